/*
 * Supplies the composable bodies for three UI spots, chosen by caseId. Case 0 builds selection,
 * auto-connect and toggle callbacks and shows ForgetControls. Case 1 builds six callbacks and
 * shows RadarContent. Any other case lays out a column with body text, an optional confirm button
 * and a divider, then a nested column holding a modal sheet and a key-names text. Every case
 * follows the same Compose contract: skip through shouldExecute when the inputs are unchanged,
 * wrap the work in trace events while tracing is on, and cache each callback in the composer's
 * remembered slots, rebuilding it when a captured input changes.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.agensum.fentatro.R;

// Function implementation class.
public final class ComposeContentLambda implements ComposeFunction2 {
    // Selects which composable body invoke runs.
    public final int caseId;

    /**
     * Holds the AppState in cases 0 and 1 and the forget State in the default case; invoke casts
     * it to the type its branch expects.
     */
    public final Object callbacks;
    /**
     * The AppViewModel in cases 0 and 1, the Mapper in the default case.
     */
    public final Object controller;
    /**
     * The Context in cases 0 and 1, the dismiss callback in the default case.
     */
    public final Object context;
    /**
     * Boolean state: case 0 and the default case read it for display, and all three cases hand it
     * to the actions they build.
     */
    public final MutableState forgetMode;
    /**
     * Never read by invoke itself; each case only forwards it into the MeshAction or ActionHandler
     * instances it creates.
     */
    public final MutableState expandedState;

    /**
     * Fixes caseId at 2, which invoke handles in its default branch, and stores forgetState,
     * mapper and onDismiss in the callbacks, controller and context slots.
     */
    public ComposeContentLambda(State forgetState, Mapper mapper, MutableState forgetMode, MutableState expandedState, EpochClock onDismiss) {
        this.caseId = 2;
        this.callbacks = forgetState;
        this.controller = mapper;
        this.forgetMode = forgetMode;
        this.expandedState = expandedState;
        this.context = onDismiss;
    }

    /**
     * Takes caseId from the caller: 0 and 1 select those branches, and any other value falls to
     * the default branch, which reads the fields as State, Mapper and EpochClock.
     */
    public ComposeContentLambda(int i, AppViewModel vm, AppState s, Context ctx, MutableState fm, MutableState exp) {
        this.caseId = i;
        this.callbacks = s;
        this.controller = vm;
        this.context = ctx;
        this.forgetMode = fm;
        this.expandedState = exp;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 0:
                AppState s = (AppState) this.callbacks;
                AppViewModel vm = (AppViewModel) this.controller;
                Context ctx = (Context) this.context;
                Composer composer = (Composer) p1;
                // Compose passes the changed flags as p2; their low two bits decide whether the
                // inputs count as changed, and bit 0 goes to shouldExecute as its second argument.
                int flags = (Integer) p2;
                
                // Despite its name, this is true when the inputs may have changed, because low
                // bits of 2 mean unchanged. For example, flags 6 gives 6 & 3 = 2, so false is
                // passed and the composer may skip; flags 1 gives 1, so true is passed and the
                // body runs.
                boolean isSkippable = (flags & 3) != 2;
                if (composer.shouldExecute(isSkippable, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // traceEventEnd runs under the same isTraceInProgress check, so start and
                        // end events stay paired.
                        ComposerKt.traceEventStart(1544246019, flags, -1, "org.fentatro.app.AppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:300)");
                    }

                    MutableState forgetMode = this.forgetMode;
                    // Reading the state during composition subscribes this scope, so a change to
                    // forgetMode recomposes it with the new flag.
                    boolean isForgetMode = ((Boolean) forgetMode.getValue()).booleanValue();

                    // Each rememberedValue call reads the next slot in order, so the remember
                    // blocks must run in the same sequence on every composition. A new callback is
                    // built on the first composition, when the slot is Empty, or when s is a
                    // different instance.
                    boolean changed = composer.changedInstance(s);
                    Object onSelect = composer.rememberedValue();
                    if (changed || onSelect == Composer.Companion.getEmpty()) {
                        onSelect = new CallbackLambda(7, s);
                        composer.updateRememberedValue(onSelect);
                    }

                    boolean changed2 = composer.changedInstance(s);
                    Object onAutoConnect = composer.rememberedValue();
                    if (changed2 || onAutoConnect == Composer.Companion.getEmpty()) {
                        onAutoConnect = new CallbackLambda(8, s);
                        composer.updateRememberedValue(onAutoConnect);
                    }

                    // The non-short-circuit | makes every changedInstance call run, since each one
                    // records its argument in its own slot; with ||, a true first result would
                    // skip the rest and shift the later slots.
                    boolean changed3 = composer.changedInstance(vm) | composer.changedInstance(ctx) | composer.changedInstance(s);
                    Object onToggleForgetMode = composer.rememberedValue();
                    if (changed3 || onToggleForgetMode == Composer.Companion.getEmpty()) {
                        onToggleForgetMode = new MeshAction(vm, s, ctx, forgetMode, this.expandedState);
                        composer.updateRememberedValue(onToggleForgetMode);
                    }

                    // The three cached callbacks and the flag read above are the inputs handed to
                    // ForgetControls.
                    ForgetControls.show((EpochClock) onSelect, (EpochClock) onAutoConnect, (EpochClock) onToggleForgetMode, isForgetMode, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // No input changed and skipping is allowed, so the previous output for this
                    // group is reused.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                AppState s2 = (AppState) this.callbacks;
                AppViewModel vm2 = (AppViewModel) this.controller;
                Context ctx2 = (Context) this.context;
                Composer composer2 = (Composer) p1;
                int flags2 = (Integer) p2;
                
                boolean isSkippable2 = (flags2 & 3) != 2;
                if (composer2.shouldExecute(isSkippable2, flags2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-379012410, flags2, -1, "org.fentatro.app.AppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:332)");
                    }

                    // Same slot-ordered caching as in case 0, here for six callbacks; four of them
                    // depend only on s2.
                    boolean changed4 = composer2.changedInstance(s2);
                    Object modelToState = composer2.rememberedValue();
                    if (changed4 || modelToState == Composer.Companion.getEmpty()) {
                        modelToState = new MultiCaseLambda(s2, 6);
                        composer2.updateRememberedValue(modelToState);
                    }

                    boolean changed5 = composer2.changedInstance(s2);
                    Object onScanToggle = composer2.rememberedValue();
                    if (changed5 || onScanToggle == Composer.Companion.getEmpty()) {
                        onScanToggle = new CallbackLambda(1, s2);
                        composer2.updateRememberedValue(onScanToggle);
                    }

                    boolean changed6 = composer2.changedInstance(s2);
                    Object onRefresh = composer2.rememberedValue();
                    if (changed6 || onRefresh == Composer.Companion.getEmpty()) {
                        onRefresh = new CallbackLambda(2, s2);
                        composer2.updateRememberedValue(onRefresh);
                    }

                    boolean changed7 = composer2.changedInstance(vm2) | composer2.changedInstance(s2);
                    Object onExportPeers = composer2.rememberedValue();
                    if (changed7 || onExportPeers == Composer.Companion.getEmpty()) {
                        // Captures vm2.run rather than vm2, while the change check tracks vm2 and
                        // s2.
                        onExportPeers = new DispatchFunction(4, vm2.run, s2);
                        composer2.updateRememberedValue(onExportPeers);
                    }

                    boolean changed8 = composer2.changedInstance(s2);
                    Object onBack = composer2.rememberedValue();
                    if (changed8 || onBack == Composer.Companion.getEmpty()) {
                        onBack = new CallbackLambda(3, s2);
                        composer2.updateRememberedValue(onBack);
                    }

                    // The parenthesized | again makes the ctx2, vm2 and s2 checks each record
                    // their own slot.
                    boolean changed9 = (composer2.changedInstance(ctx2) | composer2.changedInstance(vm2) | composer2.changedInstance(s2));
                    Object onStartRave = composer2.rememberedValue();
                    if (changed9 || onStartRave == Composer.Companion.getEmpty()) {
                        // Uses the MeshAction constructor with a leading 1, unlike case 0, and
                        // also hands it forgetMode and expandedState.
                        MeshAction action = new MeshAction(1, vm2, s2, ctx2, this.forgetMode, this.expandedState);
                        composer2.updateRememberedValue(action);
                        onStartRave = action;
                    }
                    // Arguments follow RadarContent's parameter order; several callbacks share the
                    // EpochClock type, so swapping two of them would still compile.
                    RadarComposables.RadarContent((Mapper) modelToState, (EpochClock) onScanToggle, (EpochClock) onRefresh, (Mapper) onExportPeers, (EpochClock) onBack, (EpochClock) onStartRave, composer2, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                State forgetState = (State) this.callbacks;
                Mapper mapper = (Mapper) this.controller;
                EpochClock onDismiss = (EpochClock) this.context;
                Composer composer3 = (Composer) p1;
                // In this branch the fields hold forgetState, mapper and onDismiss, as set by the
                // five-argument constructor.
                int flagsBase = (Integer) p2;
                
                boolean ok = (flagsBase & 3) != 2;
                if (composer3.shouldExecute(ok, flagsBase & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1672076148, flagsBase, -1, "org.fentatro.app.ui.RadarScreen.<anonymous> (RadarScreen.kt:2271)");
                    }

                    String contentText;
                    
                    // Distinct group keys for the two string lookups below, one for each
                    // forgetMode branch.
                    int keyConfirm = -706328161;
                    int keyForget = -706424323;
                    
                    int currentKey;
                    CompositionLocalMap currentLocals;
                    LayoutModifier fillMod;
                    ComposeNodeFactory constructor;

                    // Outer column: spacing from Dimens.ColumnSpacing and center alignment feed
                    // the remembered measure policy.
                    RowSpacing arrangement = new RowSpacing(Dimens.ColumnSpacing);
                    FloatAlignment1D alignment = DistanceFormat.Center;
                    ColumnArrangement columnAlignment = ColumnDefaults.Default;

                    ComposeAlignment policy1 = ColumnAlignment.rememberPolicy(arrangement, alignment, composer3, 0);
                    // The key hash and composition locals are captured before the node starts so
                    // they can be written onto it below.
                    currentKey = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    currentLocals = composer3.getCurrentCompositionLocalMap();

                    FillModifier targetMod = FillModifier.Instance;
                    fillMod = ModifierCompose.composeModifier(composer3, targetMod);
                    
                    ComposeUi initializer = ComposeUi.Root;
                    constructor = ComposeNodeFactories.CreateNode;
                    initializer.getClass();

                    // invalidApplier reports the error when no applier is attached, before any
                    // node is started.
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the outer node: createNode builds it on first insertion, and useNode
                    // reuses the existing one on recomposition. The second endNode at the end
                    // closes it.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    
                    Composer updaterComposer = Updater.constructor_impl(composer3);
                    ComposeUpdater setPolicy = ComposeNodeFactories.SetMeasurePolicy;
                    Updater.set_impl_2(updaterComposer, policy1, setPolicy);
                    
                    ComposeUpdater setLocals = ComposeNodeFactories.SetLocalMap;
                    Updater.set_impl_2(updaterComposer, currentLocals, setLocals);
                    
                    ComposeUpdater setKey = ComposeNodeFactories.SetCompositeKey;
                    // The composite key is written only when inserting or when the stored value
                    // differs; an unchanged hash on recomposition skips rememberAndApply.
                    if (updaterComposer.getInserting() || !Checks.equal(updaterComposer.rememberedValue(), currentKey)) {
                        ProviderHelpers.rememberAndApply(currentKey, updaterComposer, currentKey, setKey);
                    }
                    ComposeUpdater setMod = ComposeNodeFactories.SetModifier;
                    Updater.set_impl_2(updaterComposer, fillMod, setMod);

                    // Reading forgetMode subscribes this scope, so toggling it swaps between the
                    // forget and call body strings.
                    boolean isForget = ((Boolean) this.forgetMode.getValue()).booleanValue();
                    if (isForget) {
                        contentText = ProviderHelpers.stringResourceInGroup(composer3, keyForget, R.string.finale_body_forget, composer3, 0);
                    } else {
                        contentText = ProviderHelpers.stringResourceInGroup(composer3, keyConfirm, R.string.finale_body_call, composer3, 0);
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    // Reads the theme's typography from the LocalTypography composition local,
                    // inside its own trace event.
                    ProvidableCompositionLocal localTypo = LocalTypography.Local;
                    MaterialThemeValues theme = (MaterialThemeValues) composer3.consume(localTypo);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    
                    long labelColor = ThemeColors.Foreground;
                    TextStyleHolder style = theme.k;
                    TextComposable.Text(contentText, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer3, 0, 0, 65530);
                    
                    boolean currentForgetState = ((Boolean) this.forgetMode.getValue()).booleanValue();
                    // The confirm button appears only outside forget mode. Both paths open a
                    // replace group with its own key and share the endReplaceGroup below, so
                    // switching modes replaces the group's slots instead of misreading them.
                    if (!currentForgetState) {
                        composer3.startReplaceGroup(-706065374);
                        boolean changed10 = composer3.changed(forgetState) | composer3.changed(mapper);
                        Object onConfirmClick = composer3.rememberedValue();
                        if (changed10 || onConfirmClick == Composer.Companion.getEmpty()) {
                            onConfirmClick = new ActionHandler(mapper, this.expandedState, forgetState, 8);
                            composer3.updateRememberedValue(onConfirmClick);
                        }
                        
                        FillElement btnWidth = SizeModifiers.fillMaxWidth;
                        CoroutineRunner.TextButton((EpochClock) onConfirmClick, btnWidth, false, null, null, null, null, null, ButtonColors.Colors, composer3, 805306416, 508);
                    } else {
                        composer3.startReplaceGroup(-848268264);
                    }
                    composer3.endReplaceGroup();

                    ViewCompatHelper.Divider(SizeModifiers.height(targetMod, Dimens.Gap), composer3, 0);

                    long surfaceColor = ThemeColors.Background;
                    Surfaces.Fill(null, 1, surfaceColor, composer3, 48);

                    // The inner column fills the width and uses InnerArrangement with center
                    // alignment; it is set up like the outer node, with the same policy, locals,
                    // key and modifier setters.
                    FillElement secondaryFill = SizeModifiers.fillMaxWidth;
                    ComposeAlignment policy2 = ColumnAlignment.rememberPolicy(ColumnDefaults.InnerArrangement, DistanceFormat.Center, composer3, 0);
                    int key2 = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap locals2 = composer3.getCurrentCompositionLocalMap();
                    LayoutModifier mod2 = ModifierCompose.composeModifier(composer3, secondaryFill);
                    
                    ComposeNodeFactory nodeFactory2 = ComposeNodeFactories.CreateNode;

                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    
                    Composer composer4 = ProviderHelpers.initUpdater(composer3, policy2, setPolicy, locals2, setLocals);
                    if (composer4.getInserting() || !Checks.equal(composer4.rememberedValue(), key2)) {
                        ProviderHelpers.rememberAndApply(key2, composer4, key2, setKey);
                    }
                    Updater.set_impl_2(composer4, mod2, setMod);

                    // The dismiss action is rebuilt when forgetMode or onDismiss changes. Here
                    // changed compares by equality, unlike changedInstance in cases 0 and 1.
                    boolean changed11 = composer3.changed(this.forgetMode) | composer3.changed(onDismiss);
                    Object onCopyKey2 = composer3.rememberedValue();
                    if (changed11 || onCopyKey2 == Composer.Companion.getEmpty()) {
                        onCopyKey2 = new ActionHandler((Object) onDismiss, (Object) this.forgetMode, (Object) this.expandedState, 9);
                        composer3.updateRememberedValue(onCopyKey2);
                    }

                    float modalPadding = Dimens.Inset;
                    // Only the second and fourth padding values are set, both to Dimens.Inset.
                    Insets contentPadding = new Insets(0, modalPadding, 0, modalPadding);
                    // The sheet's content is a composable lambda remembered under a fixed key and
                    // built from forgetMode.
                    ComposableLambda innerContent = ComposableLambdaKt.rememberComposableLambda(-983071779, true, new ContentBlock(this.forgetMode, 2), composer3, 54);
                    
                    CoroutineRunner.ModalSheet((EpochClock) onCopyKey2, null, false, null, null, contentPadding, innerContent, composer3, 805306368, 382);

                    // The keys text is emitted after the sheet, still inside the inner column.
                    String keysText = StringResources.getString(R.string.celebration_forgets_key_names_map, 0, composer3);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                    }
                    MaterialThemeValues theme2 = (MaterialThemeValues) composer3.consume(localTypo);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                    TextStyleHolder keysStyle = theme2.l;
                    TextComposable.Text(keysText, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, keysStyle, composer3, 0, 0, 65530);

                    // Closes the inner node, then the outer one, mirroring the two
                    // startReusableNode calls; dropping or reordering either would unbalance the
                    // node tree.
                    composer3.endNode();
                    composer3.endNode();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
