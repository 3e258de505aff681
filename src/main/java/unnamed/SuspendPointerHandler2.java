/*
 * Shared, stateless pointer-input handler that runs a PointerEventLoop inside
 * awaitPointerEventScope and returns Unit once the loop completes.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class SuspendPointerHandler2 implements PointerInputEventHandler
{
    public static final SuspendPointerHandler2 instance = new SuspendPointerHandler2();
    
    @Override
    public final Object invoke(final androidx.compose.ui.input.pointer.PointerInputScope host, final Continuation continuation) {
        final PointerEventLoop loop = new PointerEventLoop(null);
        final Object result = host.awaitPointerEventScope(loop, continuation);
        // The suspension marker must be passed back unchanged so the caller suspends too;
        // returning Unit here would signal early completion.
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
