package unnamed;

/** The density a node is laid out with, with Compose's Size-to-DpSize conversion on packed values. */
public interface ScreenDensity extends Density {

    /** The packed size in pixels as a packed DpSize; an unspecified size stays unspecified. */
    default long toDpSize(long size) {
        // The packed Unspecified size is returned as is instead of being divided.
        if (size == 0x7fc00000_7fc00000L) {
            return size;
        }
        // Width is in the high 32 bits and height in the low 32 bits; 300 px wide at density 2
        // gives 150 dp.
        float width = Float.intBitsToFloat((int) (size >> 32)) / getDensity();
        float height = Float.intBitsToFloat((int) size) / getDensity();
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** The view of a real density. */
    static ScreenDensity of(androidx.compose.ui.unit.Density density) {
        // An existing ScreenDensity is returned itself, not wrapped again.
        if (density instanceof ScreenDensity) {
            return (ScreenDensity) density;
        }
        return new ScreenDensity() {
            @Override
            public float getDensity() {
                return density.getDensity();
            }

            @Override
            public float getFontScale() {
                return density.getFontScale();
            }
        };
    }
}
