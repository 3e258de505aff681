package unnamed;

/** Holds the Compose canvas a view layer draws through (Compose's CanvasHolder). */
public final class a9 {
    public androidx.compose.ui.graphics.Canvas canvas;
}
