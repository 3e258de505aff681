package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument block (a layer block, a label function, a draw body): a kotlin (T) -> R. */
public interface DisposeBlock extends Function1<Object, Object> {
}
