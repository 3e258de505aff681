/*
 * Cleanup returned from a Compose DisposableEffect that undoes a registration chosen by kind. Kind
 * 0 removes owner from a snapshot list and releases it from target's registry. Kind 1 removes a
 * lifecycle observer and drops it from the list. Any other kind unregisters a barcode listener and
 * pauses the BarcodeView.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.journeyapps.barcodescanner.BarcodeView;

public final class ScopedDisposer implements DisposableEffectResult {
    public final int kind;

    public final Object list;

    public final Object owner;

    public final Object target;

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                // The three Object fields are cast according to kind, so objects that do not match
                // the kind fail with ClassCastException only when dispose runs.
                final SnapshotStateList stateList = (SnapshotStateList) this.list;
                stateList.remove(this.owner);
                final RegistryOwner registryOwner = (RegistryOwner) this.target;
                registryOwner.registry.release(this.owner);
            }
            break;
            case 1: {
                final LifecycleHost host = (LifecycleHost) this.owner;
                final LifecycleWatcher watcher = (LifecycleWatcher) this.target;
                host.lifecycle().removeObserver(watcher);
                ((SnapshotStateList) this.list).remove(watcher);
            }
            break;
            default: {
                final ScannerScreen screen = (ScannerScreen) this.list;
                screen.callbackRegistry().removeCallback((BarcodeListener) this.owner);
                final BarcodeView barcodeView = (BarcodeView) this.target;
                barcodeView.pause();
                break;
            }
        }
    }

    /**
     * Builds kind 1, storing host as owner and watcher as target.
     */
    public ScopedDisposer(final LifecycleHost host, final LifecycleWatcher watcher, final SnapshotStateList stateList) {
        this.kind = 1;
        this.owner = host;
        this.target = watcher;
        this.list = stateList;
    }

    public ScopedDisposer(final Object list, final Object owner, final Object target, final int kind) {
        this.kind = kind;
        this.list = list;
        this.owner = owner;
        this.target = target;
    }
}
