/*
 * Lets Java code show Material's Icon by passing every argument, including the composer, the
 * changed flags and the defaults mask, straight on to Icons.icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Material's Icon for the radar's Java composables (see Icons.icon). */
public final class IconComposables {
    /**
     * Only static use, so there are no instances.
     */
    private IconComposables() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Icons.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
