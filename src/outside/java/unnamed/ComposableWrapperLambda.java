/*
 * Composable wrapper that calls ScrollComposables.Content again with the stored state, callback,
 * modifier holder and content, using the composer it is invoked with and ignoring the second
 * argument.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableWrapperLambda extends LambdaBase implements ComposeFunction2 {
    public final int changed;
    public final EpochClock callback;
    public final SecureFlags modifierHolder;
    public final ComposeFunction2 content;
    public final ScrollDeltaCalculator state;
    public final int extraFlags;

    public ComposableWrapperLambda(ScrollDeltaCalculator state, EpochClock callback, SecureFlags modifierHolder, ComposeFunction2 content, int flags, int extraFlags) {
        super(2);
        this.state = state;
        this.callback = callback;
        this.modifierHolder = modifierHolder;
        this.content = content;
        this.changed = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number)object2).intValue();
        // Only changed gets the low bit set and passes through updateChangedFlags; extraFlags is
        // forwarded as stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags2 = this.extraFlags;
        ScrollComposables.Content(this.state, this.callback, this.modifierHolder, this.content, composer, flags, flags2);
        return Unit.INSTANCE;
    }
}
