package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The last layer of the main window's box. The build's remains do not say what it held, so it
 * shows nothing.
 */
public final class BottomBar {
    private BottomBar() {
    }

    /**
     * Adds nothing to the composition, whatever the arguments are.
     */
    public static void Content(Composer composer, int changed) {
    }
}
