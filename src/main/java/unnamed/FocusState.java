package unnamed;

/** The pointer icon a hovered node shows (Compose's PointerIcon). */
public interface FocusState {
}
