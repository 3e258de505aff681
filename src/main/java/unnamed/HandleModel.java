package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** A second view model kept in its saved-state handle. */
public class HandleModel extends ViewModel {
    public final SavedStateHandle handle;

    public HandleModel(SavedStateHandle handle) {
        // The handle is kept as given, and values put in it survive process recreation.
        this.handle = handle;
    }
}
