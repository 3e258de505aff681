package unnamed;

import java.util.Comparator;
import java.util.List;

/** Sorts a list in place, keeping equal elements in order (Kotlin's sortWith). */
public final class ListSorter {
    private ListSorter() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortWith(List list, Comparator comparator) {
        // Lists of zero or one element are left alone, so sort is never called on them.
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
