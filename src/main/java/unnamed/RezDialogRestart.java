/*
 * Holds every argument of one RezDialog call so the composition can run it again: invoke passes
 * them back unchanged with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** The restart of a RezDialog with the values it last ran with. */
public final class RezDialogRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    public final EpochClock onDismiss;
    public final String title;
    public final long background;
    public final String confirmLabel;
    public final EpochClock onConfirm;
    public final String cancelLabel;
    public final ComposeFunction2 content;
    /**
     * The caller's change flags, reused on each restart with their lowest bit set.
     */
    public final int changed;
    public final int defaults;

    public RezDialogRestart(EpochClock onDismiss, String title, long background, String confirmLabel, EpochClock onConfirm,
            String cancelLabel, ComposeFunction2 content, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.title = title;
        this.background = background;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.cancelLabel = cancelLabel;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer force) {
        // The force argument goes unused. The changed flags, with their lowest bit set, pass
        // through updateChangedFlags, and defaults passes through as is.
        RezDialogKt.RezDialog(onDismiss, title, background, confirmLabel, onConfirm, cancelLabel, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
