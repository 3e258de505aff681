package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * The welcome screen's controls (MainActivity.kt:300): UiHelpers.kt's WelcomeScreen, with create,
 * join and repeater actions and whether the wipe receipt shows.
 */
public final class ForgetControls {
    private ForgetControls() {
    }

    /**
     * Each EpochClock passed in must also implement Function0, or its cast throws
     * ClassCastException. composer and changed are passed to Compose unchanged.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void show(EpochClock onCreate, EpochClock onJoin, EpochClock onRepeater, boolean showWipe,
            Composer composer, int changed) {
        // The app's callbacks return the project's unit value; WelcomeScreen takes () -> Unit.
        UiHelpersKt.WelcomeScreen((Function0) onCreate, (Function0) onJoin, (Function0) onRepeater, showWipe, composer, changed);
    }
}
