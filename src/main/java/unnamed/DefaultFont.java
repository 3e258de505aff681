package unnamed;

/** Marker saved for the default font. */
public final class DefaultFont {
}
