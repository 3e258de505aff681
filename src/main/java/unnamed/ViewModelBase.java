package unnamed;

import androidx.lifecycle.ViewModel;

/** The view models a {@link ModelFactory} makes. */
public abstract class ViewModelBase extends ViewModel {
}
