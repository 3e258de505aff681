/*
 * Reads the last element of a list by index.
 */
package unnamed;

import java.util.List;

/** List helpers (Kotlin's collections). */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object lastOrNull(List list) {
        // A null last element also gives null.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
