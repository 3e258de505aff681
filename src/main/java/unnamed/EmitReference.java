/*
 * Three-argument function object that invokes FlowCollector.emit: argument one is the collector,
 * two the value to emit, and three the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitReference extends FunctionReferenceImpl implements ComposableFunction3 {
    public static final EmitReference EMIT_REFERENCE = new EmitReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(final int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        // Returns emit's own result as it stands, which can be the coroutine suspension marker.
        return ((FlowCollector)p1).emit(p2, (Continuation)p3);
    }
}
