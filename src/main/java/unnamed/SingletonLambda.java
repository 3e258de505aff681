/*
 * Supplies composable bodies for buttons and lazy-list items, with one int fixed at construction
 * choosing which body invoke runs every time the composer calls it. Every body follows the same
 * sequence: cast the three untyped arguments to a scope, a Composer and an Integer flag word,
 * check the receiver, ask the composer through shouldExecute whether to run or skip, and, when
 * running, wrap the drawing in trace events that fire only while a trace is in progress. Most
 * bodies draw a single Text from a string resource, some draw a Section header or a Divider
 * instead, and two are split into private methods. Each path returns UnitResult.INSTANCE, whether
 * it drew or skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.agensum.fentatro.R;

/* Shared composable bodies for buttons and list items; the index picks which one is drawn. */
public final class SingletonLambda implements ComposableFunction3 {

    /**
     * Set once in the constructor and read on every invoke, so one instance always draws the same
     * body. Values 0 through 28 select a listed case; any other value, negative ones included,
     * falls to the default branch that draws the hide-menu text.
     */
    public final int index;

    /**
     * No range check happens here: an index outside 0 to 28 is accepted silently and only shows up
     * later as the default body.
     */
    public SingletonLambda(int i) {
        this.index = i;
    }

    /**
     * The receiver, Composer and flag word arrive as Object because of the three-argument
     * interface, and each branch casts them itself. A receiver of the wrong scope type fails with
     * ClassCastException at the cast, and a null flag fails with NullPointerException when it is
     * unboxed to int.
     */
    @Override
    public final Object invoke(Object $this$OutlinedButton, Object $composer, Object $changed) {
        // The switch is re-evaluated on each call, but index never changes, so a given instance
        // always takes the same branch. Branches share no state apart from the three arguments, so
        // one case can be edited without touching the others.
        switch (index) {
            case 0:
                // This case and the other button cases expect a ButtonScope receiver; cases 14 and
                // 18 through 21 expect a LazyScope instead, so the caller must pass the scope that
                // matches the index or the cast fails.
                ButtonScope $this$OutlinedButton9 = (ButtonScope) $this$OutlinedButton;
                Composer $composer16 = (Composer) $composer;
                // Unboxed once here and then used twice: masked for the run-or-skip test, and
                // passed whole to traceEventStart.
                int $changed16 = (Integer) $changed;
                // The string is the receiver name for this kind of button (OutlinedButton here,
                // TextButton or Button in other cases), which is why it need not match the Java
                // parameter name. The check runs before any composer work.
                Checks.checkParameterNotNull($this$OutlinedButton9, "$this$OutlinedButton");
                // The first argument is false only when bits 0 and 4 of the flag word are exactly
                // 0 and 1. Worked example: with $changed 16, 16 & 17 is 16, so the composer may
                // skip; with 17 the masked value is 17 and with 0 it is 0, so both force a run.
                // The second argument passes bit 0 alone, which is 1 for 17 and 0 for 16.
                if ($composer16.shouldExecute(($changed16 & 17) != 16, $changed16 & 1)) {
                    // Trace calls are guarded so they do nothing when no trace is running. Every
                    // traceEventStart on this path has a matching traceEventEnd under the same
                    // guard, and the pair must stay balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-908444617, $changed16, -1, "org.fentatro.app.ui.ComposableSingletons$CelebrationScreenKt.lambda$-908444617.<anonymous> (CelebrationScreen.kt:265)");
                    }
                    // The string is looked up through the composer at composition time. Apart from
                    // the text, every argument is a default value (nulls, 0L, 0, false), and the
                    // final int is 131070, the value that goes with this all-default argument list
                    // in every case that uses it.
                    TextComposable.Text(StringResources.getString(R.string.celebration_continue, 0, $composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the composer reports nothing to redo, the body is not drawn and
                    // skipToGroupEnd moves the composer past this group, so what was composed
                    // before is kept.
                    $composer16.skipToGroupEnd();
                }
                // Returned on both the drawn and the skipped path, so callers always get the same
                // unit value.
                return UnitResult.INSTANCE;
            // Same structure as case 0, drawing a different celebration string with default
            // styling.
            case 1:
                ButtonScope $this$OutlinedButton8 = (ButtonScope) $this$OutlinedButton;
                Composer $composer15 = (Composer) $composer;
                int $changed15 = (Integer) $changed;
                Checks.checkParameterNotNull($this$OutlinedButton8, "$this$OutlinedButton");
                if ($composer15.shouldExecute(($changed15 & 17) != 16, $changed15 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(865515392, $changed15, -1, "org.fentatro.app.ui.ComposableSingletons$CelebrationScreenKt.lambda$865515392.<anonymous> (CelebrationScreen.kt:325)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.celebration_make_app_better, 0, $composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer15, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer15.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Same structure again, drawing the celebration send-it string.
            case 2:
                ButtonScope $this$OutlinedButton7 = (ButtonScope) $this$OutlinedButton;
                Composer $composer14 = (Composer) $composer;
                int $changed14 = (Integer) $changed;
                Checks.checkParameterNotNull($this$OutlinedButton7, "$this$OutlinedButton");
                if ($composer14.shouldExecute(($changed14 & 17) != 16, $changed14 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2110656951, $changed14, -1, "org.fentatro.app.ui.ComposableSingletons$CelebrationScreenKt.lambda$2110656951.<anonymous> (CelebrationScreen.kt:355)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.celebration_send_it, 0, $composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer14, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer14.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // First branch that colors its text: the receiver is a TextButton, and the text gets
            // AppColors.warning.
            case 3:
                ButtonScope $this$TextButton5 = (ButtonScope) $this$OutlinedButton;
                Composer $composer17 = (Composer) $composer;
                int $changed17 = (Integer) $changed;
                Checks.checkParameterNotNull($this$TextButton5, "$this$TextButton");
                if ($composer17.shouldExecute(($changed17 & 17) != 16, $changed17 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1838041629, $changed17, -1, "org.fentatro.app.ui.ComposableSingletons$CelebrationScreenKt.lambda$1838041629.<anonymous> (CelebrationScreen.kt:393)");
                    }
                    // Passing a color changes the final int from 131070 to 131066, a difference of
                    // 4; in this class the two values move together whenever a color is passed and
                    // no style is.
                    TextComposable.Text(StringResources.getString(R.string.celebration_back_void, 0, $composer17), null, AppColors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer17, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer17.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Filled-button body with default styling, drawing the wipe-confirm string.
            case 4:
                ButtonScope $this$Button5 = (ButtonScope) $this$OutlinedButton;
                Composer $composer10 = (Composer) $composer;
                int $changed10 = (Integer) $changed;
                Checks.checkParameterNotNull($this$Button5, "$this$Button");
                if ($composer10.shouldExecute(($changed10 & 17) != 16, $changed10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-603338663, $changed10, -1, "org.fentatro.app.ui.ComposableSingletons$CelebrationScreenKt.lambda$-603338663.<anonymous> (CelebrationScreen.kt:407)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.radar_wipe_confirm, 0, $composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer10, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer10.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // TextButton body in AppColors.muted, with the same 131066 final int as the
            // warning-colored case 3.
            case 5:
                ButtonScope $this$TextButton3 = (ButtonScope) $this$OutlinedButton;
                Composer $composer11 = (Composer) $composer;
                int $changed11 = (Integer) $changed;
                Checks.checkParameterNotNull($this$TextButton3, "$this$TextButton");
                if ($composer11.shouldExecute(($changed11 & 17) != 16, $changed11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(839038182, $changed11, -1, "org.fentatro.app.ui.ComposableSingletons$CelebrationScreenKt.lambda$839038182.<anonymous> (CelebrationScreen.kt:412)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.celebration_never_mind, 0, $composer11), null, AppColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer11, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer11.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Start of the two consent-panel bodies, a filled Button and a TextButton, both with
            // default styling.
            case 6:
                ButtonScope $this$Button4 = (ButtonScope) $this$OutlinedButton;
                Composer $composer19 = (Composer) $composer;
                int $changed19 = (Integer) $changed;
                Checks.checkParameterNotNull($this$Button4, "$this$Button");
                if ($composer19.shouldExecute(($changed19 & 17) != 16, $changed19 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2127253498, $changed19, -1, "org.fentatro.app.ui.ComposableSingletons$ConsentPanelKt.lambda$2127253498.<anonymous> (ConsentPanel.kt:109)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.consent_keep_helping, 0, $composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer19, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer19.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // TextButton body for the consent panel, uncolored, so it keeps the all-default final
            // int 131070.
            case 7:
                ButtonScope $this$TextButton6 = (ButtonScope) $this$OutlinedButton;
                Composer $composer18 = (Composer) $composer;
                int $changed18 = (Integer) $changed;
                Checks.checkParameterNotNull($this$TextButton6, "$this$TextButton");
                if ($composer18.shouldExecute(($changed18 & 17) != 16, $changed18 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(855958471, $changed18, -1, "org.fentatro.app.ui.ComposableSingletons$ConsentPanelKt.lambda$855958471.<anonymous> (ConsentPanel.kt:110)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.consent_not_time, 0, $composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer18, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer18.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Warning-colored TextButton body for the consent stop-and-delete string.
            case 8:
                ButtonScope $this$TextButton4 = (ButtonScope) $this$OutlinedButton;
                Composer $composer12 = (Composer) $composer;
                int $changed12 = (Integer) $changed;
                Checks.checkParameterNotNull($this$TextButton4, "$this$TextButton");
                if ($composer12.shouldExecute(($changed12 & 17) != 16, $changed12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1224640387, $changed12, -1, "org.fentatro.app.ui.ComposableSingletons$ConsentPanelKt.lambda$1224640387.<anonymous> (ConsentPanel.kt:149)");
                    }
                    // The only Text call in this class that passes 384 rather than 0 as its first
                    // flag int after the composer; the color and the final int 131066 match case
                    // 3.
                    TextComposable.Text(StringResources.getString(R.string.consent_stop_delete_what_s, 0, $composer12), null, AppColors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 384, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer12.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Start of the group-creation bodies, cases 9 through 13, all drawing a single string
            // with default styling on a Button or OutlinedButton.
            case 9:
                ButtonScope $this$Button = (ButtonScope) $this$OutlinedButton;
                Composer $composer5 = (Composer) $composer;
                int $changed5 = (Integer) $changed;
                Checks.checkParameterNotNull($this$Button, "$this$Button");
                if ($composer5.shouldExecute(($changed5 & 17) != 16, $changed5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1965022396, $changed5, -1, "org.fentatro.app.ui.ComposableSingletons$CreateGroupScreenKt.lambda$1965022396.<anonymous> (CreateGroupScreen.kt:616)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.create_group_radar, 0, $composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer5.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // OutlinedButton body for the location-settings string; same shape as case 9 apart
            // from the receiver name.
            case 10:
                ButtonScope $this$OutlinedButton3 = (ButtonScope) $this$OutlinedButton;
                Composer $composer6 = (Composer) $composer;
                int $changed6 = (Integer) $changed;
                Checks.checkParameterNotNull($this$OutlinedButton3, "$this$OutlinedButton");
                if ($composer6.shouldExecute(($changed6 & 17) != 16, $changed6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1601398571, $changed6, -1, "org.fentatro.app.ui.ComposableSingletons$CreateGroupScreenKt.lambda$-1601398571.<anonymous> (CreateGroupScreen.kt:297)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.create_group_open_location_settings, 0, $composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer6.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // OutlinedButton body for the try-again string.
            case 11:
                ButtonScope $this$OutlinedButton4 = (ButtonScope) $this$OutlinedButton;
                Composer $composer7 = (Composer) $composer;
                int $changed7 = (Integer) $changed;
                Checks.checkParameterNotNull($this$OutlinedButton4, "$this$OutlinedButton");
                if ($composer7.shouldExecute(($changed7 & 17) != 16, $changed7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(509292788, $changed7, -1, "org.fentatro.app.ui.ComposableSingletons$CreateGroupScreenKt.lambda$509292788.<anonymous> (CreateGroupScreen.kt:305)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.create_group_try_again, 0, $composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer7.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Filled Button body for the start string.
            case 12:
                ButtonScope $this$Button2 = (ButtonScope) $this$OutlinedButton;
                Composer $composer8 = (Composer) $composer;
                int $changed8 = (Integer) $changed;
                Checks.checkParameterNotNull($this$Button2, "$this$Button");
                if ($composer8.shouldExecute(($changed8 & 17) != 16, $changed8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1182446788, $changed8, -1, "org.fentatro.app.ui.ComposableSingletons$CreateGroupScreenKt.lambda$-1182446788.<anonymous> (CreateGroupScreen.kt:398)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.create_group_start_rave, 0, $composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer8, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer8.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // OutlinedButton body for the share-invite string, the last of the group-creation
            // cases.
            case 13:
                ButtonScope $this$OutlinedButton5 = (ButtonScope) $this$OutlinedButton;
                Composer $composer9 = (Composer) $composer;
                int $changed9 = (Integer) $changed;
                Checks.checkParameterNotNull($this$OutlinedButton5, "$this$OutlinedButton");
                if ($composer9.shouldExecute(($changed9 & 17) != 16, $changed9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1567238266, $changed9, -1, "org.fentatro.app.ui.ComposableSingletons$CreateGroupScreenKt.lambda$1567238266.<anonymous> (CreateGroupScreen.kt:614)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.create_group_share_invite, 0, $composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer9, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer9.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // A list item, not a button: the receiver is a LazyScope, and the body draws padded,
            // muted text in the themed typography.
            case 14:
                LazyScope $this$item2 = (LazyScope) $this$OutlinedButton;
                Composer $composer26 = (Composer) $composer;
                int $changed26 = (Integer) $changed;
                Checks.checkParameterNotNull($this$item2, "$this$item");
                if ($composer26.shouldExecute(($changed26 & 17) != 16, $changed26 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1380456157, $changed26, -1, "org.fentatro.app.ui.ComposableSingletons$DiagnosticsScreenKt.lambda$1380456157.<anonymous> (DiagnosticsScreen.kt:202)");
                    }
                    // The string is resolved before the typography is read, so the composer sees
                    // the string lookup first and then the consume call.
                    String stringResource3 = StringResources.getString(R.string.diagnostics_counters_only_nothing_here, 0, $composer26);
                    // A second trace pair, nested inside the outer one, wraps only the typography
                    // read; it closes before Text is drawn, and the outer pair closes after Text.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // Reads the current LocalTypography value from the composer and takes its
                    // typography field, so the result depends on the theme that encloses the call
                    // site.
                    TypeStyle textStyle3 = ((MaterialThemeValues) $composer26.consume(LocalTypography.local)).typography;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The modifier is built from BaseModifier.INSTANCE with the numbers passed as
                    // they stand. This call supplies text, modifier, color and style, and its
                    // final int is 65528, against 65530 in the bodies that supply only color and
                    // style.
                    TextComposable.Text(stringResource3, PaddingModifiers.padding(BaseModifier.INSTANCE, 0.0f, 8, Dimens.inset, 16, 1), AppColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, $composer26, 0, 0, 65528);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer26.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Start of the diagnostics button bodies, cases 15 through 17 and 22 through 23; this
            // one is a TextButton with default styling.
            case 15:
                ButtonScope $this$TextButton8 = (ButtonScope) $this$OutlinedButton;
                Composer $composer24 = (Composer) $composer;
                int $changed24 = (Integer) $changed;
                Checks.checkParameterNotNull($this$TextButton8, "$this$TextButton");
                if ($composer24.shouldExecute(($changed24 & 17) != 16, $changed24 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1932419341, $changed24, -1, "org.fentatro.app.ui.ComposableSingletons$DiagnosticsScreenKt.lambda$-1932419341.<anonymous> (DiagnosticsScreen.kt:947)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.diag_dev_exit, 0, $composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer24, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer24.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // OutlinedButton body drawing the full-log export string with default styling.
            case 16:
                ButtonScope $this$OutlinedButton11 = (ButtonScope) $this$OutlinedButton;
                Composer $composer22 = (Composer) $composer;
                int $changed22 = (Integer) $changed;
                Checks.checkParameterNotNull($this$OutlinedButton11, "$this$OutlinedButton");
                if ($composer22.shouldExecute(($changed22 & 17) != 16, $changed22 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1009397807, $changed22, -1, "org.fentatro.app.ui.ComposableSingletons$DiagnosticsScreenKt.lambda$-1009397807.<anonymous> (DiagnosticsScreen.kt:970)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.diagnostics_export_full_log_jsonl, 0, $composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer22, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer22.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // OutlinedButton body drawing the export-save string, the last of the three
            // consecutive diagnostics buttons.
            case 17:
                ButtonScope $this$OutlinedButton12 = (ButtonScope) $this$OutlinedButton;
                Composer $composer23 = (Composer) $composer;
                int $changed23 = (Integer) $changed;
                Checks.checkParameterNotNull($this$OutlinedButton12, "$this$OutlinedButton");
                if ($composer23.shouldExecute(($changed23 & 17) != 16, $changed23 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-765860944, $changed23, -1, "org.fentatro.app.ui.ComposableSingletons$DiagnosticsScreenKt.lambda$-765860944.<anonymous> (DiagnosticsScreen.kt:991)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.diag_export_save, 0, $composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer23, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer23.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // List item that draws a section header followed by a divider. The two calls are
            // emitted in that order within one group, so swapping them swaps their order in the
            // item.
            case 18:
                LazyScope $this$item = (LazyScope) $this$OutlinedButton;
                Composer $composer25 = (Composer) $composer;
                int $changed25 = (Integer) $changed;
                Checks.checkParameterNotNull($this$item, "$this$item");
                if ($composer25.shouldExecute(($changed25 & 17) != 16, $changed25 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(566404509, $changed25, -1, "org.fentatro.app.ui.ComposableSingletons$DiagnosticsScreenKt.lambda$566404509.<anonymous> (DiagnosticsScreen.kt:995)");
                    }
                    // The 48 passed as the changed flags for Section describes its second
                    // argument, the body. It is kept separate from this lambda's own $changed.
                    DiagnosticToggleRow.Section(StringResources.getString(R.string.diag_head_about, 0, $composer25), AppIcons.info, $composer25, 48);
                    // The divider's height comes from Dimens.gap, and its flag word is 0.
                    Dividers.Divider(SizeModifiers.height(BaseModifier.INSTANCE, Dimens.gap), $composer25, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer25.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // List item holding only a divider, built the same way as the one in case 18.
            case 19:
                LazyScope $this$item3 = (LazyScope) $this$OutlinedButton;
                Composer $composer27 = (Composer) $composer;
                int $changed27 = (Integer) $changed;
                Checks.checkParameterNotNull($this$item3, "$this$item");
                if ($composer27.shouldExecute(($changed27 & 17) != 16, $changed27 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(647263397, $changed27, -1, "org.fentatro.app.ui.ComposableSingletons$DiagnosticsScreenKt.lambda$647263397.<anonymous> (DiagnosticsScreen.kt:1025)");
                    }
                    Dividers.Divider(SizeModifiers.height(BaseModifier.INSTANCE, Dimens.gap), $composer27, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer27.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // List item holding only a section header, with the location icon; the 48 flag follows
            // the rule noted in case 18.
            case 20:
                LazyScope $this$item4 = (LazyScope) $this$OutlinedButton;
                Composer $composer28 = (Composer) $composer;
                int $changed28 = (Integer) $changed;
                Checks.checkParameterNotNull($this$item4, "$this$item");
                if ($composer28.shouldExecute(($changed28 & 17) != 16, $changed28 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1265349158, $changed28, -1, "org.fentatro.app.ui.ComposableSingletons$DiagnosticsScreenKt.lambda$1265349158.<anonymous> (DiagnosticsScreen.kt:740)");
                    }
                    DiagnosticToggleRow.Section(StringResources.getString(R.string.diag_head_position, 0, $composer28), AppIcons.location, $composer28, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer28.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // List item holding only a section header, with the build icon and the this-build
            // heading string.
            case 21:
                LazyScope $this$item5 = (LazyScope) $this$OutlinedButton;
                Composer $composer29 = (Composer) $composer;
                int $changed29 = (Integer) $changed;
                Checks.checkParameterNotNull($this$item5, "$this$item");
                if ($composer29.shouldExecute(($changed29 & 17) != 16, $changed29 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1508886021, $changed29, -1, "org.fentatro.app.ui.ComposableSingletons$DiagnosticsScreenKt.lambda$1508886021.<anonymous> (DiagnosticsScreen.kt:759)");
                    }
                    DiagnosticToggleRow.Section(StringResources.getString(R.string.diag_head_this_build, 0, $composer29), AppIcons.build, $composer29, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer29.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // OutlinedButton body for the drop-marker string with default styling.
            case 22:
                ButtonScope $this$OutlinedButton10 = (ButtonScope) $this$OutlinedButton;
                Composer $composer20 = (Composer) $composer;
                int $changed20 = (Integer) $changed;
                Checks.checkParameterNotNull($this$OutlinedButton10, "$this$OutlinedButton");
                if ($composer20.shouldExecute(($changed20 & 17) != 16, $changed20 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2129901429, $changed20, -1, "org.fentatro.app.ui.ComposableSingletons$DiagnosticsScreenKt.lambda$2129901429.<anonymous> (DiagnosticsScreen.kt:879)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.diag_drop_marker, 0, $composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer20, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer20.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // TextButton body in AppColors.accent, the only branch using that color; like the
            // other single-color cases it ends with 131066.
            case 23:
                ButtonScope $this$TextButton7 = (ButtonScope) $this$OutlinedButton;
                Composer $composer21 = (Composer) $composer;
                int $changed21 = (Integer) $changed;
                Checks.checkParameterNotNull($this$TextButton7, "$this$TextButton");
                if ($composer21.shouldExecute(($changed21 & 17) != 16, $changed21 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1234038902, $changed21, -1, "org.fentatro.app.ui.ComposableSingletons$DiagnosticsScreenKt.lambda$-1234038902.<anonymous> (DiagnosticsScreen.kt:887)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.diag_self_query, 0, $composer21), null, AppColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer21, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer21.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // OutlinedButton body for the join-from-text string.
            case 24:
                ButtonScope $this$OutlinedButton15 = (ButtonScope) $this$OutlinedButton;
                Composer $composer32 = (Composer) $composer;
                int $changed32 = (Integer) $changed;
                Checks.checkParameterNotNull($this$OutlinedButton15, "$this$OutlinedButton");
                if ($composer32.shouldExecute(($changed32 & 17) != 16, $changed32 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1200665216, $changed32, -1, "org.fentatro.app.ui.ComposableSingletons$JoinScreenKt.lambda$1200665216.<anonymous> (JoinScreen.kt:202)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.join_join_from_text, 0, $composer32), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer32, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer32.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Start of the permissions bodies: a filled Button for the enter string, then a
            // TextButton for the already-denied string, both uncolored.
            case 25:
                ButtonScope $this$Button6 = (ButtonScope) $this$OutlinedButton;
                Composer $composer31 = (Composer) $composer;
                int $changed31 = (Integer) $changed;
                Checks.checkParameterNotNull($this$Button6, "$this$Button");
                if ($composer31.shouldExecute(($changed31 & 17) != 16, $changed31 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1008458942, $changed31, -1, "org.fentatro.app.ui.ComposableSingletons$PermissionsScreenKt.lambda$-1008458942.<anonymous> (PermissionsScreen.kt:238)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.permissions_enter_mesh, 0, $composer31), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer31, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer31.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // TextButton body for the already-denied string; despite being a TextButton it has no
            // color, so it keeps 131070.
            case 26:
                ButtonScope $this$TextButton9 = (ButtonScope) $this$OutlinedButton;
                Composer $composer30 = (Composer) $composer;
                int $changed30 = (Integer) $changed;
                Checks.checkParameterNotNull($this$TextButton9, "$this$TextButton");
                if ($composer30.shouldExecute(($changed30 & 17) != 16, $changed30 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1758439683, $changed30, -1, "org.fentatro.app.ui.ComposableSingletons$PermissionsScreenKt.lambda$1758439683.<anonymous> (PermissionsScreen.kt:258)");
                    }
                    TextComposable.Text(StringResources.getString(R.string.permissions_already_denied_open_app, 0, $composer30), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer30, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer30.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Indexes 27 and 28 pass the untyped arguments straight to private methods, which cast
            // them themselves, and return those results unchanged.
            case 27:
                return cancelButton($this$OutlinedButton, $composer, $changed);
            case 28:
                return leaveButton($this$OutlinedButton, $composer, $changed);
            // Catches every index not listed, including negatives and anything above 28. A new
            // body needs its own case above, or its index lands here and draws the hide label.
            default:
                ButtonScope $this$OutlinedButton2 = (ButtonScope) $this$OutlinedButton;
                Composer $composer2 = (Composer) $composer;
                int $changed2 = (Integer) $changed;
                Checks.checkParameterNotNull($this$OutlinedButton2, "$this$OutlinedButton");
                if ($composer2.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1124754575, $changed2, -1, "org.fentatro.app.ui.ComposableSingletons$RadarScreenKt.lambda$1124754575.<anonymous> (RadarScreen.kt:2229)");
                    }
                    // As in case 14, the string is resolved before the typography read, and the
                    // nested trace pair wraps only that read.
                    String stringResource = StringResources.getString(R.string.ui_menu_hide, 0, $composer2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // Same theme read as case 14; this label follows whatever typography encloses
                    // it.
                    TypeStyle textStyle = ((MaterialThemeValues) $composer2.consume(LocalTypography.local)).typography;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Supplies color and style but no modifier, which goes with the final int
                    // 65530; the leave body below uses the same combination.
                    TextComposable.Text(stringResource, null, AppColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer2, 0, 0, 65530);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
        }
    }

    /**
     * Body for index 27: a TextButton receiver with the cancel string in AppColors.ink. Unlike
     * every other Text call here, it passes 1 as the twelfth value, 3072 as the second flag int,
     * and 122874 as the final int, which is 8196 below the all-default 131070.
     */
    private final Object cancelButton(Object $this$invoke, Object $composer, Object $changed) {
        ButtonScope buttonscope = (ButtonScope) $this$invoke;
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        Checks.checkParameterNotNull(buttonscope, "$this$TextButton");
        // Same run-or-skip test as the switch cases: a flag word of 16 allows a skip, and 0 or 17
        // forces a run.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1187190833, changed, -1, "org.fentatro.app.ui.ComposableSingletons$RadarScreenKt.lambda$1187190833.<anonymous> (RadarScreen.kt:806)");
            }
            // The 1, the 3072 and the 122874 appear together only in this call; leave them as a
            // set when changing its arguments.
            TextComposable.Text(StringResources.getString(R.string.ui_cancel, 0, composer), null, AppColors.ink, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122874);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the label composed on an earlier pass.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Body for index 28, built like the default branch: muted text in the themed typography with
     * final int 65530. It differs only in the leave accessibility string and the TextButton
     * receiver name.
     */
    private final Object leaveButton(Object $this$invoke, Object $composer, Object $changed) {
        ButtonScope buttonscope = (ButtonScope) $this$invoke;
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        Checks.checkParameterNotNull(buttonscope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1229863104, changed, -1, "org.fentatro.app.ui.ComposableSingletons$RadarScreenKt.lambda$1229863104.<anonymous> (RadarScreen.kt:2087)");
            }
            // The string lookup comes first, then the typography read, matching the order in the
            // default branch.
            String stringResource = StringResources.getString(R.string.radar_a11y_leave, 0, composer);
            if (ComposerKt.isTraceInProgress()) {
                // Nested trace pair around the typography read only; it must close before the
                // outer pair closes after Text.
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            // Reads the typography from the enclosing theme through the composer, as in case 14
            // and the default branch.
            TypeStyle textStyle = ((MaterialThemeValues) composer.consume(LocalTypography.local)).typography;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Text gets the muted color and the theme style and nothing else; 65530 is the final
            // int that goes with that combination.
            TextComposable.Text(stringResource, null, AppColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, nothing is drawn and the composer moves past this group.
            composer.skipToGroupEnd();
        }
        // Returned on both paths, so case 28 in invoke always passes back UnitResult.INSTANCE.
        return UnitResult.INSTANCE;
    }
}
