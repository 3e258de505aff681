package unnamed;

/** A tap callback that hands the position to the detector: mode 0 for a tap, mode 1 for a long press. */
public final class DragMode extends LambdaBase implements Mapper {
    public final Mapper detector;
    public final KeyRing handler;
    public final DragState dragState;
    public final androidx.compose.ui.input.pointer.PointerInputScope scope;
    public final int mode;

    public DragMode(Mapper detector, KeyRing handler, DragState dragState, androidx.compose.ui.input.pointer.PointerInputScope scope, int mode) {
        // Arity 1: the callback takes exactly one argument, the offset.
        super(1);
        this.detector = detector;
        this.handler = handler;
        this.dragState = dragState;
        this.scope = scope;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object offset) {
        // The offset goes to the detector unchanged. The detector's result is dropped and Unit is
        // returned.
        detector.invoke(offset);
        return kotlin.Unit.INSTANCE;
    }
}
