package unnamed;

/** A brush of one colour (Compose's SolidColor); the colour is packed. */
public abstract class SolidBrush extends Brush2 {
    public final long color;

    protected SolidBrush(long color) {
        this.color = color;
    }

    @Override
    public androidx.compose.ui.graphics.Brush toComposeBrush() {
        return DrawContextInfoBridge.solidColor(color);
    }

    @Override
    public boolean equals(Object o) {
        // Equal by colour alone, whatever the subclass.
        return o instanceof SolidBrush && ((SolidBrush) o).color == color;
    }

    @Override
    public int hashCode() {
        // Hashes only the colour, consistent with equals.
        return Long.hashCode(color);
    }
}
