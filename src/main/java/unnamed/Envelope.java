package unnamed;

/** A received message: its body. */
public interface Envelope {
    /**
     * Only the body is exposed here. Callers cast it to the type they expect.
     */
    Object body();
}
