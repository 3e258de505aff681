package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument callback (Kotlin () -> Unit) as the composables take it. */
public interface ComposeFunction0 extends Function0<Object> {
}
