package unnamed;

import java.util.Collections;

/**
 * The modifier type the app's composables take and pass on. At runtime every modifier of the app's
 * code is one of these: {@link #of} wraps a real Compose modifier chain, the empty modifier
 * (FillModifier, BaseModifier...) and the fill elements implement it directly. A class of its own
 * that implements it may also lay out a single child through {@link #measure}.
 */
public interface LayoutModifier extends UiModifier {

    @Override
    default LayoutModifier then(androidx.compose.ui.Modifier other) {
        // Joins the real chains of both sides and wraps the result once. A null other acts as the
        // empty modifier.
        return of(unwrap().then(unwrap(other)));
    }

    /**
     * Measures the child with the given constraints and reports its size, placing it at the
     * origin. Layout modifiers of the app override it.
     */
    default LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // The child gets the constraints unchanged, so this modifier takes exactly the child's
        // size.
        LayoutBase placeable = measurable.measure(constraints);
        // Reports no alignment lines. The placement block places the child at the origin.
        return scope.layout(placeable.measuredWidth, placeable.measuredHeight, Collections.emptyMap(),
                new PlacementBlock(placeable));
    }

    /** The app's view of a real modifier: the modifier itself when it already is one. */
    static LayoutModifier of(androidx.compose.ui.Modifier modifier) {
        // An app modifier is returned as is, so repeated calls never nest Chains.
        if (modifier instanceof LayoutModifier) {
            return (LayoutModifier) modifier;
        }
        // Null becomes the empty modifier, so callers can pass an absent one.
        return new Chain(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier);
    }

    /** The real Compose chain behind a modifier (the modifier itself when it is a real one). */
    static androidx.compose.ui.Modifier unwrap(androidx.compose.ui.Modifier modifier) {
        if (modifier == null) {
            return androidx.compose.ui.Modifier.Companion;
        }
        // Modifier here is this package's type, not Compose's. Its unwrap gives the real chain
        // behind it.
        return modifier instanceof Modifier ? ((Modifier) modifier).unwrap() : modifier;
    }

    /** A real Compose modifier chain seen as a LayoutModifier; equal when the chains are. */
    final class Chain implements LayoutModifier {
        public final androidx.compose.ui.Modifier modifier;

        public Chain(androidx.compose.ui.Modifier modifier) {
            this.modifier = modifier;
        }

        @Override
        public androidx.compose.ui.Modifier unwrap() {
            return modifier;
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hash follow the wrapped chain, so two Chains over the same chain are
            // equal and work as map keys.
            return other instanceof Chain && modifier.equals(((Chain) other).modifier);
        }

        @Override
        public int hashCode() {
            return modifier.hashCode();
        }

        @Override
        public String toString() {
            return modifier.toString();
        }
    }
}
