package unnamed;

/** A running mesh as the radar's panes read it: its scheduler (our own slot); {@link SessionState} is one. */
public class PlaceSelection {
    public final SlotScheduler scheduler;

    public PlaceSelection(SlotScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
