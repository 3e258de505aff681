/*
 * Holds the editing session, input store, policies, scheduler and callback given at construction,
 * and sends command batches. sendWithHeader runs a batch through the session's processor and hands
 * the processor's output to the callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RequestDispatcher
{
    public final EditSession session;
    public final InputStore store;
    public final TextValue renderer;
    public final boolean enabled;
    public final boolean verbose;
    public final InputPolicy policy;
    public final StateCache cache;
    public final TaskScheduler scheduler;
    public final ClockSource clock;
    public final ColumnAlignment dispatcher;
    public final Mapper callback;
    public final int limit;
    
    public final void sendWithHeader(final List list) {
        final ReferenceHolder processor = this.session.processor;
        final ArrayList list2 = Lists.toArrayList(list);
        // Inserted at index 0 so it comes before the caller's commands: [A, B] becomes
        // [FinishComposingCommand, A, B].
        list2.add(0, new FinishComposingCommand());
        this.callback.invoke(processor.apply((List)list2));
    }
    
    public RequestDispatcher(final EditSession session, final InputStore store, final TextValue renderer, final boolean enabled, final boolean verbose, final InputPolicy policy, final StateCache cache, final TaskScheduler scheduler, final ClockSource clock, final Mapper callback, final int limit) {
        // dispatcher is not a parameter; it is always set to Brush2.defaultAlignment.
        final ColumnAlignment alignment = Brush2.defaultAlignment;
        this.session = session;
        this.store = store;
        this.renderer = renderer;
        this.enabled = enabled;
        this.verbose = verbose;
        this.policy = policy;
        this.cache = cache;
        this.scheduler = scheduler;
        this.clock = clock;
        this.dispatcher = alignment;
        this.callback = callback;
        this.limit = limit;
    }
}
