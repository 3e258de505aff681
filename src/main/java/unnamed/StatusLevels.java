package unnamed;

/** Lookups of the status levels. */
public final class StatusLevels {
    private StatusLevels() {
    }

    /** The level with this wire code, or null for a code the radar has no level for. */
    public static StatusLevel fromWire(int wire) {
        // A linear scan; if two levels shared a wire code, the first declared would win.
        for (StatusLevel level : StatusLevel.values()) {
            if (level.wire == wire) {
                return level;
            }
        }
        return null;
    }
}
