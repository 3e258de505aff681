package unnamed;

/** Kotlin's COROUTINE_SUSPENDED marker, which a suspend call returns when it suspended. */
public final class SuspendCallCoroutine {
    /**
     * Compare with ==: the marker is one shared object, not a value.
     */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
