/*
 * Compose content lambda with two bodies, chosen by classId, that both read the shared
 * MutableState. Body 0 treats the state as a List of strings and emits one monospace text line for
 * each entry. Any other classId treats the state as a String and shows it in a ClearableTextField,
 * passing a change callback built from the same state. Each body first asks the composer whether
 * the group must run and otherwise skips to the group's end. Trace start and end calls are made
 * only while tracing is active, so they always come in matching pairs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;

public final class ComposeScreenLambda implements ComposeFunction2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * Shared by both bodies: for classId 0 it must hold a List of String, and for any other
     * classId it must hold a String, or the casts below fail.
     */
    public final MutableState state;

    public ComposeScreenLambda(MutableState mutableState, int i) {
        this.classId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // The low two bits of the flags equal to 2 is the only case in which the composer
                // may skip this group; in that case skipToGroupEnd keeps the slot table in step.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-752625334, flags, -1, "org.fentatro.app.ui.DiagnosticsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DiagnosticsScreen.kt:953)");
                    }
                    // Reading the state here subscribes this group to it, so replacing the list
                    // recomposes the lines; an empty list emits nothing.
                    Iterator it = ((List) this.state.getValue()).iterator();
                    while (it.hasNext()) {
                        String line = (String) it.next();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                        }
                        // Typography is looked up again for every line, inside its own trace pair,
                        // and its bodyLarge style is used for each text.
                        AppTypography appTypography = (AppTypography) composer.consume(LocalTypography.local);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        TextComposable.Text(line, null, ThemeColors.onBackground, 0L, null, FontFamilies.monospace, 0L, null, 0L, 2, false, 1, 0, appTypography.bodyLarge, composer, 0, 3120, 55226);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int textFlags = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((textFlags & 3) != 2, textFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1301580990, textFlags, -1, "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous> (RadarScreen.kt:2109)");
                    }
                    MutableState mutableState = this.state;
                    String text = (String) mutableState.getValue();
                    // The callback is rebuilt only when the state object differs from the last
                    // composition or nothing is remembered yet; otherwise the same instance is
                    // reused, so the text field does not see a new lambda on every recomposition.
                    boolean stateChanged = composer2.changed(mutableState);
                    Object remembered = composer2.rememberedValue();
                    if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateClearLambda(mutableState, 3);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The remembered slot holds the StateClearLambda, which is cast to Mapper to
                    // serve as the field's callback.
                    ClearableTextField.Show(text, (Mapper) remembered, null, false, null, FieldStyles.DEFAULT, null, false, null, null, null, true, 0, 0, null, null, composer2, 12582912, 12582912, 0, 8257404);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
