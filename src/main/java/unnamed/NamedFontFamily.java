package unnamed;

/** A platform font family by name ("monospace"), with its text form ("FontFamily.Monospace"). */
public final class NamedFontFamily extends FontFamilyBase {
    public final String name;
    public final String textForm;

    public NamedFontFamily(String name, String textForm) {
        this.name = name;
        this.textForm = textForm;
    }

    @Override
    public String toString() {
        // Prints the text form rather than name.
        return this.textForm;
    }
}
