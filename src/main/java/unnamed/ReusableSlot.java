package unnamed;

/** A slot id that a composition may reuse. */
public interface ReusableSlot {
}
