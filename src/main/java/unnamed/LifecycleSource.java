package unnamed;

/** The lifecycle owner an event comes from. */
public interface LifecycleSource extends LifecycleOwner {
}
