package unnamed;

import androidx.compose.runtime.Composer;

/** Renders a labelled, selectable item (the body {@link ComposeInvoker} restarts). */
public interface ContentOwner {
    /**
     * ComposeInvoker restarts the body through this signature, so the parameter order must match
     * its call.
     */
    void render(int changed, int changed1, ContentShape shape, ComposeFunction2 leading, ComposeFunction2 interaction,
            ComposeFunction2 border, ComposeFunction2 trailing, ScopeHolder colors, ContentState scope, ContentSpec content,
            Composer composer, String label, boolean enabled, boolean selected, boolean checked);
}
