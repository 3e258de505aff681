package unnamed;

/** A float value saved boxed. */
public final class SavedFloat {
    /**
     * Savers.lineHeightSaver and baselineSaver read this type back, so saved lists must hold it.
     */
    public final float value;

    public SavedFloat(float value) {
        this.value = value;
    }
}
