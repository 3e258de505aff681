package unnamed;

/** The alpha of the health light's pulsing dot: the oscillator's squared half-sine over a period. */
public final class MoodPulse {
    private MoodPulse() {
    }

    /** Between floor and 1 over each period (ms) of the frame time. */
    public static float alpha(long time, long period, float floor) {
        // The result stays between floor and 1, so a floor above 0 keeps the dot from vanishing.
        return Oscillator.pulse(time, period, floor);
    }
}
