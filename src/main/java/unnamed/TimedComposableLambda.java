/*
 * Composable wrapper that calls TimeUtils.TimedContent again with its stored duration, content and
 * flags, using the composer it is invoked with and ignoring the second argument.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimedComposableLambda implements ComposeFunction2 {
    public final long duration;
    public final LayoutModifier content;
    public final int flags;

    public TimedComposableLambda (long duration, LayoutModifier content, int flags) {
        super();
        this.duration = duration;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object o2) {
        Composer composer = (Composer) object;
        ((Integer) o2).intValue();
        // The low bit is set on the stored flags before Compose normalizes them with
        // updateChangedFlags.
        int mod = RecomposeScopeImplKt.updateChangedFlags( this.flags | 1);
        TimeUtils.TimedContent(this.duration, this.content, composer, mod);
        return Unit.INSTANCE;
    }
}
