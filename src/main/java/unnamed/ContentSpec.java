package unnamed;

/** The content description of an item. */
public interface ContentSpec {
}
