package unnamed;

/** What the radar shows selected: the selection (a member's slot), or none. */
public final class RadarSnapshot {
    public final RadarSelection selection;

    public RadarSnapshot(RadarSelection selection) {
        // Stored as given, with no null check, so a null selection is kept as null.
        this.selection = selection;
    }
}
