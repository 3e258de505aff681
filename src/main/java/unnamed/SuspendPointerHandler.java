/*
 * Pointer-input handler that forwards the scope and its stored handler to PointerInputs.dispatch
 * and reports completion as Unit.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendPointerHandler implements PointerInputEventHandler {
	public final int kind;
	public final SuspendHandler handler;

	public SuspendPointerHandler(final SuspendHandler handler, final int kind) {
		this.kind = kind;
		this.handler = handler;
	}

	@Override
	public final Object invoke(final PointerInputScope pointerInput,
	                           final Continuation completion) {
		// Both cases run the same dispatch, so kind does not change behaviour; the suspension
		// marker is passed through so the caller can resume later, and any other result becomes
		// Unit.
		switch (this.kind) {
		case 0: {
			Object result = PointerInputs.dispatch(pointerInput, this.handler, completion);
			return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
		}
		default: {
			Object result = PointerInputs.dispatch(pointerInput, this.handler, completion);
			return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
		}
		}
	}
}
