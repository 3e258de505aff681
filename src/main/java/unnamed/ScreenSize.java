package unnamed;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The screen's size as the composition sees it (LocalConfiguration). */
public final class ScreenSize {
    private ScreenSize() {
    }

    /** The tallest a screen's content can be: the screen height in dp. */
    public static float maxContentHeight(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // Read through consume, so a configuration change recomposes the caller; the whole dp
        // count is widened to float.
        return configuration.screenHeightDp;
    }
}
