/*
 * A no-argument callback whose behavior is picked by which: 0 and 1 read the owner's start and end
 * offsets, 2 finishes a drag, and any other value resets the owner.
 */
package unnamed;

import kotlin.Unit;

public final class OffsetLambda extends LambdaBase implements EpochClock {
    public final int which;
    public final SelectionManager owner;

    public OffsetLambda(SelectionManager owner, int which) {
        super(0);
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                Offset offset = (Offset) this.owner.startOffset.getValue();
                // When no offset is set, a fixed packed value is returned instead of null.
                return new Offset(offset != null ? offset.packedValue : 9205357640488583168L);
            case 1:
                Offset offset2 = (Offset) this.owner.endOffset.getValue();
                return new Offset(offset2 != null ? offset2.packedValue : 9205357640488583168L);
            case 2:
                SelectionManager manager = this.owner;
                // Updates the owner first, then clears both drag positions.
                manager.update(true);
                manager.dragStart.setValue(null);
                manager.dragCurrent.setValue(null);
                return Unit.INSTANCE;
            default:
                this.owner.reset();
                return Unit.INSTANCE;
        }
    }
}
