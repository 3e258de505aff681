package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.JobKt;

/**
 * Small checks: whether a coroutine may go on, null-safe equality, the age of a member's
 * position, and the arity of a function reference.
 */
public final class FrameWaiter {
    private FrameWaiter() {
    }

    /** Whether the coroutine running in context may go on (its job is still active). */
    public static boolean awaitFrame(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    /** Null-safe equality. */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static boolean sameValue(Object a, Object b) {
        return equal(a, b);
    }

    /**
     * How old (ms) a member's position is at now; 0 when it has no fix time or the fix is in the
     * future. Relayed and direct positions age alike (relayed only picks the caller's text).
     */
    public static long positionAge(long now, long positionTime, boolean relayed) {
        // A fix time of 0 or less means no fix, so the age reads 0 rather than the whole of now.
        if (positionTime <= 0L) {
            return 0L;
        }
        // A fix stamped after now clamps to 0. For example, now 10_000 with a fix at 12_000 gives
        // 0, and a fix at 7_000 gives 3_000.
        return Math.max(0L, now - positionTime);
    }

    /** Fails (ClassCastException) unless function is a function of the given arity. */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
