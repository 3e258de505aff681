package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections sortedWith under the name the compass uses. */
public final class ListUtil {
    private ListUtil() {
    }

    /**
     * Returns a new list and leaves the source unchanged. Equal elements keep their order.
     */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
