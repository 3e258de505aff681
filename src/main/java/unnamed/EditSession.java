package unnamed;

/**
 * The semantics side of an editable text field (as Compose's CoreTextField semantics): the field's
 * state, its current value ({@link #selection}), the edit processor, and whether it is read-only
 * or disabled.
 */
public final class EditSession {
    public final EditState state;
    public final TextValue selection;
    public final ReferenceHolder processor;
    public final boolean readOnly;
    public final boolean enabled;

    public EditSession(EditState state, TextValue selection, ReferenceHolder processor, boolean readOnly,
            boolean enabled) {
        this.state = state;
        this.selection = selection;
        this.processor = processor;
        this.readOnly = readOnly;
        this.enabled = enabled;
    }

    /**
     * Replaces the whole text of the field with {@code text} (caret at its end), as a semantics
     * "set text" does; nothing happens while the field is read-only or disabled. An open input
     * connection gets the new value too.
     */
    public static void commitText(EditSession session, EditState state, String text, boolean readOnly) {
        // Checks the readOnly argument and the session's enabled flag; either one stops the edit.
        if (readOnly || !session.enabled) {
            return;
        }
        // The caret is collapsed at the end with no composition; "abc" gives a selection of (3,
        // 3).
        TextValue value = new TextValue(text, TextRanges.pack(text.length(), text.length()), null);
        InputConnectionProxy connection = state.connection;
        // With no input session, the value goes only to onEdit.
        if (connection != null) {
            connection.commitEdit(null, value);
        }
        // onEdit runs exactly once for every edit that passes the guard.
        state.onEdit.invoke(value);
    }
}
