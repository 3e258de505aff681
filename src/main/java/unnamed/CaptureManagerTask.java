/*
 * Wraps a CaptureManager action as a Runnable so it can be posted: kind 0 finishes on inactivity,
 * and any other kind returns the result on timeout.
 */
package unnamed;

import com.journeyapps.barcodescanner.CaptureManager;

public final class CaptureManagerTask implements Runnable {
    public final int kind;
    public final CaptureManager manager;

    public CaptureManagerTask(CaptureManager captureManager, int i) {
        this.kind = i;
        this.manager = captureManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ZxingCalls.finishOnInactivity(this.manager);
                return;
            default:
                ZxingCalls.returnResultTimeout(this.manager);
                return;
        }
    }
}
