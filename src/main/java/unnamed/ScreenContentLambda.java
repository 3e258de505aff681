/*
 * One composable lambda class whose kind picks among three bodies, each given a scope or modifier,
 * the composer and change flags. The default kind emits a layout node showing empty-state texts,
 * plus an extra caption when the transport state is isolated and a button when the view model is
 * not loading. Kind 1 remembers a view model built from the context and renders a section wrapping
 * a remembered content lambda. Kind 0 remembers an action callback keyed on its inputs and renders
 * a full-width button. Each body skips itself when its flags show nothing changed.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.agensum.fentatro.R;

public final class ScreenContentLambda implements ComposableFunction3 {
    /**
     * Read as transport state in the default kind, passed to the content in kind 1, and cast to
     * mutable state in kind 0.
     */
    public final State stateRef;
    public final int kind;
    /**
     * Its meaning depends on kind: a view model in the default kind, a context in kinds 1 and 0.
     */
    public final Object primary;
    /**
     * A button callback clock in the default kind, a state in kind 1, a permission host in kind 0.
     */
    public final Object secondary;

    public ScreenContentLambda(final Object ctx, final Object ctx2, final State state, final int kind) {
        this.kind = kind;
        this.primary = ctx;
        this.secondary = ctx2;
        this.stateRef = state;
    }

    @Override
    public final Object invoke(final Object a, final Object b, final Object c) {
        switch (this.kind) {
            default: {
                final LayoutModifier mod = (LayoutModifier)a;
                final Composer composer = (Composer)b;
                int flags = (int)c;
                Checks.checkNotNullParameter(mod, "mod");
                // If the caller supplied no change bits for the modifier, they are computed here:
                // 4 if it changed, 2 if not.
                if ((flags & 0x6) == 0x0) {
                    flags |= (composer.changed((Object)mod) ? 4 :2);
                }
                // Runs when the flags masked by 0x13 differ from 0x12, e.g. 0x14 gives 0x10 and
                // runs; otherwise the composer decides, with bit 0 passed along.
                if (composer.shouldExecute((flags & 0x13) != 0x12, flags & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-233388069, flags, -1, "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous> (RadarScreen.kt:1232)");
                    }
                    final LayoutModifier padded = PaddingModifiers.padding(mod, 0.0f, Dimens.PADDING, 1);
                    final SpacingSpec spacingSpec = SpacingSpecs.DEFAULT;
                    final float spacing = Dimens.SPACING;
                    // Remembers an arrangement built from the spacing gap and the center
                    // alignment.
                    final ComposeAlignment alignment = ColumnAlignment.remember(new RowSpacing(spacing), DistanceFormat.CENTER, composer, 0);
                    final int getCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    final CompositionLocalMap getCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    final LayoutModifier modifier = ModifierCompose.composed(composer, padded);
                    final ComposeUi node = ComposeUi.NODE;
                    node.getClass();
                    final ComposeNodeFactory constructor = ComposeNodeFactories.CONSTRUCTOR;
                    // Emitting a node requires an applier; without one the runtime reports an
                    // invalid applier.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // While inserting, a new node is created; on recomposition the existing node
                    // is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    final Composer constructor_impl = Updater.constructor_impl(composer);
                    Updater.set_impl_2(constructor_impl, alignment, ComposeNodeFactories.SET_ALIGNMENT);
                    Updater.set_impl_2(constructor_impl, getCurrentCompositionLocalMap, ComposeNodeFactories.SET_LOCAL_MAP);
                    final ComposeUpdater setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, avoiding redundant node updates.
                    if (constructor_impl.getInserting() || !Checks.equalsValue(constructor_impl.rememberedValue(), getCurrentCompositeKeyHash)) {
                        ProviderHelpers.rememberAndApply(getCurrentCompositeKeyHash, constructor_impl, getCurrentCompositeKeyHash, setKeyHash);
                    }
                    Updater.set_impl_2(constructor_impl, modifier, ComposeNodeFactories.SET_MODIFIER);
                    final String string = StringResources.getString(R.string.radar_nobody_here_yet, 0, composer);
                    final TextStyleHolder headlineStyle = Checks.typography(composer).headline;
                    TextComposable.Text(string, null, ThemeColors.TEXT_MUTED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 65530);
                    final String string2 = StringResources.getString(R.string.radar_scan_code_show_up, 0, composer);
                    final TextStyleHolder bodyStyle = Checks.typography(composer).body;
                    TextComposable.Text(string2, null, ThemeColors.TEXT_HINT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    final TransportState transportState = (TransportState) this.stateRef.getValue();
                    // Both branches open a replace group under different keys and one
                    // endReplaceGroup closes either, keeping groups balanced whether or not the
                    // caption shows.
                    if (transportState != null && transportState.isolated) {
                        composer.startReplaceGroup(1873766127);
                        final String string3 = StringResources.getString(R.string.radar_empty_bring_them, 0, composer);
                        final TextStyleHolder captionStyle = Checks.typography(composer).caption;
                        TextComposable.Text(string3, null, ThemeColors.TEXT_ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                    }
                    else {
                        composer.startReplaceGroup(1796646001);
                    }
                    composer.endReplaceGroup();
                    // The button appears only while the view model is not loading; the else branch
                    // opens an empty group.
                    if (!((AppViewModel)this.primary).isLoading()) {
                        composer.startReplaceGroup(1874303822);
                        // A font scale below 1.5 counts as normal, e.g. 1.3 gives true and 2.0
                        // false; the result goes into the button content.
                        final boolean normalFontScale = ((Density)composer.consume(CompositionLocals.LOCAL_DENSITY)).getFontScale() < 1.5f;
                        CoroutineRunner.textButton((EpochClock)this.secondary, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth, Dimens.PADDING_SMALL, 0.0f, 2), false, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1019577619, true, new ButtonContent(normalFontScale), composer, 54), composer, 805306368, 508);
                    }
                    else {
                        composer.startReplaceGroup(1796646001);
                    }
                    composer.endReplaceGroup();
                    // Closes the node opened by startReusableNode; all the children emitted above
                    // live inside it.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    // Skipping keeps the earlier output of this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final LazyScope lazyScope = (LazyScope)a;
                final Composer composer2 = (Composer)b;
                final int flags = (int)c;
                Checks.checkNotNullParameter(lazyScope, "$this$item");
                // Runs when the flags masked by 0x11 differ from 0x10; this kind computes no
                // change bits for the scope.
                if (composer2.shouldExecute((flags & 0x11) != 0x10, flags & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1752422884, flags, -1, "org.fentatro.app.ui.DiagnosticsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DiagnosticsScreen.kt:783)");
                    }
                    Object viewModel;
                    // The view model is created from the context on first composition only, then
                    // read back from the remembered slot.
                    if ((viewModel = composer2.rememberedValue()) == Composer.Companion.getEmpty()) {
                        viewModel = new AppViewModel((Context)this.primary);
                        composer2.updateRememberedValue(viewModel);
                    }
                    // The content object is rebuilt each pass, but rememberComposableLambda keeps
                    // one lambda instance and updates the body it calls.
                    DiagnosticsContent devContent = new DiagnosticsContent((Context)this.primary, (AppViewModel)viewModel, (State)this.secondary, this.stateRef);
                    // The Kotlin class has only invoke(Composer, int): the runtime calls it through Function2.
                    DiagnosticsScreenKt.DevSection(ComposableLambdaKt.rememberComposableLambda(1880886439, true, (kotlin.jvm.functions.Function2<Composer, Integer, Unit>) (devComposer, devFlags) -> { devContent.invoke(devComposer, devFlags); return Unit.INSTANCE; }, composer2, 54), composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final LazyScope lazyScope2 = (LazyScope)a;
                final Composer composer3 = (Composer)b;
                final int rawFlags = (int)c;
                Checks.checkNotNullParameter(lazyScope2, "$this$item");
                int flags = rawFlags;
                // Same change-bit rule as the default kind, applied to the lazy scope.
                if ((rawFlags & 0x6) == 0x0) {
                    flags = (rawFlags | (composer3.changed((Object)lazyScope2) ? 4 : 2));
                }
                if (composer3.shouldExecute((flags & 0x13) != 0x12, flags & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(322867646, flags, -1, "org.fentatro.app.ui.DiagnosticsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DiagnosticsScreen.kt:977)");
                    }
                    // The callback is rebuilt when the context, the permission host or the scope
                    // (change bits 0x4) changes; all three checks run because | does not
                    // short-circuit.
                    final boolean invalid = composer3.changedInstance(this.primary) | ((flags & 0xE) == 0x4) | composer3.changedInstance(this.secondary);
                    Object o = composer3.rememberedValue();
                    if (invalid || o == Composer.Companion.getEmpty()) {
                        o = new DevActionCallback((Context)this.primary, lazyScope2, (MutableState)this.stateRef, (PermissionHost)this.secondary);
                        composer3.updateRememberedValue(o);
                    }
                    CoroutineRunner.button((EpochClock)o, SizeModifiers.fillMaxWidth, false, null, null, null, null, Icons.DEFAULT_ICON, composer3, 805306416, 508);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
