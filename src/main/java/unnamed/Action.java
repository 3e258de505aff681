package unnamed;

import kotlin.jvm.functions.Function0;

/** An action with no arguments (a click handler, an effect): a kotlin () -> Unit. */
@SuppressWarnings("rawtypes")
public interface Action extends Function0 {
}
