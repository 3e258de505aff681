package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function (a composable with a receiver, or a completion handler). */
public interface ComposeFunction3 extends Function3<Object, Object, Object, Object> {
}
