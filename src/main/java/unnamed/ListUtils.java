package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** More kotlin.collections list helpers, under a second name the files use. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * Returns null for an empty list, and also when the first element is itself null.
     */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The element at index, or null when the index is out of range (index first). */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // The arguments are swapped for the Kotlin call. A negative index also gives null.
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * count must not be negative, or Kotlin's drop throws. Example: dropping 2 from [a, b, c]
     * gives [c].
     */
    public static <T> List<T> drop(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.drop(iterable, count);
    }

    public static void throwCountOverflow() {
        // Kotlin's throwCountOverflow throws ArithmeticException, so this never returns normally.
        CollectionsKt.throwCountOverflow();
    }

    /** joinToString with the compiler's defaults mask, as in {@link Lists#joinToString}. */
    @SuppressWarnings("rawtypes")
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int defaults) {
        return Lists.joinToString(iterable, separator, prefix, postfix, transform, defaults);
    }
}
