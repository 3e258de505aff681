/*
 * RippleDrawable with an opaque black ripple color and, when hasBackground is true, a white
 * ColorDrawable as its mask. isProjected reports the projected flag.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectableRippleDrawable extends RippleDrawable
{
    public boolean projected;
    public final boolean hasBackground;
    public Clock listener;
    public Integer colorOverride;
    
    @Override
    public final Rect getDirtyBounds() {
        // Without a mask, projected reads true only while the superclass computes the dirty
        // bounds, and it is reset to false before returning.
        if (!this.hasBackground) {
            this.projected = true;
        }
        final Rect dirtyBounds = super.getDirtyBounds();
        this.projected = false;
        return dirtyBounds;
    }
    
    @Override
    public final boolean isProjected() {
        return this.projected;
    }
    
    public ProjectableRippleDrawable(final boolean hasBackground) {
        super(ColorStateList.valueOf(-16777216), null, hasBackground ? new ColorDrawable(-1) : null);
        this.hasBackground = hasBackground;
    }
}
