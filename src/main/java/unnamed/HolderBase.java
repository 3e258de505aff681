package unnamed;

/** Base of {@link BaseHolder}. */
public abstract class HolderBase {
}
