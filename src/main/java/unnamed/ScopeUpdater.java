/*
 * Serves as the recompose block for one NorthRose call. It keeps that call's arguments and, when
 * invoked, calls NorthRose again with the same angle, label and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the north rose (kind 5) alone, with the arguments of its last composition. */
public final class ScopeUpdater implements Function2<Composer, Integer, Unit> {
    public final Float angle;
    public final String label;
    public final LayoutModifier layoutModifier;
    public final int changed;
    public final int kind;
    public final boolean flag;

    public ScopeUpdater(Float angle, String label, LayoutModifier layoutModifier, int changed, int kind, boolean flag) {
        this.angle = angle;
        this.label = label;
        this.layoutModifier = layoutModifier;
        this.changed = changed;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is not consulted. changed | 1 sets the low bit of the stored flags
        // before updateChangedFlags adapts them for this recomposition.
        NorthRoseKt.NorthRose(angle, label, layoutModifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
