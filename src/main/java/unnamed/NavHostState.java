package unnamed;

import java.util.ArrayDeque;

/**
 * The state a navigation host keeps: its graph, the back queue of entries and the lifecycle state
 * of its host, which every entry's lifecycle follows.
 */
public class NavHostState {
    /**
     * Starts at INITIALIZED until the host's lifecycle moves it. Entries follow this state.
     */
    public LifecycleState hostLifecycleState = LifecycleState.INITIALIZED;
    public Gx graph;
    public final ArrayDeque<BackStackEntry> backQueue = new ArrayDeque<>();
}
