package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The composable body held by {@link ComposableLambdaHolder}: it emits nothing. */
public enum HeldComposableContent implements Function2<Composer, Integer, Unit> {
    INSTANCE;

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed are 2 and the composer may skip, the group is skipped.
        // Either way nothing is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
