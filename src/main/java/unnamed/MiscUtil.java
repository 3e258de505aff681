package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** listOf of an array, and the distance between two E7 positions. */
public final class MiscUtil {
    private MiscUtil() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Metres between two E7 positions (equirectangular, as Position.kt's distanceBetween). */
    public static double distanceBetween(int lat1, int lon1, int lat2, int lon2) {
        Double d = PositionKt.distanceBetween(lat1, lon1, lat2, lon2);
        // A null result from PositionKt.distanceBetween becomes 0.0, the same as for two equal
        // positions.
        return d != null ? d : 0.0;
    }
}
