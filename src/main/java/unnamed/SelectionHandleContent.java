/*
 * Composable content for one text selection handle, the start or the end one depending on isStart.
 * When position holds a specified size, the code lays out a row sized from that width and height,
 * placed with the start or end arrangement, and draws the handle icon inside it. Otherwise it
 * draws the icon directly with the caller's modifier. Each branch remembers a z3 built from the
 * handle state and makes a new one only when the state instance changes.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class SelectionHandleContent extends LambdaBase implements ComposeFunction2 {
   public final long position;
   public final boolean isStart;
   public final LayoutModifier modifier;
   public final SelectionHandleState state;

   public SelectionHandleContent(long position, boolean isStart, LayoutModifier modifier, SelectionHandleState state) {
      super(2);
      this.position = position;
      this.isStart = isStart;
      this.modifier = modifier;
      this.state = state;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int changed = ((Number)p2).intValue();
      // The body runs unless the low two bits equal 2 and the composer allows skipping; when it is
      // skipped, skipToGroupEnd moves past the group.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1260045569, changed, -1, "androidx.compose.foundation.text.selection.SelectionHandle.<anonymous>.<anonymous> (AndroidSelectionHandles.android.kt:86)");
         }

         long position = this.position;
         SelectionHandleState state = this.state;
         boolean isStart = this.isStart;
         // Both packed halves NaN: the value is unspecified.
         if (position != 9205357640488583168L) {
            // The two branches use different replace-group keys, so switching between the sized
            // and unsized forms replaces the group instead of reusing its slots.
            composer.startReplaceGroup(-837626688);
            ColumnAlignment arrangement;
            if (isStart) {
               arrangement = CoroutineRunner.arrangementForStart;
            } else {
               arrangement = CoroutineRunner.arrangementForEnd;
            }

            float width = SizeValue.width(position);
            // The packed position is split into a width and a height, which set the row's size
            // bounds.
            float height = SizeValue.height(position);
            LayoutModifier sized = SizeModifiers.sizeIn(this.modifier, width, height, 0.0F, 0.0F, 12);
            MeasurePolicyHolder measurePolicy = RowLayout.measurePolicy(arrangement, DistanceFormat.defaultAlignment, composer, 0);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            LayoutModifier materialized = ModifierCompose.materialize(composer, sized);
            ComposeNodeFactory nodeFactory = ComposeNodeFactories.nodeFactory;
            // Emitting a node needs an applier; invalidApplier reports an error when there is
            // none.
            if (composer.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // On first composition the node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, localMap, ComposeNodeFactories.setLocals);
            KeyHashSetter setKeyHash = ComposeNodeFactories.setKeyHash;
            // The key hash is applied again only while inserting or when it differs from the
            // remembered value.
            if (nodeComposer.getInserting() || !Checks.areEqual(nodeComposer.rememberedValue(), keyHash)) {
               ProviderHelpers.rememberAndApply(keyHash, nodeComposer, keyHash, setKeyHash);
            }

            Updater.set_impl_2(nodeComposer, materialized, ComposeNodeFactories.setModifier);
            boolean changedInstance = composer.changedInstance(state);
            Object remembered = composer.rememberedValue();
            // A new z3 is made only when state is a different instance or nothing is stored yet,
            // so the same object lasts across recompositions.
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
               remembered = new z3(state, 0);
               composer.updateRememberedValue(remembered);
            }

            // The icon gets FillModifier.none here because the caller's modifier is already on the
            // row.
            DrawUtil.selectionHandleIcon(6, (EpochClock)remembered, FillModifier.none, composer, isStart);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-836697680);
            boolean changedInstance = composer.changedInstance(state);
            Object remembered = composer.rememberedValue();
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
               remembered = new z3(state, 1);
               composer.updateRememberedValue(remembered);
            }

            // Without a size, the caller's modifier goes straight onto the icon.
            DrawUtil.selectionHandleIcon(0, (EpochClock)remembered, this.modifier, composer, isStart);
            composer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
