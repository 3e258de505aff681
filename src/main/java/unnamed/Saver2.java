package unnamed;

/** Saved values with the function that restores a value from them. */
public final class Saver2 {
    public final Object values;
    public final Mapper restore;

    /**
     * values must be what restore expects, so both must come from the same saver.
     */
    public Saver2(Object values, Mapper restore) {
        this.values = values;
        this.restore = restore;
    }
}
