package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Colour and label of a member's broadcast status, by its wire code. These are the status levels
 * of the status sheet (StatusUi): the member row shows the same colour and words as the sheet.
 */
public final class MemberStatus {
    private MemberStatus() {
    }

    /** The packed colour of the status with this wire code. */
    public static long color(int status) {
        // Taken from the status sheet, so the row and the sheet always show one colour per code.
        return StatusUi.levelColor(status);
    }

    /** The label of the status with this wire code; a composable read of the string resources. */
    public static String label(int status, int changed, Composer composer) {
        // A composable read: call it only during composition, passing the caller's composer and
        // changed flags.
        return StatusUi.wireLabelOf(status, changed, composer);
    }
}
