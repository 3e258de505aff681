package unnamed;

/** Receives the result of a {@link PendingWork}. */
public interface ResultHandler {
}
