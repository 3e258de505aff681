package unnamed;

import kotlin.jvm.functions.Function1;

/** Applying semantics blocks. */
public final class SemanticsActions {
    /** Runs the semantics block on the receiver. */
    @SuppressWarnings("unchecked")
    public static void apply(SemanticsTarget receiver, Object block) {
        ((Function1<Object, Object>) block).invoke(receiver);
    }
}
