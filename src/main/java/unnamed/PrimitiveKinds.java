package unnamed;

/** The kinds of primitive serial descriptors. */
public final class PrimitiveKinds {
    /** A duration is written as its ISO-8601 string (kotlinx's PrimitiveKind.STRING, 8th in order). */
    public static final StepDerive durationKind = new StepDerive(8);
}
