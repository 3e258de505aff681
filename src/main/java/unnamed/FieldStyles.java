package unnamed;

/** Text field styles of the app's dialogs; DEFAULT leaves the field to the theme's style. */
public final class FieldStyles {
    /**
     * The constructor is private, so DEFAULT is the only instance and == DEFAULT means the theme's
     * style.
     */
    public static final FieldStyles DEFAULT = new FieldStyles();

    private FieldStyles() {
    }
}
