package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose's painterResource: a drawable (vector or bitmap) as a painter. */
public final class Painters {
    private Painters() {
    }

    public static ImagePainter painterResource(int id, int changed, Composer composer) {
        // Compose takes the composer before the changed flags, the reverse of this method's order.
        return new ImagePainter(PainterResources_androidKt.painterResource(id, composer, changed));
    }
}
