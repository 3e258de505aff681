package unnamed;

/** A handle kept per slot of a {@link SlotTable}. */
public interface SlotHandle {
}
