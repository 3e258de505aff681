package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's composable-lambda factories for code that holds the composer itself. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked, block) with an explicit composer. */
    public static ComposableLambda remember(int key, boolean tracked, Object block, Composer composer, int changed) {
        // The caller's composer and changed flags pass straight through; the same key at the same
        // call site returns the remembered lambda.
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }
}
