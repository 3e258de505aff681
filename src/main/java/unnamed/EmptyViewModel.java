package unnamed;

import androidx.lifecycle.ViewModel;

/** A view model without state. */
public class EmptyViewModel extends ViewModel {
}
