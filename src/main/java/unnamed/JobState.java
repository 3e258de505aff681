package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** The state of the job a coroutine runs in. */
public final class JobState {
    private JobState() {
    }

    /** Whether the job of this coroutine context is still active (kotlinx isActive). */
    public static boolean isActive(CoroutineContext context) {
        // A context without a Job counts as active.
        return JobKt.isActive(context);
    }
}
