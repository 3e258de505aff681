package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/**
 * The label of one choice of the diagnostics' scan-tier pin: a filled mark and the accent colour
 * for the selected choice, a hollow mark and the muted colour for the others.
 */
public final class TierOptionContent implements ComposableFunction3 {
    public final boolean selected;
    public final String label;

    public TierOptionContent(boolean selected, String label) {
        this.selected = selected;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the changed flags say the inputs are unchanged and skipping is
        // allowed; then the whole group is skipped.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1941448889, changed, -1, "unnamed.TierOptionContent");
            }
            // The mark and a space go in front, so the label itself is never altered.
            String text = (selected ? "\u25cf " : "\u25cb ") + label;
            TextComposable.Text(text, null, selected ? ThemeColors.accent : ThemeColors.textMuted, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
