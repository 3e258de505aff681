package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.util.Collections;
import java.util.Set;

/**
 * Helpers: the saved-state registry owner of a view tree, a one-element set, and a column layout
 * composable.
 */
public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    /** The saved-state registry owner set on view or its nearest ancestor, or null. */
    public static SavedStateRegistryOwner get(View view) {
        // This looks at the view and then its ancestors, and gives null when none of them has an
        // owner set.
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /** An immutable set of the one element. */
    public static <T> Set<T> setOf(T element) {
        // The set is immutable, so adding to it throws UnsupportedOperationException.
        return Collections.singleton(element);
    }

    /** Lays out the content in a column that takes the modifier. */
    public static void layoutContent(LayoutModifier modifier, ComposeFunction2 content, Composer composer, int changed) {
        // The modifier is unwrapped to a Compose Modifier. content must be a composable Function2
        // underneath.
        SavedStateOwnersBridge.layoutContent(LayoutModifier.unwrap(modifier), (kotlin.jvm.functions.Function2) content, composer, changed);
    }
}
