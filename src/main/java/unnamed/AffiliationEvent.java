package unnamed;

/** An affiliation change: the slot id this phone got in a gang, or null when it has none. */
public final class AffiliationEvent {
    /**
     * Boxed so that null can mean no slot.
     */
    public final Integer id;

    public AffiliationEvent(Integer id) {
        this.id = id;
    }
}
