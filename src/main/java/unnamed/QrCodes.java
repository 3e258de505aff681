package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** QR codes of invite codes, with zxing core: drawn into a bitmap, and read back from one. */
public final class QrCodes {
    /**
     * No instances; the class only holds static helpers.
     */
    private QrCodes() {
    }

    /** The text as a QR code of size x size pixels, dark on white, with a quiet zone. */
    public static Bitmap encode(String text, int size) {
        // Level M error correction, and a margin of two modules as the quiet zone.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix matrix;
        try {
            // zxing scales the code to the requested size, but never below the code's own module
            // count, so the matrix can come out larger than size.
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException tooLong) {
            // Text too long for a QR code becomes an unchecked exception, so callers need no
            // catch.
            throw new IllegalArgumentException("text does not fit a QR code", tooLong);
        }
        // Width and height come from the matrix rather than from size, because the two can differ.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order: in a 200-wide matrix the module at x 3, y 2 lands at index 403.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** The text of the QR code in the bitmap, or null when none can be read. */
    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The pixels are row-major ARGB ints with a stride of width, the layout RGBLuminanceSource
        // reads.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time per read to find codes that are skewed or photographed.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new QRCodeReader().decode(binary, hints).getText();
        } catch (NotFoundException | ChecksumException | FormatException unreadable) {
            return null;
        }
    }
}
