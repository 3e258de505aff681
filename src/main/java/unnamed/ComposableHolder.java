package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/** The main window's inner contents (MainActivity.kt:41 and :46). */
@SuppressWarnings("rawtypes")
public final class ComposableHolder {
    /** Inside the theme: provides reduce-motion, then shows {@link #content}. */
    public static final Function2 themeContent =
            ComposableLambdaKt.composableLambdaInstance(1542271105, false, new LambdaContent(14));
    /** The full-size box with the app root and its overlays. */
    public static final Function2 content =
            ComposableLambdaKt.composableLambdaInstance(-663231551, false, new LambdaContent(13));

    /**
     * Static holder of the two cached lambdas; the private constructor keeps it from being
     * instantiated.
     */
    private ComposableHolder() {
    }
}
