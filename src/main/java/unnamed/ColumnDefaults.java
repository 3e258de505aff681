package unnamed;

/**
 * Compose's default arrangements of rows and columns (Arrangement.Top / Start), and the packing of
 * children at the top or bottom of a column.
 */
public final class ColumnDefaults {
    /** Arrangement.Top. */
    public static final ColumnAlignment top = new ColumnAlignment(ColumnAlignment.START);
    /**
     * All these names alias the one START instance, so they compare identical and equal.
     */
    public static final ColumnAlignment DEFAULT = top;
    public static final ColumnAlignment Default = top;
    public static final ColumnAlignment InnerArrangement = top;
    public static final ColumnAlignment defaultAlignment = top;
    public static final ColumnAlignment columnArrangement = top;
    public static final ColumnAlignment verticalArrangement = top;
    /** Arrangement.Start. */
    public static final ColumnAlignment start = top;
    public static final ColumnAlignment rowArrangement = top;
    public static final ColumnAlignment alignment = top;

    private ColumnDefaults() {
    }

    /** Packs children at the end (bottom), in reverse order when reverse is set. */
    public static void placeBottom(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        // With totalSize 100 and sizes [20, 30], consumed is 50, so the children sit at 50 and 70.
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // When the children exceed totalSize, the start goes negative and they overflow past the
        // top.
        place(totalSize - consumed, sizes, outPositions, reverse);
    }

    /** Packs children at the start (top), in reverse order when reverse is set. */
    public static void placeTop(int[] sizes, int[] outPositions, boolean reverse) {
        place(0, sizes, outPositions, reverse);
    }

    private static void place(int current, int[] sizes, int[] outPositions, boolean reverse) {
        if (!reverse) {
            for (int index = 0; index < sizes.length; index++) {
                outPositions[index] = current;
                current += sizes[index];
            }
        } else {
            // Reverse walks from the last child, which takes the first slot. [20, 30] from 50
            // gives index 1 at 50 and index 0 at 80.
            for (int index = sizes.length - 1; index >= 0; index--) {
                outPositions[index] = current;
                current += sizes[index];
            }
        }
    }
}
