/*
 * A fixed-size list view over the array itself: writes to either show in both.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections asList of an array. */
public final class ArrayLists {
    private ArrayLists() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
