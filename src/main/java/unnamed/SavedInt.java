package unnamed;

/** An int value saved boxed. */
public final class SavedInt {
    /**
     * Savers.lineHeightSaver reads the second list element as this type.
     */
    public final int value;

    public SavedInt(int value) {
        this.value = value;
    }
}
