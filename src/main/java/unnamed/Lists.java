package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections list helpers under the name the files use. */
public final class Lists {
    private Lists() {
    }

    /** A mutable copy of the list. */
    public static <T> List<T> copyOf(Collection<? extends T> list) {
        // Always a new ArrayList, so changes to the copy never reach the source.
        return new ArrayList<>(list);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> list) {
        return new ArrayList<>(list);
    }

    /** The element at index, or null when the index is out of range (index first). */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // Example: getOrNull(3, [a, b, c]) is null, and getOrNull(-1, ...) is null too.
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T first(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.first(list);
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        // Sorts in place, and the sort is stable.
        CollectionsKt.sortWith(list, comparator);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The first count elements (count first). */
    public static <T> List<T> take(int count, Iterable<? extends T> iterable) {
        // count must not be negative. A count over the size gives the whole list, e.g. take(5, [a,
        // b]) is [a, b].
        return CollectionsKt.take(iterable, count);
    }

    /**
     * joinToString(separator, prefix, postfix, transform) with the compiler's defaults mask: bit 0
     * separator ", ", bit 1 prefix "", bit 2 postfix "", bits 3-4 no limit, bit 5 no transform.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int defaults) {
        // A limit of -1 means the list is never cut short. Example: defaults 33 (bits 0 and 5)
        // gives ", " and no transform, but keeps the given prefix and postfix.
        return CollectionsKt.joinToString(iterable,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }
}
