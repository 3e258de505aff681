package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.core.content.ContextCompat;

/**
 * Helpers the app's screens share: modifier materialisation, Canvas, aspect ratio, border stroke
 * and packed offsets; the names of the sixteen diamond colours; and the permission checks that
 * decide whether the mesh service may start.
 */
public final class ModifierCompose {

    /**
     * The colour names of the sixteen diamonds, by palette index. Palette index i has the hue
     * 22.5 * (7 * i mod 16) degrees (see IdentifyOverlayUi.colorPalette), so each name is that of
     * its hue.
     */
    public static final String[] diamondNames;

    static {
        // Hue names in steps of 22.5 degrees, from 0 (red) round the wheel.
        String[] hueNames = {"Red", "Vermilion", "Orange", "Gold", "Chartreuse", "Lime", "Green", "Jade",
                "Cyan", "Sky", "Azure", "Sapphire", "Violet", "Purple", "Magenta", "Rose"};
        // Filled into a local first so diamondNames is assigned only once, already complete.
        String[] names = new String[16];
        for (int index = 0; index < 16; index++) {
            // 7 and 16 are coprime, so index * 7 % 16 uses every hue name exactly once. Index 1
            // gets hueNames[7], Jade (157.5 degrees), and index 2 gets hueNames[14], Magenta.
            names[index] = hueNames[index * 7 % 16];
        }
        diamondNames = names;
    }

    private ModifierCompose() {
    }

    /**
     * The runtime permissions the mesh needs on this SDK level (see AppPermissions.required):
     * precise location, and from Android 12 Bluetooth scan, advertise and connect.
     */
    private static String[] requiredPermissions() {
        return AppPermissions.required();
    }

    /** Whether every permission the mesh needs has been granted. */
    public static boolean hasRequiredPermissions(Context context) {
        for (String permission : requiredPermissions()) {
            // Returns false at the first permission not granted; an empty list of required
            // permissions gives true.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The start check of the mesh service: its foreground type (connected device) may only be
     * started once the mesh's permissions are granted.
     */
    public static boolean canStartService(Context context) {
        return hasRequiredPermissions(context);
    }

    /** Resolves the composed parts of a modifier in the current composition. */
    public static LayoutModifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        // materialize and its four aliases all call ComposeUi.materializeModifier, so every name
        // gives the same result.
        return ComposeUi.materializeModifier(composer, modifier);
    }

    /** Same as {@link #materialize}. */
    public static LayoutModifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeUi.materializeModifier(composer, modifier);
    }

    /** Same as {@link #materialize}. */
    public static LayoutModifier compose(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeUi.materializeModifier(composer, modifier);
    }

    /** Same as {@link #materialize}. */
    public static LayoutModifier composed(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeUi.materializeModifier(composer, modifier);
    }

    /** Same as {@link #materialize}. */
    public static LayoutModifier composeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeUi.materializeModifier(composer, modifier);
    }

    /**
     * Compose's Canvas: a layout of the modifier's size that runs onDraw with the app's draw
     * context. changed is Canvas's own changed mask.
     */
    public static void canvas(int changed, Mapper onDraw, androidx.compose.ui.Modifier modifier, Composer composer) {
        // Canvas gets the unwrapped androidx chain; changed is passed on unaltered as Canvas's own
        // mask.
        CanvasKt.Canvas(LayoutModifier.unwrap(modifier), DrawContextInfo.wrap(onDraw), composer, changed);
    }

    /** Same as {@link #canvas}. */
    public static void drawCanvas(int changed, Mapper onDraw, androidx.compose.ui.Modifier modifier, Composer composer) {
        canvas(changed, onDraw, modifier, composer);
    }

    /**
     * The padding that keeps the identify overlay's content clear of the system bars and cutouts
     * (safeDrawingPadding), inside its full-screen colour; the spec names those insets.
     */
    public static LayoutModifier sized(androidx.compose.ui.Modifier modifier, SizeSpec spec) {
        // safeDrawingPadding comes after modifier's own elements, so a background already set in
        // modifier still fills the whole screen behind the bars.
        return LayoutModifier.of(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.safeDrawingPadding(
                LayoutModifier.unwrap(modifier)));
    }

    /**
     * At most the proportion of the dimensions (width by height, e.g. Dimension2(3, 4) for 3:4):
     * a column of that shape on a wider screen, the whole of a narrower one.
     */
    public static LayoutModifier sizeIn(androidx.compose.ui.Modifier modifier, Dimension2 dimensions) {
        return LayoutModifier.of(ComposeHelpers.widthAtMost(LayoutModifier.unwrap(modifier), dimensions.width / dimensions.height));
    }

    /** A border of the given width (Dp) in a solid packed colour. */
    public static BorderStroke borderStroke(long color, float width) {
        return ModifierComposeBridge.borderStroke(color, width);
    }

    /** The packed offset (x, y). */
    public static long offset(float x, float y) {
        // x goes in the high 32 bits and y in the low; masking y stops its sign extension from
        // overwriting x. For example, offset(1f, -1f) is 0x3F800000BF800000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The packed offset with the x of the packed point and the given y. */
    public static long offset(long point, float y) {
        // The shift and int cast keep only x's bits; the point's own y is discarded.
        return offset(Float.intBitsToFloat((int) (point >> 32)), y);
    }

    /** The owner (the Compose view) of attached layout coordinates. */
    public static ScreenOwner requireOwner(Object coordinates) {
        // Only attached LayoutCoordinates pass; anything else, including a detached node, throws
        // IllegalStateException.
        if (!(coordinates instanceof androidx.compose.ui.layout.LayoutCoordinates)
                || !((androidx.compose.ui.layout.LayoutCoordinates) coordinates).isAttached()) {
            throw new IllegalStateException("LayoutCoordinates are not attached to an owner");
        }
        // One shared owner serves all coordinates; transformToScreen takes the coordinates again.
        return ScreenOwner.INSTANCE;
    }

    /** What maps coordinates of a node to the screen. */
    public static final class ScreenOwner {
        static final ScreenOwner INSTANCE = new ScreenOwner();

        private ScreenOwner() {
        }

        /** Multiplies matrix by the transform from the coordinates to the screen. */
        public void transformToScreen(Object coordinates, float[] matrix) {
            // matrix is changed in place; coordinates that are not LayoutCoordinates throw
            // ClassCastException.
            ModifierComposeBridge.transformToScreen((androidx.compose.ui.layout.LayoutCoordinates) coordinates, matrix);
        }
    }
}
