package unnamed;

public abstract class Oscillator {
    public static final OscillatorParams DEFAULT_PARAMS = new OscillatorParams(0.16f, 1.0f, 0.3f);

    // Squared half-sine over each period, scaled so the result stays between floor and 1.
    public static float pulse(long time, long period, float floor) {
        // A non-positive period gives full strength and avoids a modulo by zero.
        if (period <= 0) {
            return 1.0f;
        }
        float sin = (float) Math.sin((float) (time % period) / period * 3.1415927f);
        // With floor 0.16, the result is 0.16 at the start of a period and 1.0 at its midpoint.
        return (1.0f - floor) * sin * sin + floor;
    }
}
