package unnamed;

/** The layout modifier whose measure block places a single child. */
public interface PlacementOwner {
}
