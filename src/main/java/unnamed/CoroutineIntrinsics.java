package unnamed;

/**
 * The markers of the compiled coroutine code: COROUTINE_SUSPENDED is what a suspend call returns
 * when it suspended instead of producing a value.
 */
public enum CoroutineIntrinsics {
    /**
     * A call that returns this produced no value; its caller must return it too, not use it as a
     * result.
     */
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
