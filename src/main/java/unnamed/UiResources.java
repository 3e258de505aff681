/*
 * Forwards the status sheet's composable calls to CoroutineRunner. painter wraps the painter
 * returned for a drawable id in an IconPainter, and button passes the outlined button's parameters
 * through with the composer and change flags.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Resources and buttons of the status sheet: a drawable's painter, and Material's outlined button. */
public final class UiResources {
    private UiResources() {
    }

    public static IconPainter painter(int id, int changed, Composer composer) {
        return new IconPainter(CoroutineRunner.painter(id, changed, composer));
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    @SuppressWarnings("rawtypes")
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        // When the 4 bit of defaults is set, enabled counts as left at its default, so the button
        // is enabled whatever flag was passed. A null goes in the argument slot between elevation
        // and content.
        CoroutineRunner.button(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, elevation, null, content, composer,
                changed, defaults);
    }
}
