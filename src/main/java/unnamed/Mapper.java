package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function, as the compiled lambdas of the app and its libraries are. */
public interface Mapper extends Function1<Object, Object>, DisposeBlock {
}
