/*
 * Exposes Compose's popup test-tag composition local as a static field for the app's code.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.window.AndroidPopup_androidKt;

/** The popup file's composition local (LocalPopupTestTag). */
public final class UiLocals {
    public static final ProvidableCompositionLocal local = AndroidPopup_androidKt.getLocalPopupTestTag();
}
