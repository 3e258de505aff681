/*
 * Composes one diagnostics list item chosen by mode: 0 shows the helping section, 1 shows the
 * answering section backed by a remembered AppViewModel and a remembered Boolean state, and any
 * other value shows a full-width action button. Each branch first asks composer.shouldExecute
 * whether to emit, using bits of n, and calls skipToGroupEnd otherwise so the previously emitted
 * UI stays.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import com.agensum.fentatro.R

/** List item content of the diagnostics screen; [mode] selects which section is shown. */
class DiagnosticsItemContent(val mode: Int, val context: Context) : Function3<LazyScope, Composer, Int, Unit> {
    /** The same content, for callers that pass the context first (MainScreenContent). */
    constructor(context: Context, mode: Int) : this(mode, context)

    override fun invoke(scope: LazyScope, composer: Composer, n: Int) {
        when (mode) {
            0 -> {
                // Infix and binds tighter than !=, so this tests (n and 0x11) != 16: n = 16 gives
                // false, while n = 17 gives 17 and so true.
                if (composer.shouldExecute(n and 0x11 != 16, n and 1)) {
                    Section(StringResources.resolve(R.string.diag_head_helping, 0, composer),
                            rememberComposableLambda(-1970309649, true, ComposableLambda2(context, 0), composer, 54),
                            composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
            1 -> {
                if (composer.shouldExecute(n and 0x11 != 16, n and 1)) {
                    // rememberedValue returns Composer.Empty only on first composition, so
                    // AppViewModel(context) is built once and reused later, even if context
                    // changes.
                    var appViewModel = composer.rememberedValue()
                    if (appViewModel == Composer.Empty) {
                        val appViewModel0 = AppViewModel(context)
                        composer.updateRememberedValue(appViewModel0)
                        appViewModel = appViewModel0
                    }
                    val appViewModel1 = appViewModel as AppViewModel
                    // The toggle is seeded once from prefs key torchAnswer, defaulting to false;
                    // later prefs changes are not re-read by this branch.
                    var mutableState = composer.rememberedValue()
                    if (mutableState == Composer.Empty) {
                        val mutableState0 = mutableStateOf(appViewModel1.prefs.getBoolean("torchAnswer", false))
                        composer.updateRememberedValue(mutableState0)
                        mutableState = mutableState0
                    }
                    @Suppress("UNCHECKED_CAST")
                    val mutableState1 = mutableState as MutableState<Boolean>
                    // The section lambda captures the remembered state and view model, so both
                    // keep their identity across recompositions.
                    Section(StringResources.resolve(R.string.diag_head_answering, 0, composer),
                            rememberComposableLambda(-1726772786, true, ComposableLambda3(mutableState1, appViewModel1), composer, 54),
                            composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
            else -> {
                if (composer.shouldExecute(n and 0x11 != 16, n and 1)) {
                    // Unlike branch 1, the remembered action is rebuilt whenever the context
                    // instance changes, not only on first composition.
                    val changedInstance = composer.changedInstance(context)
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered == Composer.Empty) {
                        val action = ActionRunner2(context, 2)
                        composer.updateRememberedValue(action)
                        remembered = action
                    }
                    // The remembered ActionRunner2 is passed as the button's action, stretched to
                    // full width.
                    CoroutineRunner.actionButton(remembered as EpochClock, SizeModifiers.fillMaxWidth, false, null, null, null, null, Icons.actionContent, composer, 805306416, 508)
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
        }
    }
}
