package unnamed;

/** Kotlin's collectionSizeOrDefault: a collection's size, or the default for other iterables. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // A Collection gives its size; any other iterable gets defaultSize without being iterated.
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
