package unnamed;

import android.os.Bundle;

/** A back-stack entry as saved (navigation's NavBackStackEntryState): id, destination id, arguments and saved state. */
public final class SavedBackStackEntry {
    /**
     * id names this entry. destinationId names only its destination, which other entries can
     * share.
     */
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public SavedBackStackEntry(String id, int destinationId, Bundle args, Bundle savedState) {
        this.id = id;
        this.destinationId = destinationId;
        this.args = args;
        this.savedState = savedState;
    }
}
