package unnamed;

/** An entry that belongs to a zone. */
public interface ZonedEntry {
    int getZoneId();
}
