package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/** The colour spaces the app builds colours in. */
public final class ColorSpaceTable {
    /**
     * Built once, at class load, from Compose's shared sRGB space.
     */
    public static final ColorSpaceRef srgb = new ColorSpaceRef(ColorSpaces.INSTANCE.getSrgb());

    private ColorSpaceTable() {
    }
}
