package unnamed;

/**
 * A colour filter that blends a colour over what is drawn (Compose's BlendModeColorFilter):
 * {@code new ColorFilter(color, 5)} tints with the colour in SrcIn mode.
 */
public final class ColorFilter {
    public final long color;
    public final int blendMode;

    public ColorFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }

    /** The filter as a Compose ColorFilter. */
    public final androidx.compose.ui.graphics.ColorFilter toComposeColorFilter() {
        // Builds a new Compose filter on each call. Equality here rests on colour and mode alone.
        return DrawContextInfoBridge.tint(this.color, this.blendMode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorFilter)) {
            return false;
        }
        ColorFilter other = (ColorFilter) obj;
        return this.color == other.color && this.blendMode == other.blendMode;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, so equal filters hash alike. Colour 0 with mode 5 hashes to
        // 5.
        return Long.hashCode(this.color) * 31 + this.blendMode;
    }
}
