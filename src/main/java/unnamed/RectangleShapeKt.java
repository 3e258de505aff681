/*
 * Exposes Compose's rectangle Shape as one static field; the private constructor blocks instances.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Compose's rectangle shape. */
public final class RectangleShapeKt {
    public static final Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private RectangleShapeKt() {
    }
}
