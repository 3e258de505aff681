/*
 * Holds a text and its offset mapping as a value whose equality and hash cover both fields; text
 * is dereferenced directly, so it must be non-null, while offsetMapping may be null.
 */
package unnamed;

import java.util.Objects;

/** A text as shown after a visual transformation, with the mapping of its offsets (Compose's TransformedText). */
public final class TransformedText {
    public final TextKey text;
    public final StateCache offsetMapping;

    public TransformedText(TextKey text, StateCache offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransformedText && ((TransformedText) o).text.equals(text)
                && Objects.equals(((TransformedText) o).offsetMapping, offsetMapping);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null mapping, e.g. text hash 5 with no mapping gives 5 ×
        // 31 + 0 = 155.
        return text.hashCode() * 31 + Objects.hashCode(offsetMapping);
    }

    @Override
    public String toString() {
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ')';
    }
}
