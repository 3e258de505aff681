package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function; composable bodies take (Composer, changed flags). */
public interface ComposeFunction2 extends Function2<Object, Object, Object> {
}
