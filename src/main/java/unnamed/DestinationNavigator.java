package unnamed;

import android.os.Bundle;

/**
 * A navigator of the app's navigation copy: navigates to a destination (giving the one shown, or
 * null), and its state makes back-stack entries.
 */
public abstract class DestinationNavigator {
    /**
     * Callers must handle a null result, which means nothing was shown.
     */
    public abstract Destination navigate(Destination destination);

    public abstract State getState();

    /** The navigator's state (navigation's NavigatorState). */
    public interface State {
        /**
         * Makes the back-stack entry for a destination and its arguments.
         */
        BackStackEntry createBackStackEntry(Destination destination, Bundle arguments);
    }
}
