package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/** A Compose colour space, as the identify overlay picks one to build colours in. */
public final class ColorSpaceRef {
    public final ColorSpace space;

    public ColorSpaceRef(ColorSpace space) {
        // Kept as given, so any Compose colour space may be held, not only sRGB.
        this.space = space;
    }
}
