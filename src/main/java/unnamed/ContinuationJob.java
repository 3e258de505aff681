package unnamed;

/**
 * A coroutine that is also a channel (kotlinx's ChannelCoroutine): send (suspending with a
 * ScopeContext), receive, tryReceive and iteration.
 */
public interface ContinuationJob extends EventHandler {
    Object handleWithContext(ScopeContext context, Object value);

    /** A send's continuation is a ScopeContext. */
    @Override
    default Object handleWithContext(CallContext context, Object value) {
        // The cast throws ClassCastException for a continuation that is not a ScopeContext.
        return handleWithContext((ScopeContext) context, value);
    }

    Object awaitResult(Waiter waiter);

    Object getResult();

    CancelIterator iterator();
}
