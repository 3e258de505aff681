package unnamed;

/** The text a paragraph layout cache lays out (Compose's AnnotatedString, plain text). */
public final class PlannerConfig {
    /**
     * Holds plain text only; no spans or annotations are carried.
     */
    public final TextKey text;

    public PlannerConfig(TextKey text) {
        this.text = text;
    }
}
