package unnamed;

/** The shape an item is drawn with. */
public interface ContentShape {
}
