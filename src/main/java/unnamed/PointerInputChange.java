package unnamed;

/** A pointer's change in a pointer event (Compose's PointerInputChange): its pointer type. */
public abstract class PointerInputChange {
    /**
     * The pointer type is fixed at construction and shared by every subclass.
     */
    public final int type;

    protected PointerInputChange(int type) {
        this.type = type;
    }
}
