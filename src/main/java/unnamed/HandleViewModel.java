package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** A view model that keeps its state in the saved-state handle it is made with. */
public class HandleViewModel extends ViewModel {
    public final SavedStateHandle handle;

    public HandleViewModel(SavedStateHandle handle) {
        // This has the same shape as HandleModel: its state lives in the handle, not in fields.
        this.handle = handle;
    }
}
