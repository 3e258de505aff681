package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/** A painter of a drawable resource (Compose's Painter) as the radar pane holds it. */
public final class ImagePainter {
    /**
     * Fixed at construction, so showing another image takes a new ImagePainter.
     */
    public final Painter painter;

    public ImagePainter(Painter painter) {
        this.painter = painter;
    }
}
