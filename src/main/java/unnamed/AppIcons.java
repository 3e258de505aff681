package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The bodies of the diagnostics' About, Position and This build sections (DiagnosticsScreen.kt:1002,
 * :741 and :760), each shown under its heading (SingletonLambda kinds 18, 20 and 21).
 */
public final class AppIcons {
    /** About: version, copyright, disclaimer and notices. */
    public static final ComposableLambda info =
            ComposableLambdaKt.composableLambdaInstance(1259612918, false, new LambdaContent(7));
    /** Position: the node's positioning role and its anchor slot. */
    public static final ComposableLambda location =
            ComposableLambdaKt.composableLambdaInstance(-1483235923, false, new LambdaContent(8));
    /** This build: the device and its Android version. */
    public static final ComposableLambda build =
            ComposableLambdaKt.composableLambdaInstance(-1239699060, false, new LambdaContent(9));

    /**
     * No instances: the class only holds the three section bodies. Their numbers are composition
     * keys, and changing one makes Compose treat that body as a new group.
     */
    private AppIcons() {
    }
}
