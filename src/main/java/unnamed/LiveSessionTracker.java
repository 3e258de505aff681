package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;

/**
 * The outlined button of the app's overlays (material3 OutlinedButton): the Java call passes
 * (onClick, modifier, enabled, shape, colors, border, contentPadding, content) with the real
 * function's defaults mask, where only onClick, border and content are given.
 */
public final class LiveSessionTracker {
    private LiveSessionTracker() {
    }

    public static void button(Action onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, BorderStroke border, Object contentPadding, kotlin.jvm.functions.Function3 content, Composer composer,
            int changed, int defaults) {
        // A set 4 bit marks enabled as defaulted, which means enabled. A set 64 bit drops the
        // border to null. Shape, colors and padding are not passed, so OutlinedButton's own
        // defaults apply.
        LiveSessionTrackerBridge.outlinedButton(onClick, LayoutModifier.unwrap(modifier),
                (defaults & 4) != 0 || enabled, (defaults & 64) != 0 ? null : border, content, composer, 0);
    }
}
