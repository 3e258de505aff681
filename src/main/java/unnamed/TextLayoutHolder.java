package unnamed;

import android.text.Layout;

/**
 * A laid-out text on Android (Compose's TextLayout): the platform layout and its horizontal
 * positions. An upstream position at the start of a line is the end of the line before it.
 */
public final class TextLayoutHolder {
    public final Layout layout;

    public TextLayoutHolder(Layout layout) {
        this.layout = layout;
    }

    public int lineEnd(int line) {
        return layout.getLineEnd(line);
    }

    public float primaryHorizontal(int offset, boolean upstream) {
        // An upstream offset at a line start is drawn at the previous line's end, not at the start
        // of its own line.
        return isUpstreamLineStart(offset, upstream) ? previousLineEnd(offset) : layout.getPrimaryHorizontal(offset);
    }

    public float secondaryHorizontal(int offset, boolean upstream) {
        return isUpstreamLineStart(offset, upstream) ? previousLineEnd(offset) : layout.getSecondaryHorizontal(offset);
    }

    private boolean isUpstreamLineStart(int offset, boolean upstream) {
        // Offset 0 is excluded, since there is no earlier line for it to belong to.
        return upstream && offset > 0 && offset == layout.getLineStart(layout.getLineForOffset(offset));
    }

    private float previousLineEnd(int offset) {
        int line = layout.getLineForOffset(offset) - 1;
        // A right-to-left line ends at its left edge and a left-to-right line at its right edge.
        return layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? layout.getLineLeft(line) : layout.getLineRight(line);
    }
}
