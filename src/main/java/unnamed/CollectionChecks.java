package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection checks, as indexed loops call them. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** An index went past Int.MAX_VALUE (kotlin.collections.throwIndexOverflow). */
    public static void throwIndexOverflow() {
        // Kotlin's helper always throws, so this never returns normally.
        CollectionsKt.throwIndexOverflow();
    }
}
