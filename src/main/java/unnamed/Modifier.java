package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Compose modifier as the app's code passes it around. Every instance stands for a real
 * androidx modifier chain ({@link #unwrap()}), and folding, chaining and equality go to that
 * chain, so Compose sees the real elements wherever one of these is handed to it.
 */
public interface Modifier extends androidx.compose.ui.Modifier {

    /** The real modifier chain; one that wraps nothing is the empty modifier. */
    default androidx.compose.ui.Modifier unwrap() {
        // An implementation that keeps this default acts as the empty modifier: folds return
        // initial, any is false and all is true.
        return androidx.compose.ui.Modifier.Companion;
    }

    @Override
    default <R> R foldIn(R initial, Function2<? super R, ? super androidx.compose.ui.Modifier.Element, ? extends R> operation) {
        // Folds run over the real chain, so operations see androidx elements, never this
        // interface.
        return unwrap().foldIn(initial, operation);
    }

    @Override
    default <R> R foldOut(R initial, Function2<? super androidx.compose.ui.Modifier.Element, ? super R, ? extends R> operation) {
        return unwrap().foldOut(initial, operation);
    }

    @Override
    default boolean any(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return unwrap().any(predicate);
    }

    @Override
    default boolean all(Function1<? super androidx.compose.ui.Modifier.Element, Boolean> predicate) {
        return unwrap().all(predicate);
    }

    /** Appends other after this chain. */
    @Override
    default Modifier then(androidx.compose.ui.Modifier other) {
        // other is unwrapped before chaining so the real chain holds only androidx elements; the
        // result is wrapped again for the app.
        return LayoutModifier.of(unwrap().then(LayoutModifier.unwrap(other)));
    }
}
