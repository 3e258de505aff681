package unnamed;

/** A frame a suspended body keeps. */
public interface Frame {
}
