package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function of the app's composables (kotlin's Function1). */
public interface ComposeFunction1 extends Function1<Object, Object> {
}
