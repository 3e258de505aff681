/*
 * Forwards to Kotlin's generateSequence, which yields the seed, then next applied to each previous
 * item, stopping at the first null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences helpers. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Sequence generateSequence(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
