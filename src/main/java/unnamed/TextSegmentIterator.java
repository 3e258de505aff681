package unnamed;

/**
 * Walks a text by segments for accessibility (Compose's AbstractTextSegmentIterator): the segment
 * after or before an offset, as a {start, end} range.
 */
public abstract class TextSegmentIterator {
    /**
     * Every getRange call returns this one array. Copy it before the next call overwrites it.
     */
    private final int[] segment = new int[2];
    private String text;

    public void initialize(String text) {
        this.text = text;
    }

    public final String getText() {
        if (text == null) {
            // A call before initialize fails loudly rather than returning null.
            throw new IllegalStateException("text is not initialized");
        }
        return text;
    }

    /** The segment that follows offset current, or null. */
    public abstract int[] getLineRangeAfter(int current);

    /** The segment that precedes offset current, or null. */
    public abstract int[] getLineRangeBefore(int current);

    /** The range start..end, or null when either is negative or it is empty. */
    protected final int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        segment[0] = start;
        segment[1] = end;
        return segment;
    }
}
