package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections helpers over iterables and collections. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, or the given default for any other iterable. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Same as sizeOrDefault.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The smallest element by the comparator, or null when there is none. */
    public static <T> T minOrNull(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.minWithOrNull(iterable, comparator);
    }

    public static <T> T firstOf(Iterable<? extends T> iterable) {
        // Throws NoSuchElementException on an empty iterable, where minOrNull gives null.
        return CollectionsKt.first(iterable);
    }

    public static <T> List<T> sorted(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // Returns a new list. Kotlin's sort is stable, so ties keep their source order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // Duplicates collapse to one, and the first-seen order is kept.
        return CollectionsKt.toSet(iterable);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        // A new list on every call, so edits never reach the source collection.
        return new ArrayList<>(collection);
    }

    /** joinToString with the compiler's defaults mask, as in {@link Lists#joinToString}. */
    @SuppressWarnings("rawtypes")
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int defaults) {
        // The defaults mask passes through unchanged. Its set bits override the matching
        // arguments.
        return Lists.joinToString(iterable, separator, prefix, postfix, transform, defaults);
    }
}
