package unnamed;

/** The layout coordinates a node is told when it is positioned (see {@link LayoutCoords}). */
public interface InputEvent extends LayoutCoords {
}
