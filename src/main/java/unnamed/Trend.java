package unnamed;

/**
 * Signal trend of a member, from a fast and a slow average of its RSSI (SlotScheduler): warmer
 * when the fast average is more than 2 dB above the slow one, colder when more than 2 dB below,
 * steady otherwise, and insufficient before there are enough readings.
 */
public enum Trend {
    /**
     * Declaration order fixes the ordinals 0 to 3. FLAT is not a fifth constant, so values() has
     * four entries.
     */
    INSUFFICIENT,
    STEADY,
    WARMER,
    COLDER;

    /** The scheduler names the steady trend FLAT; it is the same constant as STEADY. */
    public static final Trend FLAT = STEADY;
}
