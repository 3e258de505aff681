package unnamed;

import android.graphics.Bitmap;

/**
 * The app's image bitmap: an android Bitmap as Compose draws it.
 */
public final class ImageBitmap {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Width and height packed as ints (width high, height low). */
    public final long intSize() {
        // For example, 1080 x 1920 packs to (1080 << 32) | 1920; the mask stops a negative height
        // from filling the high half.
        return ((long) this.bitmap.getWidth() << 32) | (this.bitmap.getHeight() & 0xffffffffL);
    }

    /** The bitmap as a Compose ImageBitmap. */
    public final androidx.compose.ui.graphics.ImageBitmap toComposeImage() {
        return androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(this.bitmap);
    }
}
