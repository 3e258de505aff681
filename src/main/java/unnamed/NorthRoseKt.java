/*
 * Composable that lays out a column holding a canvas-drawn rose of fixed size and, when a label is
 * given, a line of text below it. The caller's changed bits are merged with composer checks into a
 * dirty mask that decides whether the body runs. The draw lambda is remembered and rebuilt only
 * when needed. trianglePath is a separate helper that builds a closed three-point path.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class NorthRoseKt {

    public static final float roseSize;
    public static final TextStyleHolder textStyle;

    static {
        roseSize = 46;
        textStyle = TextStyleHolder.copy(FontFamily.base, Checks.color(4293454060L), 0L, new FontWeight(700), null, 0L, 0L, null, 16777210);
    }

    /**
     * changed packs three bits per parameter starting at bit 1: angle in bits 1-3, label in bits
     * 4-6 and layoutModifier in bits 7-9, with bit 0 as the force flag. Within each group, the
     * code writes 2 for same and 4 for changed.
     */
    public static final void NorthRose(final Float angle, final String label, final LayoutModifier layoutModifier, Composer composer, int changed) {
        int flags = changed;
        final Composer restartGroup = composer.startRestartGroup(442023030);
        // The composer is asked only when the caller left a group at zero, and its answer is
        // written into that group.
        if ((changed & 0x6) == 0x0) {
            int angleFlag;
            if (restartGroup.changed(angle)) {
                angleFlag = 4;
            }
            else {
                angleFlag = 2;
            }
            flags = (changed | angleFlag);
        }
        int withLabel;
        if ((flags & 0x30) == 0x0) {
            int labelFlag;
            if (restartGroup.changed(label)) {
                labelFlag = 32;
            }
            else {
                labelFlag = 16;
            }
            withLabel = (flags | labelFlag);
        }
        else {
            withLabel = flags;
        }
        int dirty;
        if ((withLabel & 0x180) == 0x0) {
            int modifierFlag;
            if (restartGroup.changed(layoutModifier)) {
                modifierFlag = 256;
            }
            else {
                modifierFlag = 128;
            }
            dirty = (withLabel | modifierFlag);
        }
        else {
            dirty = withLabel;
        }
        // The mask 0x93 picks bit 0 plus the low "same" bit of each group, and the result equals
        // 0x92 only when all three arguments are known unchanged and nothing forces a run. For
        // example, a changed angle gives 0x4|0x10|0x80; masking that gives 0x90, so the body
        // executes.
        if (restartGroup.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(442023030, dirty, -1, "org.fentatro.app.ui.NorthRose (NorthRose.kt:52)");
            }
            final PainterFactory painterFactory = StringResources.current(restartGroup);
            final CompositionKey alignment = DistanceFormat.horizontalAlignment;
            final ApplierHolder measurePolicy = LayoutFactory.columnMeasurePolicy(ColumnDefaults.verticalArrangement, alignment, restartGroup, 48);
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartGroup, 0);
            final CompositionLocalMap currentCompositionLocalMap = restartGroup.getCurrentCompositionLocalMap();
            final LayoutModifier materialized = ModifierCompose.materialize(restartGroup, layoutModifier);
            ComposeUi.instance.getClass();
            final NodeConstructor constructor = ComposeNodeFactories.constructor;
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            // The first composition creates the column node; later passes reuse the existing node
            // and only update its properties below.
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            }
            else {
                restartGroup.useNode();
            }
            final Composer updater = Updater.constructor_impl(restartGroup);
            Updater.set_impl_2(updater, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
            Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeFactories.setCompositionLocalMap);
            final ComposeUpdater setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value.
            if (updater.getInserting() || !Checks.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                ProviderHelpers.updateCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materialized, ComposeNodeFactories.setModifier);
            final float size = NorthRoseKt.roseSize;
            final FillModifier base = FillModifier.empty;
            final LayoutModifier sized = SizeModifiers.size(base, size);
            // The remembered CircularSlider5 captures angle and painterFactory, so it is replaced
            // when either changes or when nothing is remembered yet; otherwise the same instance
            // goes to drawCanvas.
            final boolean invalid = startsChanged(restartGroup, painterFactory, dirty);
            Object rememberedValue = restartGroup.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CircularSlider5(9, angle, painterFactory);
                restartGroup.updateRememberedValue(rememberedValue);
            }
            ModifierCompose.drawCanvas(6, (Mapper) rememberedValue, sized, restartGroup);
            // The two replace groups use different keys, so the with-label and without-label
            // shapes keep separate slot contents.
            if (label != null) {
                restartGroup.startReplaceGroup(-2009004994);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                final AppTypography appTypography = (AppTypography) restartGroup.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                final TextStyleHolder style = appTypography.label;
                final long color = ThemeColors.labelColor;
                // dirty >> 3 & 0xE moves the label's group (bits 4-6) into the text call's first
                // slot (bits 1-3), and 0x1B0 marks the next two arguments as static.
                TextComposable.text(label, SizeModifiers.requiredWidth(base, 132), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, restartGroup, dirty >> 3 & 0xE | 0x1B0, 0, 65528);
            }
            else {
                restartGroup.startReplaceGroup(-2012113054);
            }
            restartGroup.endReplaceGroup();
            restartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            restartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Hands the same three arguments and the caller's original changed value, not dirty,
            // to the restart scope.
            endRestartGroup.updateScope(new ScopeUpdater(angle, label, layoutModifier, changed, 5, false));
        }
    }

    /**
     * The bitwise | makes composer.changed(painterFactory) run even when the angle bits already
     * report a change, so the composer's reads happen in the same order on every pass.
     */
    private static boolean startsChanged(final Composer composer, final PainterFactory painterFactory, final int dirty) {
        return ((dirty & 0xE) == 0x4) | composer.changed(painterFactory);
    }

    /**
     * center holds x in its high 32 bits and y in its low 32 bits, both as float bits. The tip is
     * center + dir * radius * scale, and the two base corners are center ± perp * halfWidth.
     * Example: with center (10, 20), dir (0, -1), radius 5, scale 1, perp (1, 0) and halfWidth 2,
     * the tip is (10, 15) and the corners are (12, 20) and (8, 20).
     */
    public static final Path2 trianglePath(long center, final float dirX, final float dirY, final float perpX, final float halfWidth, final float perpY, final float radius, final float scale) {
        final Path2 path = PathFactory.create();
        final float centerX = Float.intBitsToFloat((int)(center >> 32));
        final float centerY = Float.intBitsToFloat((int)(center & 0xFFFFFFFFL));
        final float tipOffset = dirX * radius * scale;
        path.moveTo(centerX + tipOffset, centerY + dirY * radius * scale);
        final float baseX = Float.intBitsToFloat((int)(center >> 32));
        final float offsetX = perpX * halfWidth;
        final float baseY = Float.intBitsToFloat((int)(center & 0xFFFFFFFFL));
        final float offsetY = perpY * halfWidth;
        path.lineTo(baseX + offsetX, baseY + offsetY);
        path.lineTo(Float.intBitsToFloat((int)(center >> 32)) - offsetX, Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) - offsetY);
        path.close();
        return path;
    }
}
