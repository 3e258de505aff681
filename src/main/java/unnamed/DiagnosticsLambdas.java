package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The fixed button contents of the diagnostics' dev section (bodies in {@link SingletonLambda}). */
public final class DiagnosticsLambdas {
    /** "Drop marker". */
    public static final ComposableLambda countButtonContent =
            ComposableLambdaKt.composableLambdaInstance(2129901429, false, new SingletonLambda(22));
    /** "Self-query". */
    public static final ComposableLambda transportButtonContent =
            ComposableLambdaKt.composableLambdaInstance(-1234038902, false, new SingletonLambda(23));
    /** "Exit dev mode". */
    public static final ComposableLambda contextButtonContent =
            ComposableLambdaKt.composableLambdaInstance(-1932419341, false, new SingletonLambda(15));

    /**
     * Never instantiated. The three lambdas are created once when the class loads and are shared
     * by every composition.
     */
    private DiagnosticsLambdas() {
    }
}
