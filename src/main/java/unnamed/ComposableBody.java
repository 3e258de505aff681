package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Body of a cached composable lambda, by kind; it emits nothing and skips when it may. */
public final class ComposableBody extends LambdaBase implements ComposeFunction2 {
    public final int kind;

    public ComposableBody(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Bits 0..1 equal to 2 mean no argument changed; only then, and only while the composer is
        // skipping, may the group be jumped over.
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
