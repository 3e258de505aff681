/*
 * Adapts a LongSink to a one-argument Mapper chosen by classId. Id 0 passes a PackedOffset's
 * packed value to onOffset. Any other id passes the event's position change to onDrag, then
 * consumes the event. Both return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LongConsumer extends LambdaBase implements Mapper {
    public final int classId;
    public final LongSink callback;

    public LongConsumer(LongSink longSink, int i) {
        super(1);
        this.classId = i;
        this.callback = longSink;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                this.callback.onOffset(((PackedOffset) obj).packedValue);
                return Unit.INSTANCE;
            default:
                PointerEvent pointerEvent = (PointerEvent) obj;
                this.callback.onDrag(PointerUtils.positionChange(pointerEvent, false));
                pointerEvent.consume();
                return Unit.INSTANCE;
        }
    }
}
