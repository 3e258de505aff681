package unnamed;

/** An int style value (line break), saved boxed. */
public final class TextAlignHolder {
    /**
     * No equals override: two holders compare by identity.
     */
    public final int value;

    public TextAlignHolder(int value) {
        this.value = value;
    }
}
