package unnamed;

/** An int value saved boxed. */
public final class SavedIntValue {
    public final int value;

    /**
     * The value is final and fixed once saved.
     */
    public SavedIntValue(int value) {
        this.value = value;
    }
}
