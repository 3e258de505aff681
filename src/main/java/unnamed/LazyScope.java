package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The scope of one item of a lazy list (Compose's LazyItemScope). {@link #of} presents the real
 * scope the list hands an item's content as one of these.
 */
public interface LazyScope extends androidx.compose.foundation.lazy.LazyItemScope {

    static LazyScope of(androidx.compose.foundation.lazy.LazyItemScope scope) {
        // An app scope is returned as is, so repeated calls never stack wrappers. Any other scope
        // gets a fresh Wrapper each time.
        return scope instanceof LazyScope ? (LazyScope) scope : new Wrapper(scope);
    }

    /** A real item scope seen as the app's LazyScope. */
    final class Wrapper implements LazyScope {
        public final androidx.compose.foundation.lazy.LazyItemScope scope;

        Wrapper(androidx.compose.foundation.lazy.LazyItemScope scope) {
            this.scope = scope;
        }

        @Override
        public Modifier fillParentMaxSize(Modifier modifier, float fraction) {
            // Each fill method forwards to the list's real scope, which sizes the item against the
            // list's viewport. fraction is the share of that size, from 0 to 1.
            return scope.fillParentMaxSize(modifier, fraction);
        }

        @Override
        public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
            return scope.fillParentMaxWidth(modifier, fraction);
        }

        @Override
        public Modifier fillParentMaxHeight(Modifier modifier, float fraction) {
            return scope.fillParentMaxHeight(modifier, fraction);
        }

        @Override
        public Modifier animateItem(Modifier modifier, androidx.compose.animation.core.FiniteAnimationSpec<Float> fadeInSpec,
                androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset> placementSpec,
                androidx.compose.animation.core.FiniteAnimationSpec<Float> fadeOutSpec) {
            // The three specs go to the real scope unchanged, in the same order.
            return scope.animateItem(modifier, fadeInSpec, placementSpec, fadeOutSpec);
        }
    }
}
