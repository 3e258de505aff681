package unnamed;

import android.view.View;

/** Makes the platform magnifier for a view (Compose's PlatformMagnifierFactory). */
public interface MagnifierFactory {
    /**
     * Each call makes a new handle. The view is the one whose content the magnifier shows.
     */
    MagnifierHandle create(View view, ScreenDensity density);
}
