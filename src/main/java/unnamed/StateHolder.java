package unnamed;

public final class StateHolder {
    /**
     * Mutable slot for a state; null until assigned.
     */
    public ViewModelState state;

    /**
     * The holder's state (a suspend call: a {@link ContinuationImpl} re-enters it with the result it
     * was resumed with).
     */
    public static Object suspendFor(StateHolder holder, kotlin.coroutines.Continuation<?> continuation) {
        if (continuation instanceof ContinuationImpl && ((ContinuationImpl) continuation).label < 0) {
            ContinuationImpl resumed = (ContinuationImpl) continuation;
            resumed.label &= Integer.MAX_VALUE;
            kotlin.ResultKt.throwOnFailure(resumed.result);
            return resumed.result;
        }
        return holder.state;
    }
}
