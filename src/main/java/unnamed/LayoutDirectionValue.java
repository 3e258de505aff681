/*
 * Maps a Compose layout direction to one of two shared instances, so the same direction always
 * gives the same object and values can be compared by identity.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** A layout direction (Compose's LayoutDirection) as the copied layout code passes it. */
public final class LayoutDirectionValue {
    public final LayoutDirection direction;

    private LayoutDirectionValue(LayoutDirection direction) {
        this.direction = direction;
    }

    private static final LayoutDirectionValue LTR = new LayoutDirectionValue(LayoutDirection.Ltr);
    private static final LayoutDirectionValue RTL = new LayoutDirectionValue(LayoutDirection.Rtl);

    public static LayoutDirectionValue of(LayoutDirection direction) {
        // Anything but Rtl, null included, maps to the left-to-right instance.
        return direction == LayoutDirection.Rtl ? RTL : LTR;
    }
}
