/*
 * Reports whether transitions are enabled and builds a ViewTransition for a view at a given
 * density.
 */
package unnamed;

import android.view.View;

public interface ViewTransitionHandler
{
    boolean isEnabled();
    
    ViewTransition createTransition(final View view, final Density density);
}
