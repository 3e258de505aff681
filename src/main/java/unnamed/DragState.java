package unnamed;

/** The state a press-and-drag gesture handler reports its interactions to. */
public interface DragState {
}
