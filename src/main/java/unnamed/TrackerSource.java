package unnamed;

/** What a {@link Tracker} tracks. */
public interface TrackerSource {
}
