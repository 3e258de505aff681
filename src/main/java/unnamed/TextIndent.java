/*
 * Holds a value pair of first‑line and other‑line indents as packed text‑unit longs. ZERO uses the
 * unit value of 0 for both.
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent ZERO = new TextIndent(Log2.toUnit(0), Log2.toUnit(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long j, long j2) {
        this.firstLine = j;
        this.restLine = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // Both indents must match under TextUnits.isEqual.
        return TextUnits.isEqual(this.firstLine, textIndent.firstLine) && TextUnits.isEqual(this.restLine, textIndent.restLine);
    }

    @Override
    public final int hashCode() {
        TextUnitType[] textUnitTypeArr = TextUnits.types;
        // The hash is 31 times the first‑line hash plus the rest‑line hash, covering the same two
        // fields that equals compares.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnits.describe(this.firstLine) + ", restLine=" + TextUnits.describe(this.restLine) + ")";
    }
}
