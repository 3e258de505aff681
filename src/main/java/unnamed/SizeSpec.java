package unnamed;

/**
 * The window insets the identify overlay keeps its content clear of, by the two codes the build
 * gives them (ModifierCompose.sized applies the safe-drawing insets).
 */
public final class SizeSpec {
    /**
     * These are codes as given; ModifierCompose.sized decides what they mean.
     */
    public final int first;
    public final int second;

    public SizeSpec(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
