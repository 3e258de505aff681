package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;

public final class DecorationBoxContent extends LambdaBase implements ComposableFunction3 {
    public final TextStyleHolder colors;
    public final ComposeFunction2 content;
    public final long backgroundColor;
    public final State textState;

    public DecorationBoxContent(AnimatedState textState, long backgroundColor, TextStyleHolder colors, ComposeFunction2 content) {
        super(3);
        this.textState = textState;
        this.backgroundColor = backgroundColor;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutModifier modifier = (LayoutModifier) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        // When the caller passed no change bits for the modifier, the composer decides: 4 if it
        // changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(modifier) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18 and the composer allows skipping;
        // for example, flags 18 from an unchanged modifier let an unchanged recomposition jump to
        // the group end.
        if ((flags & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-660524084, flags, -1, "androidx.compose.material3.internal.CommonDecorationBox.<anonymous>.<anonymous> (TextFieldImpl.kt:161)");
            }
            State value = this.textState;
            boolean changed = composer.changed(value);
            Object remembered = composer.rememberedValue();
            // The block is rebuilt when the state object differs or nothing was remembered yet, so
            // the layer always reads the current state.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new LayerBlock(value, 1);
                composer.updateRememberedValue(remembered);
            }
            LayoutModifier layerModifier = LayerModifiers.graphicsLayer(modifier, (Mapper) remembered);
            MeasurePolicy measurePolicy = IconComposable.measurePolicy(DistanceFormat.center, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            LayoutModifier materializedModifier = ModifierCompose.materialize(composer, layerModifier);
            ComposeUi.companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeFactories.nodeFactory;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeFactories.setCompositionLocals);
            ComposeUpdater composeUpdater = ComposeNodeFactories.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a redundant update.
            if (nodeComposer.getInserting() || !Checks.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ProviderHelpers.rememberAndApply(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, composeUpdater);
            }
            Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeFactories.setModifier);
            // This call comes before endNode so the decoration content becomes this node's
            // children.
            ContentDecoration.provide(this.backgroundColor, this.colors, this.content, composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
