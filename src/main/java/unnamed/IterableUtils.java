package unnamed;

import kotlin.collections.CollectionsKt;

/** Size hints of kotlin.collections for building a list or map from an iterable. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /**
     * Both return the size when the iterable is a Collection, and defaultSize otherwise.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
