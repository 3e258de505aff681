package unnamed;

/** A rail of slots that a {@link SlotOwner} can be asked about. */
public final class SlotRail {
}
