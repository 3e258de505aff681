package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** listOf and the byte-array copy helpers of kotlin.collections. */
public final class ListFactory {
    private ListFactory() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        // Same as listOf.
        return CollectionsKt.listOf(elements);
    }

    /** Copies all of source into destination starting at destinationOffset. */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset) {
        // Copies all of source, so destination needs at least destinationOffset + source.length
        // bytes.
        return ArraysKt.copyInto(source, destination, destinationOffset, 0, source.length);
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        // toIndex is exclusive. For example, (a, 2, 5) gives three bytes, a[2] to a[4].
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
