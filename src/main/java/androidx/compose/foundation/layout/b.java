package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import unnamed.LayoutModifier;

/** The shrinker's copy of Compose's BoxScope instance: a box child's align modifier. */
public final class b implements BoxScope {
    public static final b a = new b();

    private b() {
    }

    /** align(alignment) for a child of a Box. */
    public LayoutModifier a(Modifier modifier, Alignment alignment) {
        return LayoutModifier.of(align(modifier, alignment));
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(LayoutModifier.unwrap(modifier), alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(LayoutModifier.unwrap(modifier));
    }
}
