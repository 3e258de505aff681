package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Material's Icon of a painter for the radar's Java rows (see Icons.icon). */
public final class ImageComposable {
    private ImageComposable() {
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        // This is the same call as IconComposables.icon: the composer, changed and defaults reach
        // Icons.icon unchanged.
        Icons.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
