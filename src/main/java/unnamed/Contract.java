package unnamed;

/** Marker contract implemented by {@link NoOpImpl}. */
public interface Contract {
}
