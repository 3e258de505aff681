/*
 * Places points around a centre at (100, 100): angle 0 gives the point straight above, with
 * smaller y, and 90 the point to its right.
 */
package unnamed;

public abstract class RadialLayout {
    public static final float[] angles45 = new float[]{-67.5f, -45f, -22.5f, 0f, 22.5f, 45f, 67.5f};
    public static final float[] angles90 = new float[]{-67.5f, -22.5f, 22.5f, 67.5f};
    public static final float[] angles112 = new float[]{112.5f, 135f, 157.5f, 180f, 202.5f, 225f, 247.5f};

    public static final float strokeWidth = 1f;
    public static final float strokeWidthThick = 1.5f;
    public static final float strokeWidthMedium = 1.6f;
    public static final float strokeWidthThin = 2.4f;

    /**
     * Returns the raw float bits of x in the upper 32 bits and y in the lower 32; for example
     * angle 0 and radius 92 give (100, 8).
     */
    public static long packedPosition(float angle, float radius) {
        double radians = Math.toRadians(angle - 90);
        float x = (float) Math.cos(radians) * radius + 100f;
        float y = radius * (float) Math.sin(radians) + 100f;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    public static long packedPositionForIndex(int index) {
        float angle = index * 45f + 22.5f;
        float radius = 92f;
        return packedPosition(angle, radius);
    }

    /**
     * Angles within 0.01 of an odd multiple of 22.5 get 92 and others get 85; for example 67.5 and
     * -22.5 give 92, while 45 gives 85.
     */
    public static float radiusForAngle(float f) {
        float mod45 = ((f % 45f) + 45f) % 45f;
        return Math.abs(mod45 - 22.5f) < 0.01f ? 92f : 85f;
    }
}
