package unnamed;

/**
 * A three-argument function; composable content with a scope takes (scope, Composer, changed flags).
 * The app's code casts such content to ComposeFunction3 too (the radar list's footer).
 */
public interface ComposableFunction3 extends ComposeFunction3 {
}
