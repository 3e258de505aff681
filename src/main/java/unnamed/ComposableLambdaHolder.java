/*
 * Holds one composable lambda, built once at class load, wrapping the held content singleton.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda cachedLambda = ComposableLambdaKt.composableLambdaInstance(-1092249270, false, HeldComposableContent.INSTANCE);
}
