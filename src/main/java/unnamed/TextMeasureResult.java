package unnamed;

/**
 * A measured text (Compose's TextLayoutResult): the inputs it was made from, its layout, and its
 * size within the constraints (a packed IntSize, width high, height low).
 */
public final class TextMeasureResult extends fO {
    public final TextParameters params;
    /** The same inputs. */
    public final TextParameters source;
    public final ParagraphLayout layout;
    public final long size;

    public TextMeasureResult(TextParameters params, ParagraphLayout layout, long size) {
        super(size);
        this.params = params;
        this.source = params;
        this.layout = layout;
        this.size = size;
    }

    /** The word around {@code offset}, as a packed range (see {@link TextRanges}). */
    public long boundaryAt(int offset) {
        return layout.wordBoundary(offset);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextMeasureResult)) {
            return false;
        }
        TextMeasureResult that = (TextMeasureResult) other;
        // The layout is compared by identity. Two results with equal inputs and size but
        // separately built layouts are unequal, and hashCode uses identityHashCode to match.
        return size == that.size && params.equals(that.params) && layout == that.layout;
    }

    @Override
    public int hashCode() {
        return (params.hashCode() * 31 + System.identityHashCode(layout)) * 31 + Long.hashCode(size);
    }
}
