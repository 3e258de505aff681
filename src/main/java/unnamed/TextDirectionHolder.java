package unnamed;

/** An int style value (hyphens), saved boxed. */
public final class TextDirectionHolder {
    /**
     * Only the int is kept. There is no equals, so two holders compare by identity.
     */
    public final int value;

    public TextDirectionHolder(int value) {
        this.value = value;
    }
}
