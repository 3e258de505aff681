package unnamed;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Two roles under one name. The options of a navigation, as the app's navigate blocks set them
 * (around the navigation library's NavOptionsBuilder); and a destination whose routes are matched
 * against deep links (RouteResolver), which has no options.
 */
public final class NavController extends Destination {
    /** The id of a destination that was given none. */
    public static final int defaultId = 0;

    /** The options being built, or null for a destination. */
    public final NavOptionsBuilder options;

    public NavController(NavOptionsBuilder options) {
        this.options = options;
    }

    /** A destination. */
    public NavController() {
        // Has no options, so calling popUpTo on this form throws NullPointerException.
        this.options = null;
    }

    /** Pops up to the destination with this id before navigating; block sets up the pop (a PopUpToBuilder). */
    @SuppressWarnings("unchecked")
    public final void popUpTo(int id, Function1 block) {
        // block receives the PopUpToBuilder. The raw Function1 is passed through unchecked.
        this.options.popUpTo(id, block);
    }
}
