package unnamed;

/** A named motion preset; {@link DefaultTokens} holds the default and the fallback. */
public final class MotionPreset {
    /**
     * The constructor is private, so these two are the only instances and can be compared by
     * identity.
     */
    public static final MotionPreset DEFAULT = new MotionPreset("default");
    public static final MotionPreset FALLBACK = new MotionPreset("fallback");
    public final String name;

    private MotionPreset(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
