/*
 * Renders the radar overlay as a lazy column inside the given modifier. Most constructor inputs
 * are held only to build a LazyListContent, which supplies the column's items. That content object
 * is remembered and rebuilt on first composition or when any of fourteen inputs changes. Row
 * spacing and content padding come from shared dimensions. The modifier's change bits are passed
 * through so the column can decide on its own whether to skip.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.ArrayList;
import java.util.List;

public final class RadarOverlayContent implements ComposableFunction3 {
    public final List blips;
    public final State headingState;
    public final State radarState;
    public final AppViewModel radarModel;
    public final Mapper onSelect;
    public final Mapper onDismiss;
    public final ArrayList markers;
    public final MutableState pressState;
    public final MutableState dragState;
    public final MutableLongState animationTime;
    public final MutableState offsetState;
    public final MutableState alphaState;
    public final MutableState visibleState;
    public final ComposableFunction3 overlayContent;
    public final State rangeState;
    public final State sweepState;
    public final State scaleState;
    public final State targetState;
    public final boolean showBlips;
    public final State zoomState;
    public final State selectionState;

    public RadarOverlayContent(State radarState, State sweepState, AppViewModel radarModel, boolean showBlips, List blips, State rangeState, State headingState, State targetState, State scaleState, State zoomState, Mapper onSelect, Mapper onDismiss, State selectionState, ArrayList markers, MutableState pressState, MutableState dragState, MutableLongState animationTime, MutableState offsetState, MutableState alphaState, MutableState visibleState, ComposableFunction3 overlayContent) {
        this.radarState = radarState;
        this.sweepState = sweepState;
        this.radarModel = radarModel;
        this.showBlips = showBlips;
        this.blips = blips;
        this.rangeState = rangeState;
        this.headingState = headingState;
        this.targetState = targetState;
        this.scaleState = scaleState;
        this.zoomState = zoomState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.selectionState = selectionState;
        this.markers = markers;
        this.pressState = pressState;
        this.dragState = dragState;
        this.animationTime = animationTime;
        this.offsetState = offsetState;
        this.alphaState = alphaState;
        this.visibleState = visibleState;
        this.overlayContent = overlayContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutModifier modifier = (LayoutModifier) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // A null modifier is rejected before any composition work.
        Checks.checkNotNullParameter(modifier, "mod");
        // When the caller passed no change bits, the composer decides: 4 when the modifier
        // changed, 2 when not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(modifier) ? 4 : 2;
        }
        // shouldExecute receives whether the masked bits differ from 18, plus the force bit; for
        // example, an unchanged modifier with bit 16 set gives 18, which lets the composer skip.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-982530623, flags, -1, "org.fentatro.app.ui.RadarScreen.<anonymous>.<anonymous> (RadarScreen.kt:1335)");
            }
            ColumnAlignment columnAlignment = ColumnDefaults.alignment;
            float spacing = Dimens.spacing;
            RowSpacing rowSpacing = new RowSpacing(spacing);
            // The third padding value is one row height plus the spacing.
            ContentPadding contentPadding = PaddingModifiers.paddingValues(0.0f, 0.0f, RadarComposables.RowHeight + spacing, 7);
            // State objects are compared with changed, while the view model, the blip list and the
            // marker list are compared by instance identity.
            boolean changed = composer.changed(this.radarState);
            changed = changed | composer.changed(this.sweepState);
            changed = changed | composer.changedInstance(this.radarModel);
            changed = changed | composer.changed(this.showBlips);
            changed = changed | composer.changedInstance(this.blips);
            changed = changed | composer.changed(this.rangeState);
            changed = changed | composer.changed(this.headingState);
            changed = changed | composer.changed(this.targetState);
            changed = changed | composer.changed(this.scaleState);
            changed = changed | composer.changed(this.zoomState);
            changed = changed | composer.changed(this.onSelect);
            changed = changed | composer.changed(this.onDismiss);
            changed = changed | composer.changed(this.selectionState);
            changed = changed | composer.changedInstance(this.markers);
            // pressState, dragState, animationTime, offsetState, alphaState, visibleState and
            // overlayContent are not part of this check, so a change to only those keeps the
            // previously remembered content.
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // Built from every input, so the item content reads the same states the overlay
                // holds.
                LazyListContent listContent = new LazyListContent(this.radarModel, this.showBlips, this.blips, this.markers, this.radarState, this.sweepState, this.pressState, this.dragState, this.animationTime, this.onSelect, this.onDismiss, this.rangeState, this.headingState, this.targetState, this.scaleState, this.zoomState, this.offsetState, this.alphaState, this.selectionState, this.visibleState, this.overlayContent);
                composer.updateRememberedValue(listContent);
                remembered = listContent;
            }
            // flags & 14 forwards only the modifier's change bits to the column.
            Checks.lazyColumn(modifier, null, contentPadding, rowSpacing, null, null, false, null, (Mapper) remembered, composer, flags & 14, 490);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps to the group end and reuses what was composed last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
