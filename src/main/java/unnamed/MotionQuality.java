package unnamed;

/**
 * The mesh health as the sonar draws it (the radar's health light, {@link MeshHealth}): while
 * DEGRADED the rings take the light's colour.
 */
public enum MotionQuality {
    MESHING(Mood.CALM),
    DEGRADED(Mood.AWAY),
    PINGING(Mood.ALIVE);

    public final Mood mood;

    MotionQuality(Mood mood) {
        this.mood = mood;
    }

    /** The light's colour, packed. */
    public long color() {
        return mood.color();
    }

    /** The sonar's form of the radar's health light. */
    public static MotionQuality of(MeshHealth health) {
        // Matching is by constant name, so MeshHealth needs MESHING, DEGRADED and PINGING. Any
        // other name throws IllegalArgumentException.
        return valueOf(health.name());
    }
}
