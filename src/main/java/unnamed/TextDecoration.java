/*
 * Holds a text decoration as a bit mask, builds Compose's decoration by combining the lines whose
 * bits are set, and compares, hashes and prints by mask alone.
 */
package unnamed;

/** A text decoration as Compose's TextDecoration: bit 0x1 underline, bit 0x2 line-through. */
public final class TextDecoration {
    public static final TextDecoration None = new TextDecoration(0);
    public static final TextDecoration Underline = new TextDecoration(1);
    public static final TextDecoration LineThrough = new TextDecoration(2);

    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }

    /** The Compose TextDecoration with the same lines. */
    public androidx.compose.ui.text.style.TextDecoration toTextDecoration() {
        java.util.ArrayList<androidx.compose.ui.text.style.TextDecoration> lines = new java.util.ArrayList<>();
        if ((mask & 1) != 0) {
            lines.add(androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline());
        }
        if ((mask & 2) != 0) {
            lines.add(androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough());
        }
        // Mask 0 passes an empty list, and mask 3 combines underline with line-through.
        return androidx.compose.ui.text.style.TextDecoration.Companion.combine(lines);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecoration && ((TextDecoration) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        if (mask == 0) {
            return "TextDecoration.None";
        }
        StringBuilder names = new StringBuilder();
        if ((mask & 1) != 0) {
            names.append("Underline");
        }
        if ((mask & 2) != 0) {
            names.append(names.length() > 0 ? ", " : "").append("LineThrough");
        }
        // With both bits set it prints TextDecoration[Underline, LineThrough], and with one bit
        // TextDecoration.Underline or TextDecoration.LineThrough; other bits get no name, so mask
        // 4 prints as "TextDecoration.".
        return (mask & 3) == 3 ? "TextDecoration[" + names + ']' : "TextDecoration." + names;
    }
}
