package unnamed;

/**
 * Puts text in place of the composition, or else of the selection (Compose's CommitTextCommand);
 * the cursor goes newCursorPosition - 1 past its end when positive, else that far before its start.
 */
public final class InsertEdit implements EditOperation {
    public final TextInput text;
    public final int newCursorPosition;

    public InsertEdit(TextInput text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public TextValue apply(TextValue value) {
        String old = value.annotated.text;
        // The composition takes precedence, and the selection is used only when there is no
        // composition.
        long range = value.composition != null ? value.composition : value.selection;
        // A range may be reversed, so start and end are put in order first.
        int start = Math.min(TextRanges.start(range), TextRanges.end(range));
        int end = Math.max(TextRanges.start(range), TextRanges.end(range));
        String inserted = text.text;
        String result = old.substring(0, start) + inserted + old.substring(end);
        // For example, replacing 2..5 with "ab" at newCursorPosition 1 puts the cursor at 4, while
        // 0 puts it at 2.
        int cursor = newCursorPosition > 0 ? start + inserted.length() + newCursorPosition - 1 : start + newCursorPosition;
        // The cursor is clamped to the new text, and the composition is cleared.
        cursor = Math.max(0, Math.min(cursor, result.length()));
        return new TextValue(result, TextRanges.pack(cursor, cursor), null);
    }
}
