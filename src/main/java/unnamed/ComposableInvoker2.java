/*
 * Re-runs permissionPanel with the captured model, enabled state, grant, deny and settings
 * callbacks and modifier each time it is invoked with a Composer. The caller's changed argument is
 * ignored: the flags stored at construction, with the low bit set, pass through updateChangedFlags
 * instead, so every re-run uses the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ComposableInvoker2 implements ComposeFunction2 {
    public final PaddingState model;
    public final boolean enabled;
    public final EpochClock onGrant;
    public final EpochClock onDeny;
    public final EpochClock onSettings;
    public final LayoutModifier style;
    public final int changedFlags;

    public ComposableInvoker2(PaddingState paddingState, boolean enabled, EpochClock onGrant, EpochClock onDeny, EpochClock onSettings, LayoutModifier layoutModifier, int changed) {
        this.model = paddingState;
        this.enabled = enabled;
        this.onGrant = onGrant;
        this.onDeny = onDeny;
        this.onSettings = onSettings;
        this.style = layoutModifier;
        this.changedFlags = changed;
    }

    @Override 
    public Object invoke(Object composer, Object changed) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RadarComposables.permissionPanel(this.model, this.enabled, this.onGrant, this.onDeny, this.onSettings, this.style, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
