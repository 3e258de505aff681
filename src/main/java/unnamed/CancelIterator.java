/*
 * Reads values from a CancellableState's channel through that channel's own suspending iterator.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

/** Iterates a channel coroutine's values (its channel's iterator). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CancelIterator implements ChannelIterator<Object> {
    private final ChannelIterator<Object> iterator;

    public CancelIterator(CancellableState state) {
        // Taken once, so if the state's restart later swaps in a fresh channel, this keeps reading
        // the old, cancelled one.
        this.iterator = state.getChannel().iterator();
    }

    @Override
    public Object hasNext(Continuation<? super Boolean> continuation) {
        return this.iterator.hasNext(continuation);
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}
