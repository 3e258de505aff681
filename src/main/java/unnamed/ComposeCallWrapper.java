/*
 * Records the arguments of one StateFlows.flowRow call so that the call can be replayed later
 * against a Composer. invoke ignores the value of its second argument and replays the call with
 * the stored modifier, arrangements, alignment, counts, content and default flags. The
 * changed-flag seed gets its lowest bit set and then goes through
 * RecomposeScopeImplKt.updateChangedFlags before every replay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeCallWrapper extends LambdaBase implements ComposeFunction2 {
    public final LayoutModifier modifier;
    public final ScrollDispatcher horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    public final VerticalAlignment alignment;
    public final int columnCount;
    public final int rowCount;
    public final ComposableFunction3 content;
    /**
     * Changed flags from the original call. They are never passed on raw: invoke ORs in bit 1 and
     * then normalizes them.
     */
    public final int changedFlagsSeed;
    /**
     * Passed unchanged as the last flowRow argument on every replay.
     */
    public final int defaultFlags;

    public ComposeCallWrapper(LayoutModifier modifier, ScrollDispatcher horizontalArrangement, VerticalArrangement verticalArrangement, VerticalAlignment alignment, int columnCount, int rowCount, ComposableFunction3 content, int changedFlagsSeed, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.content = content;
        this.changedFlagsSeed = changedFlagsSeed;
        this.defaultFlags = defaultFlags;
    }

    @Override // unnamed.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the low bit before normalizing makes the replayed flowRow see its parameters as
        // changed.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsSeed | 1);
        int i = this.defaultFlags;
        StateFlows.flowRow(this.modifier, this.horizontalArrangement, this.verticalArrangement, this.alignment, this.columnCount, this.rowCount, this.content, composer, updatedFlags, i);
        return UnitValue.INSTANCE;
    }
}
