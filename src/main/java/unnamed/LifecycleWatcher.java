package unnamed;

/** An observer of a {@link LifecycleHost}'s lifecycle, kept in a list while it watches. */
public interface LifecycleWatcher extends LifecycleEventObserver {
}
