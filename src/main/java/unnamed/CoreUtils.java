package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/** A tween spec and the binary search of the sparse arrays. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /**
     * tween(durationMillis, delayMillis, easing) with the compiler's defaults mask after the
     * duration: bit 1 no delay, bit 2 FastOutSlowIn easing.
     */
    public static TweenSpec<Float> tweenSpec(int durationMillis, int defaults, Easing easing) {
        // The delay is always 0, whatever the mask. A null easing also falls back to
        // FastOutSlowIn.
        return AnimationSpecKt.tween(durationMillis, 0,
                (defaults & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /**
     * The index of key in the first size entries of a sorted array, or the one's complement of
     * where it would go.
     */
    public static int binarySearch(long[] array, int size, long key) {
        int lo = 0;
        // Only the first size entries are searched; size 0 returns ~0, which is -1.
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint right even when lo + hi overflows an int.
            int mid = (lo + hi) >>> 1;
            long value = array[mid];
            if (value < key) {
                lo = mid + 1;
            } else if (value > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // Negative when not found, and ~result is the insertion point: key 5 in {1, 3, 7} gives ~2
        // = -3.
        return ~lo;
    }

    /**
     * The same search over int arrays, with the same not-found result.
     */
    public static int binarySearch(int[] array, int size, int key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int value = array[mid];
            if (value < key) {
                lo = mid + 1;
            } else if (value > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
