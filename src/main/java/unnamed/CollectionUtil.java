/*
 * A collection's size without iterating it; any other iterable yields the fallback.
 */
package unnamed;

import java.util.Collection;

/** kotlin.collections collectionSizeOrDefault. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static int sizeOrDefault(Iterable iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }
}
