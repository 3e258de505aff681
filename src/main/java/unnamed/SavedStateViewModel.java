package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** A back stack entry's view model holding its SavedStateHandle. */
public final class SavedStateViewModel extends ViewModel {
    /**
     * The handle keeps its values with the entry's saved state, across process recreation.
     */
    public final SavedStateHandle savedStateHandle;

    public SavedStateViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }
}
