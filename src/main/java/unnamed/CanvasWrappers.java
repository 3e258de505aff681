package unnamed;

/** The platform canvas behind a Compose canvas. */
public final class CanvasWrappers {
    private CanvasWrappers() {
    }

    public static android.graphics.Canvas nativeCanvas(CanvasWrapper canvas) {
        return androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas.canvas);
    }
}
