package unnamed;

/**
 * Provides the state to save (or the shared state object) when asked.
 */
public interface StateProvider {
    /**
     * May return a new object or a shared one, so callers must not assume which.
     */
    Object createState();
}
