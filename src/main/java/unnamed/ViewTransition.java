package unnamed;

/** A transition a {@link ViewTransitionHandler} supplies for a view. */
public interface ViewTransition {
}
