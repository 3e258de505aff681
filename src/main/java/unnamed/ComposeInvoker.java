/*
 * Restart lambda for a composable. It captures every argument of one ContentOwner.render call, and
 * when the composer invokes it with a Composer it repeats that call with the same arguments. Only
 * the two changed-flag words are recomputed. All other fields pass through untouched, in the
 * parameter order render expects rather than the constructor's order.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeInvoker extends LambdaBase implements ComposeFunction2 {
    public final ContentOwner owner;
    public final String label;
    public final ComposeFunction2 leading;
    public final boolean enabled;
    public final boolean selected;
    public final ContentShape shape;
    public final ScopeHolder colors;
    public final boolean checked;
    public final ComposeFunction2 interaction;
    public final ComposeFunction2 border;
    public final ContentSpec content;
    public final ContentState scope;
    public final ComposeFunction2 trailing;
    /**
     * Changed-flag words from the original call; these are reused in place of the value the
     * composer passes in.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ComposeInvoker(ContentOwner owner, String label,
            ComposeFunction2 leading, boolean enabled, boolean selected,
            ContentShape shape, ScopeHolder colors, boolean checked,
            ComposeFunction2 interaction, ComposeFunction2 border,
            ContentSpec content, ContentState scope,
            ComposeFunction2 trailing, int changedFlags, int changedFlags2) {
        super(2);
        this.owner = owner;
        this.label = label;
        this.leading = leading;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.colors = colors;
        this.checked = checked;
        this.interaction = interaction;
        this.border = border;
        this.content = content;
        this.scope = scope;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // OR-ing in 1 sets bit 0 of the first word, the bit that Compose reads as forcing the body
        // to run, so the restarted call is not skipped. updateChangedFlags then adjusts both words
        // before they reach render.
        int updatedFlags0 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        owner.render(
                updatedFlags0, updatedFlags1,
                shape,
                leading,
                interaction,
                border,
                trailing,
                colors,
                scope,
                content,
                composer,
                label,
                enabled,
                selected,
                checked
        );
        return Unit.INSTANCE;
    }
}
