package unnamed;

import java.util.Set;

/** The empty set (Kotlin's emptySet()): no hidden slots, no known ids. */
public final class Unset {

    private Unset() {
    }

    /**
     * Read-only and shared: calls that would change it throw UnsupportedOperationException.
     */
    public static final Set<String> EMPTY = kotlin.collections.SetsKt.emptySet();
}
