package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A member's avatar in a row: the diamond mark of their palette index in their colour
 * ({@link ChipComposable#chip}), with an optional spoken description and filled or outlined.
 */
public final class MemberAvatar {
    private MemberAvatar() {
    }

    /**
     * defaults bit 1: no description, bit 3: no backdrop (backdrop is a packed colour drawn as a
     * circle behind the mark), bit 5: outlined.
     */
    public static void show(Integer palette, String description, float size, long backdrop, long color, boolean filled,
            Composer composer, int changed, int defaults) {
        // Defaults value 2 drops the description, so the mark gets no spoken label.
        String label = (defaults & 2) != 0 ? null : description;
        // Defaults value 32 forces the outline, whatever filled says.
        boolean fill = (defaults & 32) == 0 && filled;
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        // The backdrop modifier comes before the chip, so the circle draws beneath the mark.
        if ((defaults & 8) == 0) {
            modifier = FoundationModifiers.background(modifier, backdrop,
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
        }
        // A null palette falls back to colour index 0.
        ChipComposable.chip(palette == null ? 0 : palette, modifier, size, color, label, fill, composer, 0, 0);
    }
}
