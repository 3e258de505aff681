/*
 * Holds the state of Transforms.panBy across suspensions: the drag state, the scroll handler, the
 * last result and the resume label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class GestureContinuation extends ContinuationBase {
    public DragState state;
    public ScrollHandler scrollState;
    public Object result;
    public int label;

    public GestureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this call as a resumption for panBy.
        this.label |= Integer.MIN_VALUE;
        return Transforms.panBy(null, 0L, this);
    }
}
