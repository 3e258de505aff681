package unnamed;

import android.graphics.Paint;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * A holder of shared helpers the compiled code reaches under one name: list builders, size and
 * constraint conversions, a channel, a node's view, geographic distance, and a few composables
 * (a plain layout box, an achievement card, the "This build" diagnostics section).
 */
public class SizeUtils {
    /**
     * The mean Earth radius in metres. The haversine below treats Earth as a sphere, so distances
     * can be off by up to about 0.5%.
     */
    private static final double EARTH_RADIUS_M = 6371008.8;

    protected SizeUtils() {
    }

    // ---- lists -------------------------------------------------------------------------------

    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** A mutable list holding the array's elements. */
    @SafeVarargs
    public static <T> List<T> asMutableList(T... elements) {
        // A copy, so the list can grow and does not write through to the array.
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static int lastIndex(List<?> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    // ---- sizes -------------------------------------------------------------------------------

    /** An IntSize (packed ints) as a Size (packed floats). */
    public static long toSize(long intSize) {
        // The width sits in the high 32 bits and the height in the low 32. For example,
        // IntSize(100, 50) becomes Size(100f, 50f), with the float bits packed the same way.
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        // The low half is masked so the sign bits of a negative height do not spill into the width
        // half.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /**
     * The constraints to lay text out with (packed Constraints): see
     * {@link SizeUtilsBridge#fitConstraints}.
     */
    public static long fitConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        return SizeUtilsBridge.fitConstraints(constraints, softWrap, overflow, maxIntrinsicWidth);
    }

    /** Paint alpha from 0..1 (NaN leaves it unchanged). */
    public static void setAlpha(Paint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            // Clamped to 0..1, then rounded: 0.5 gives 128, because 127.5 rounds up.
            float clamped = Math.max(0.0f, Math.min(1.0f, alpha));
            paint.setAlpha(Math.round(clamped * 255.0f));
        }
    }

    // ---- nodes and channels ------------------------------------------------------------------

    /** The Android view that hosts the node. */
    public static View requireView(Object node) {
        return DelegatableNode_androidKt.requireView((DelegatableNode) node);
    }

    /**
     * Channel(capacity, onBufferOverflow, onUndeliveredElement) with the compiler's defaults mask:
     * bit 0 a rendezvous channel, bit 1 suspend on overflow, bit 2 no undelivered handler.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static CancellableState createChannel(int capacity, int defaults, Function1 onUndeliveredElement) {
        // A set bit means the argument takes its default, and the default capacity 0 is a
        // rendezvous channel. Bit 1 is not read; overflow always suspends.
        int cap = (defaults & 1) != 0 ? 0 : capacity;
        Function1 undelivered = (defaults & 4) != 0 ? null : onUndeliveredElement;
        return new CancellableState(ChannelKt.Channel(cap, BufferOverflow.SUSPEND, undelivered), cap);
    }

    // ---- geography ---------------------------------------------------------------------------

    /**
     * Great-circle distance in metres between two positions given in degrees times 10^7 (the
     * mesh's E7 coordinates).
     */
    public static double distanceBetween(int latE7a, int lonE7a, int latE7b, int lonE7b) {
        // The E7 values are divided in double arithmetic.
        double lat1 = Math.toRadians(latE7a / 1.0e7);
        double lat2 = Math.toRadians(latE7b / 1.0e7);
        double dLat = lat2 - lat1;
        // The longitude difference is taken in double, so values at opposite extremes cannot
        // overflow int.
        double dLon = Math.toRadians((lonE7b - (double) lonE7a) / 1.0e7);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Rounding can push sqrt(h) just above 1 for near-antipodal points; min keeps asin
        // defined. For example, 0.001 degree of latitude (10000 in E7) is about 111 m.
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    public static double distance(int latE7a, int lonE7a, int latE7b, int lonE7b) {
        return distanceBetween(latE7a, lonE7a, latE7b, lonE7b);
    }

    // ---- composables -------------------------------------------------------------------------

    /** The content laid out in a box that takes the modifier. */
    @SuppressWarnings("rawtypes")
    public static void layoutContent(Modifier modifier, Function2 content, Composer composer, int changed) {
        ChecksBridge.layoutContent(modifier, content, composer, changed);
    }

    /** An achievement card: title, subtitle and how long ago it was reached. */
    public static void achievementCard(String title, String subtitle, long achievedAt, Modifier modifier,
                                       Composer composer, int changed) {
        SizeUtilsBridge.achievementCard(title, subtitle, achievedAt, modifier, composer, changed);
    }

    /** The "This build" section of the diagnostics screen. */
    public static void Content(Composer composer, int changed) {
        SizeUtilsBridge.buildContent(composer, changed);
    }

    /** The result of a deferred transform. */
    public static Object transform(Transformer transformer) {
        return transformer.transform();
    }
}
