package unnamed;

/** A lifecycle that observers can be added to. */
public abstract class LifecycleRef extends DisposeListener {
}
