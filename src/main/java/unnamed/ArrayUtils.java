package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections array helpers (fill, copy, concat, hex). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void fill(long[] array, long value) {
        Arrays.fill(array, value);
    }

    /** Sets [fromIndex, toIndex) of the array to null. */
    public static void clearRange(Object[] array, int fromIndex, int toIndex) {
        // toIndex is exclusive. fromIndex > toIndex throws IllegalArgumentException, and bounds
        // outside the array throw ArrayIndexOutOfBoundsException.
        Arrays.fill(array, fromIndex, toIndex, null);
    }

    public static int lastIndex(long[] array) {
        // An empty array gives -1.
        return array.length - 1;
    }

    /** Copies all of source into destination starting at destinationOffset. */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset) {
        // Returns destination itself. The source must fit: 4 bytes at offset 6 of an 8-byte
        // destination throws IndexOutOfBoundsException.
        return ArraysKt.copyInto(source, destination, destinationOffset, 0, source.length);
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        // toIndex is exclusive and a new array is returned; for example, (1, 3) of 5 bytes gives 2
        // bytes.
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** The two arrays one after the other. */
    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** The bytes joined with no separator, each formatted by the given function. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String toHex(byte[] bytes, Function1 format) {
        // A limit of -1 means no limit, so the "..." truncation marker never appears. For example,
        // {0x0a, 0xff} formatted as two hex digits gives "0aff".
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", format);
    }

    @SafeVarargs
    public static <T> List<T> toList(T... array) {
        return ArraysKt.toList(array);
    }
}
