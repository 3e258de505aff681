package unnamed;

import java.util.Objects;

/** One state of an edited text (Compose's TextFieldValue): the text and its packed selection range. */
public final class TextEntry {
    public final TextKey key;
    public final long selection;

    public TextEntry(TextKey key, long selection) {
        this.key = key;
        this.selection = selection;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when both the text and the packed selection match. hashCode uses the same two
        // fields.
        return o instanceof TextEntry && ((TextEntry) o).key.equals(key) && ((TextEntry) o).selection == selection;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, selection);
    }
}
