package unnamed;

/** Where a {@link DelegatingHolder} gets its value. */
public interface HolderSource {
}
