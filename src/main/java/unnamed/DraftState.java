package unnamed;

/** An empty draft. */
public final class DraftState {
    /**
     * The draft is null until set and may hold any draft object.
     */
    public Object draft;
}
