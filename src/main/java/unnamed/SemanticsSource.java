package unnamed;

import kotlin.jvm.functions.Function1;

/** A node's semantics block (value), applied to a receiver. */
public class SemanticsSource {
    public final Function1<Object, Object> value;

    public SemanticsSource(Function1<Object, Object> value) {
        // The block is held by reference. The same block runs on every receiver it is applied to.
        this.value = value;
    }
}
