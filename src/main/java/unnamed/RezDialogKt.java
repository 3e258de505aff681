/*
 * Composes a dialog with a title, content and optional confirm and cancel actions, resolving
 * defaulted parameters before building the dialog body. Each parameter's change state is recorded
 * in dirty. The body runs only when something changed or the composer cannot skip. A restart
 * lambda captures the resolved values so that later recompositions call RezDialog again with the
 * original changed and defaults masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RezDialogKt {
    public static final float DefaultSpacing;

    static {
        DefaultSpacing = 20;
    }

    public static final void RezDialog(EpochClock onDismiss, String title, long background, String confirmLabel, EpochClock onConfirm, String cancelLabel, ComposeFunction2 content, Composer composer, int changed, int defaults) {
        int dirty;
        long backgroundColor;
        Checks.checkNotNullParameter(onDismiss, "onDismiss");
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(content, "content");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1904433730);
        // Each parameter has its own bit slot; for title, 48 masks the slot, and the composer sets
        // 32 when the title changed and 16 when it did not.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(title) ? 32 : 16;
        }
        // Defaults bits 4, 8, 16 and 32 mark background, confirmLabel, onConfirm and cancelLabel
        // as omitted; an omitted one sets its whole slot in dirty without asking the composer.
        int backgroundDefault = defaults & 4;
        if (backgroundDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(background) ? 256 : 128;
        }
        int confirmLabelDefault = defaults & 8;
        String currentConfirmLabel = confirmLabel;
        if (confirmLabelDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(confirmLabel) ? 2048 : 1024;
        }
        int onConfirmDefault = defaults & 16;
        EpochClock currentOnConfirm = onConfirm;
        if (onConfirmDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onConfirm) ? 16384 : 8192;
        }
        int cancelLabelDefault = defaults & 32;
        String currentCancelLabel = cancelLabel;
        if (cancelLabelDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(cancelLabel) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(content) ? 1048576 : 524288;
        }
        // The body is skipped when the masked dirty bits equal 599186 and the composer allows it;
        // any changed parameter or the force bit runs the body.
        if (composerStartRestartGroup.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // Omitted values become the theme background, no confirm label, no confirm action, and
            // the label cancel.
            backgroundColor = backgroundDefault != 0 ? ThemeColors.background : background;
            if (confirmLabelDefault != 0) {
                currentConfirmLabel = null;
            }
            if (onConfirmDefault != 0) {
                currentOnConfirm = null;
            }
            if (cancelLabelDefault != 0) {
                currentCancelLabel = "cancel";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1904433730, dirty, -1, "org.fentatro.app.ui.rez.RezDialog (RezDialog.kt:53)");
            }
            // The content lambda is remembered under its key and receives the resolved values;
            // (dirty & 14) | 384 passes onDismiss's change bits along.
            Checks.dialog(onDismiss, null, ComposableLambdaKt.rememberComposableLambda(-1741377771, true, new RezDialogContent(backgroundColor, title, content, currentCancelLabel, onDismiss, currentConfirmLabel, currentOnConfirm), composerStartRestartGroup, 54), composerStartRestartGroup, (dirty & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // When the body is skipped, the restart lambda captures the raw background argument.
            backgroundColor = background;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Because changed and defaults are passed again, defaulted parameters are re-resolved
            // on restart.
            scopeUpdateScopeEndRestartGroup.updateScope(new RezDialogRestart(onDismiss, title, backgroundColor, currentConfirmLabel, currentOnConfirm, currentCancelLabel, content, changed, defaults));
        }
    }
}
