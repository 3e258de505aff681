package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Where background work runs: worker is the shared pool for CPU and short blocking work. */
public final class WorkContexts {
    public static final CoroutineContext worker = Dispatchers.getDefault();

    private WorkContexts() {
    }
}
