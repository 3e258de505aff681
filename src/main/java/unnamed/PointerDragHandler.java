/*
 * Pointer input handler that runs one gesture detection pass with a press-state setter and up to
 * two DragMode delegates built from the detector, key ring and drag state. Returns the suspended
 * marker if detection suspends, else Unit.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final boolean dragEnabled;
    public final Mapper dragTapGestureDetector;
    public final KeyRing gestureHandler;
    public final DragState dragState;
    public final MutableState pressedState;

    public PointerDragHandler(final boolean z, final Mapper dragTapGestureDetector, final KeyRing keyRing, final DragState dragState, final MutableState state) {
        this.dragEnabled = z;
        this.dragTapGestureDetector = dragTapGestureDetector;
        this.dragState = dragState;
        this.gestureHandler = keyRing;
        this.pressedState = state;
    }

    @Override
    public final Object invoke(final androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope, final Continuation continuation) {
        final boolean b = this.dragEnabled;
        final KeyRing gestureHandler = this.gestureHandler;
        final DragState dragState = this.dragState;
        final Mapper dragTapGestureDetector = this.dragTapGestureDetector;
        DragMode delegate;
        // The kind-0 delegate exists only when dragging is enabled and a detector is given;
        // otherwise null is passed.
        if (b && dragTapGestureDetector != null) {
            delegate = new DragMode(dragTapGestureDetector, gestureHandler, dragState, pointerInputScope, 0);
        } else {
            delegate = null;
        }
        DragMode delegate2;
        // The kind-1 delegate needs only a detector, so it is built even when dragging is
        // disabled.
        if (dragTapGestureDetector != null) {
            delegate2 = new DragMode(dragTapGestureDetector, gestureHandler, dragState, pointerInputScope, 1);
        } else {
            delegate2 = null;
        }
        // The kind-1 delegate goes before the null slot and the kind-0 delegate after it.
        final Object detect = PointerGestures.detect(pointerInputScope, new PressedStateSetter(this.pressedState, 4), delegate2, null, delegate, continuation, 4);
        if (detect == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return detect;
        }
        return Unit.INSTANCE;
    }
}
