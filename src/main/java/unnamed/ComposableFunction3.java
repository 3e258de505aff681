package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function; composable content with a scope takes (scope, Composer, changed flags). */
public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {
}
