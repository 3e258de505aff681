/*
 * Collects interaction events into a snapshot list so that it holds the interactions that have
 * started but not yet ended. Start events are appended, and end or cancel events remove the start
 * event they refer to. Kind 0 tracks hover, focus and press, and any other kind also tracks drag.
 * Each emit updates the list and returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.coroutines.Continuation;

public final class ListUpdateCollector implements FlowSink
{
    public final int kind;
    public final SnapshotStateList list;

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        switch (this.kind) {
            case 0: {
                final InteractionEvent event = (InteractionEvent)o;
                if (event instanceof HoverEnterEvent) {
                    this.list.add(event);
                }
                else if (event instanceof HoverExitEvent) {
                    // Removal uses the start event held by the end event, so it succeeds only
                    // while that object is still in the list; otherwise remove changes nothing.
                    this.list.remove(((HoverExitEvent)event).enter);
                }
                else if (event instanceof FocusGainedEvent) {
                    this.list.add(event);
                }
                else if (event instanceof FocusLostEvent) {
                    this.list.remove(((FocusLostEvent)event).focus);
                }
                else if (event instanceof PressStartEvent) {
                    this.list.add(event);
                }
                else if (event instanceof PressReleaseEvent) {
                    this.list.remove(((PressReleaseEvent)event).press);
                }
                else if (event instanceof PressCancelEvent) {
                    this.list.remove(((PressCancelEvent)event).press);
                }
                // Events of any other type are ignored.
                return Unit.INSTANCE;
            }
            default: {
                final InteractionEvent event = (InteractionEvent)o;
                if (event instanceof HoverEnterEvent) {
                    this.list.add(event);
                }
                else if (event instanceof HoverExitEvent) {
                    this.list.remove(((HoverExitEvent)event).enter);
                }
                else if (event instanceof FocusGainedEvent) {
                    this.list.add(event);
                }
                else if (event instanceof FocusLostEvent) {
                    this.list.remove(((FocusLostEvent)event).focus);
                }
                else if (event instanceof PressStartEvent) {
                    this.list.add(event);
                }
                else if (event instanceof PressReleaseEvent) {
                    this.list.remove(((PressReleaseEvent)event).press);
                }
                else if (event instanceof PressCancelEvent) {
                    this.list.remove(((PressCancelEvent)event).press);
                }
                else if (event instanceof DragStartEvent) {
                    this.list.add(event);
                }
                else if (event instanceof DragStopEvent) {
                    this.list.remove(((DragStopEvent)event).start);
                }
                else if (event instanceof DragCancelEvent) {
                    this.list.remove(((DragCancelEvent)event).start);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * n chooses the tracked events: 0 for hover, focus and press, and any other value adds drag.
     */
    public ListUpdateCollector(final SnapshotStateList list, final int n) {
        this.kind = n;
        this.list = list;
    }
}
