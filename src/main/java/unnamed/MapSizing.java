package unnamed;

/** Kotlin's map sizing (mapCapacity): the capacity a hash map needs to hold n entries without growing. */
public final class MapSizing {
    private MapSizing() {
    }

    public static int mapCapacity(int expectedSize) {
        // Examples: 2 gives 3 (n + 1 below 3), and 12 gives 17 (12 / 0.75 + 1).
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
