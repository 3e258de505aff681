package unnamed;

/** Something that holds a value for others. */
public interface Holder {
}
