package unnamed;

/** The pointer changes made from one raw event (PointerChange by pointer id), with the event. */
public final class ProducedPointerEvent {
    /**
     * Keyed by pointer id, with one change per pointer of the raw event.
     */
    public final LongObjectArray changes;
    public final RawPointerEvent event;

    public ProducedPointerEvent(LongObjectArray changes, RawPointerEvent event) {
        this.changes = changes;
        this.event = event;
    }
}
