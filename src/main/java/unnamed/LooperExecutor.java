package unnamed;

import android.os.Looper;

/** Runs tasks on a looper's thread (Play services' HandlerExecutor). */
public class LooperExecutor extends com.google.android.gms.common.util.concurrent.HandlerExecutor implements ExecutorSource {
    public LooperExecutor(Looper looper) {
        // Tasks are posted to a Handler on the looper and run on its thread in posting order.
        super(looper);
    }
}
