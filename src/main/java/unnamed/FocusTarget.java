package unnamed;

/** A node's pointer icon (Compose's PointerIcon): the platform icon type. */
public final class FocusTarget implements FocusState {
    public final int type;

    public FocusTarget(int type) {
        // The platform icon type is stored exactly as it is passed in.
        this.type = type;
    }
}
