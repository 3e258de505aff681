package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/** ViewModelProvider over a store, a factory and extras; get(class, key) finds or makes the model. */
public final class ViewModelCache extends ViewModelProvider {
    public ViewModelCache(Object store, Object factory, Object extras) {
        super((ViewModelStore) store, (ViewModelProvider.Factory) factory, (CreationExtras) extras);
    }

    @SuppressWarnings("unchecked")
    public ViewModel get(KClass modelClass, String key) {
        return get(key, modelClass);
    }
}
