package unnamed;

import kotlin.jvm.functions.Function1;

/** A callback taking an int (a Kotlin (Int) -> Unit). */
public interface IntCallback extends Function1<Object, Object> {
}
