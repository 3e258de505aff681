package unnamed;

import android.content.Intent;

/** A way out of the app to another one (its intent), e.g. to a settings screen. */
public final class EscapeRoute {
    public final Intent intent;

    public EscapeRoute(Intent intent) {
        // Stored as handed in; this class neither copies nor changes it.
        this.intent = intent;
    }
}
