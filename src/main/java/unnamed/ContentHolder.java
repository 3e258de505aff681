package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The main window's content (MainActivity.kt:40): the app theme around everything else. */
public final class ContentHolder {
    /**
     * The fixed key identifies this group in composition; false means the lambda is not tracked.
     */
    public static final ComposableLambda mainContent =
            ComposableLambdaKt.composableLambdaInstance(1180867572, false, new LambdaContent(15));

    private ContentHolder() {
    }
}
