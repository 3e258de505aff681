package unnamed;

/** Work that is waiting to be handed off once (passed along; it has no members of its own here). */
public class PendingState {
}
