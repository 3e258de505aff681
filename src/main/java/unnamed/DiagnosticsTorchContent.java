/*
 * Draws the torch row of a diagnostics screen in Compose, using two bodies that kind selects. Kind
 * 0 shows a fixed label and a value text that switches between the on and off strings as torchOn
 * changes. It passes a kind‑1 instance as trailing content. Kind 1 draws a switch checked from
 * torchOn, whose change callback is a TorchToggleAction built from viewModel and torchOn. Both
 * kinds share the same torchOn state and viewModel, so the text and the switch read one value.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.agensum.fentatro.R;

public final class DiagnosticsTorchContent implements ComposeFunction2 {
    /**
     * The constructor's argument order sets kind: (state, viewModel) gives 0 and (viewModel,
     * state) gives 1.
     */
    public final int kind;
    public final AppViewModel viewModel;
    public final MutableState torchOn;

    public DiagnosticsTorchContent(MutableState mutableState, AppViewModel appViewModel) {
        this.kind = 0;
        this.torchOn = mutableState;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the changed mask equal 2, the composer may skip the
                // body and jump to the group end. Otherwise the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1726772786, intValue, -1, "org.fentatro.app.ui.DiagnosticsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DiagnosticsScreen.kt:718)");
                    }
                    String label = StringResources.string(R.string.diag_torch_label, 0, composer);
                    // Reading torchOn during composition ties this group to that state, so a
                    // change to it recomposes the value text.
                    MutableState mutableState = this.torchOn;
                    // The trailing switch content is remembered under its own key and shares the
                    // same state and view model.
                    DrawStyle.showText(label, StringResources.string(((Boolean) mutableState.getValue()).booleanValue() ? R.string.diag_torch_on : R.string.diag_torch_off, 0, composer), null, 0L, false, 0L, null, ComposableLambdaKt.rememberComposableLambda(2058525379, true, new DiagnosticsTorchContent(this.viewModel, mutableState), composer, 54), composer, 12582912, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2058525379, intValue2, -1, "org.fentatro.app.ui.DiagnosticsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DiagnosticsScreen.kt:724)");
                    }
                    MutableState mutableState2 = this.torchOn;
                    boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                    AppViewModel appViewModel = this.viewModel;
                    // The toggle action is rebuilt only when the view model instance changed or
                    // nothing has been remembered yet. Otherwise the cached action is reused, so
                    // the switch keeps a stable callback across recompositions.
                    boolean changedInstance = composer2.changedInstance(appViewModel);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new TorchToggleAction(0, appViewModel, mutableState2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The checked value is read fresh from torchOn on each run, so it follows
                    // every change to that state.
                    Switches.materialSwitch(booleanValue, (Mapper) rememberedValue, null, false, null, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used only for the switch content; the argument order selects kind 1.
     */
    public DiagnosticsTorchContent(AppViewModel appViewModel, MutableState mutableState) {
        this.kind = 1;
        this.viewModel = appViewModel;
        this.torchOn = mutableState;
    }
}
