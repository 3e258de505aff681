package unnamed;

import kotlin.jvm.internal.Lambda;

/** Base of the compiled lambda classes: a Kotlin lambda of the given arity. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        // The arity goes to Kotlin's Lambda, which reports it through getArity.
        super(arity);
    }
}
