package unnamed;

/** Hears an attached {@link RuntimeGraph}. */
public interface GraphListener {
}
