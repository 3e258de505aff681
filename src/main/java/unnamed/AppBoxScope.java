package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Compose's BoxScope instance for the app's code: a box child's align modifier. */
public final class AppBoxScope implements BoxScope {
    public static final AppBoxScope INSTANCE = new AppBoxScope();

    /**
     * Single instance; use INSTANCE.
     */
    private AppBoxScope() {
    }

    /** align(alignment) for a child of a Box. */
    public LayoutModifier aligned(Modifier modifier, Alignment alignment) {
        // Wraps the result again so callers keep the app's modifier type.
        return LayoutModifier.of(align(modifier, alignment));
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        // Unwraps the app's modifier to Compose's, then delegates to Compose's own BoxScope
        // instance.
        return BoxScopeInstance.INSTANCE.align(LayoutModifier.unwrap(modifier), alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(LayoutModifier.unwrap(modifier));
    }
}
