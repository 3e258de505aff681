package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * The state of a channel (kotlinx's buffered channel): values are sent and received through a real
 * kotlinx Channel; closing or cancelling seals it, and one close handler (held in closeHandler,
 * reached through handlerUpdater) learns the cause. restart replaces a sealed channel with a fresh
 * one of the same capacity; attach ties the channel's life to a coroutine scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class CancellableState implements EventHandler {
    public static final AtomicReferenceFieldUpdater<CancellableState, Object> handlerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CancellableState.class, Object.class, "closeHandler");

    /** The registered close handler (or a marker once it ran). */
    public volatile Object closeHandler;
    private volatile Channel channel;
    private volatile Throwable closeCause;
    private volatile boolean sealed;
    private final int capacity;

    public CancellableState(Channel channel, int capacity) {
        this.channel = channel;
        this.capacity = capacity;
    }

    public Channel getChannel() {
        return this.channel;
    }

    /**
     * Seals the channel with the cause: cancel drops buffered values, close lets them be received.
     * False when it was already sealed.
     */
    public boolean cancelIfActive(boolean cancel, Throwable cause) {
        // A second seal, by close, cancel or job completion, is a no-op returning false, and the
        // first cause stays.
        if (this.sealed) {
            return false;
        }
        this.sealed = true;
        this.closeCause = cause;
        if (cancel) {
            // Channel.cancel takes only a CancellationException. IOException("x") becomes
            // CancellationException("x") with the IOException as its cause; a null cause gets
            // "Channel was cancelled".
            CancellationException exception = cause instanceof CancellationException
                    ? (CancellationException) cause
                    : new CancellationException(cause == null ? "Channel was cancelled" : cause.getMessage());
            if (cause != null && exception != cause) {
                exception.initCause(cause);
            }
            this.channel.cancel(exception);
            return true;
        }
        // This returns false when the channel was already closed on its own.
        return this.channel.close(cause);
    }

    /** Closes the channel, normally (null) or with the cause. */
    public void completeWith(Throwable cause) {
        cancelIfActive(false, cause);
    }

    /** The cause the channel was sealed with (null after a normal close or while open). */
    public Throwable getSealedState() {
        return this.closeCause;
    }

    /** trySend: the boxed ChannelResult. */
    @Override
    public Object processValue(Object value) {
        // This never suspends: a full or closed channel shows up in the returned result.
        return CancellableStateBridge.trySend(this.channel, value);
    }

    /** send, suspending while the channel is full; context is the caller's continuation. */
    @Override
    public Object handleWithContext(CallContext context, Object value) {
        // This returns COROUTINE_SUSPENDED while waiting for room; a closed channel throws.
        return this.channel.send(value, (Continuation) context);
    }

    /** receive, suspending while the channel is empty; waiter is the caller's continuation. */
    public Object awaitResult(Object waiter) {
        return this.channel.receive((Continuation) waiter);
    }

    /** tryReceive: the boxed ChannelResult. */
    public Object getResult() {
        return CancellableStateBridge.tryReceive(this.channel);
    }

    /** Cancels the current channel (with the cause) and opens a fresh one of the same capacity. */
    public void restart(Throwable cause) {
        Channel old = this.channel;
        // The fresh channel always suspends on overflow, whatever policy the old one had.
        this.channel = ChannelKt.Channel(this.capacity, BufferOverflow.SUSPEND, null);
        this.sealed = false;
        this.closeCause = null;
        // The new channel is already installed, so getChannel no longer returns the one being
        // cancelled. A cause that is not a CancellationException is dropped and the default
        // cancellation is used.
        old.cancel(cause instanceof CancellationException ? (CancellationException) cause : null);
    }

    /** Closes the channel when the scope's job completes. */
    public void attach(Object scope) {
        // A scope without a Job gets no handler, and the channel then outlives it.
        Job job = (Job) ((CoroutineScope) scope).getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.invokeOnCompletion(cause -> {
                // A cancelled job drops buffered values. Normal completion (null) or a failure
                // closes the channel, so buffered values can still be received before the cause
                // shows.
                cancelIfActive(cause instanceof CancellationException, cause);
                return Unit.INSTANCE;
            });
        }
    }
}
