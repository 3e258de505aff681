package unnamed;

/** Feature switches of the copied node code: descendant search is on. */
public final class Flags {
    /**
     * A compile-time constant: callers inline it, so changing it means recompiling them.
     */
    public static final boolean enabled = true;

    private Flags() {
    }
}
