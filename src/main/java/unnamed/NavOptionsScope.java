package unnamed;

import androidx.navigation.NavOptions;

/** The receiver of a navOptions block: the pop-up target and its settings, built into NavOptions. */
public class NavOptionsScope {
    public final PopUpOptions options = new PopUpOptions();
    /**
     * -1 means no pop-up target, so nothing is popped before navigating.
     */
    public int popUpToId = -1;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;
    public boolean launchSingleTop;
    public boolean restoreState;

    public NavOptions build() {
        return new NavOptions.Builder()
                .setLaunchSingleTop(this.launchSingleTop)
                .setRestoreState(this.restoreState)
                .setPopUpTo(this.popUpToId, this.popUpToInclusive, this.popUpToSaveState)
                .build();
    }
}
