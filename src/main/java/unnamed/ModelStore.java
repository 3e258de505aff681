package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The view models of one owner by key (androidx.lifecycle's ViewModelStore). */
public class ModelStore {
    /**
     * Keyed by string in insertion order; a key holds at most one model.
     */
    public final Map<String, Object> models = new LinkedHashMap<>();
}
