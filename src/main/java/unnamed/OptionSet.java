package unnamed;

/**
 * Compose's ImeOptions: capitalization, auto-correct, single line, keyboard type and IME action
 * (codes as Compose's KeyboardCapitalization, KeyboardType and ImeAction).
 */
public final class OptionSet {
    public final int capitalization;
    public final boolean autoCorrect;
    public final boolean singleLine;
    public final int keyboardType;
    public final int imeAction;

    /**
     * Values are stored as given, with no range or code checks.
     */
    public OptionSet(int capitalization, boolean autoCorrect, boolean singleLine, int keyboardType, int imeAction) {
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.singleLine = singleLine;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
