package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colour helpers on packed Compose colours. */
public final class Colors {

    private Colors() {
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(long color, float alpha) {
        return Clock.withAlpha(color, alpha);
    }

    /** The packed colour of an ARGB int. */
    public static long fromArgb(int argb) {
        // An ARGB int packs into sRGB, so 0xFF000000 gives opaque black.
        return ColorKt.Color(argb);
    }
}
