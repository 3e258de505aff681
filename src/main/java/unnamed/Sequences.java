package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's lazy sequence operations for Java callers. */
public final class Sequences {
    private Sequences() {
    }

    /** The items of the iterable that pass the predicate, lazily. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Sequence filter(Iterable source, Function1 predicate) {
        // Nothing is tested until the sequence is iterated. Each iteration walks source again.
        return SequencesKt.filter(CollectionsKt.asSequence(source), predicate);
    }
}
