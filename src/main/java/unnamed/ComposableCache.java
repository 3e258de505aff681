/*
 * Builds one Compose lambda at class load, with a fixed key and a ComposableBody(6) body, and
 * keeps it in a static field for reuse.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCache {
    public static final ComposableLambda cachedLambda = ComposableLambdaKt.composableLambdaInstance(1890018846, false, new ComposableBody(6));
}
