/*
 * Re-runs achievementCard with the title, subtitle, achievement time and modifier captured at
 * construction whenever it is invoked with a Composer. The caller's second argument is ignored;
 * the stored flags get their low bit set and pass through updateChangedFlags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ComposableInvoker implements ComposeFunction2 {
    public final String title;
    public final String subtitle;
    public final long achievedAt;
    public final LayoutModifier confettiLayer;
    public final int stanzaFor;

    public ComposableInvoker(String title, String subtitle, long achievedAt, LayoutModifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.achievedAt = achievedAt;
        this.confettiLayer = modifier;
        this.stanzaFor = changed;
    }

    @Override 
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.stanzaFor | 1);
        SizeUtils.achievementCard(this.title, this.subtitle, this.achievedAt, this.confettiLayer, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
