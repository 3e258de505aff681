package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;

/** A back-stack entry's arguments and the controller of its saved state. */
public final class EntryStateHolder {
    public final Bundle args;
    public final SavedStateController savedStateController;

    public EntryStateHolder(Bundle args, SavedStateRegistryController controller) {
        this.args = args;
        // Wrapped once per holder. The controller is shared, not copied.
        this.savedStateController = new SavedStateController(controller);
    }

    /** A copy of the arguments, or null when there are none. */
    public Bundle copySavedArgs() {
        // A shallow copy: top-level keys can be changed independently, but nested values are
        // shared with args.
        return args != null ? new Bundle(args) : null;
    }

    /** Saves the entry's saved-state registry into a bundle. */
    public static final class SavedStateController {
        public final SavedStateRegistryController controller;

        public SavedStateController(SavedStateRegistryController controller) {
            this.controller = controller;
        }

        public void saveState(Bundle out) {
            // Writes the registry's state into the given bundle.
            controller.performSave(out);
        }
    }
}
