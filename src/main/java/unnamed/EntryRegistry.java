package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keyed registrations guarded by one lock; {@link UnregisterAction} removes one by key. */
public final class EntryRegistry {
    /**
     * Hold this lock for every read or change of entries. The LinkedHashMap keeps registration
     * order.
     */
    public final Object lock = new Object();
    public final Map<String, RegistryEntry> entries = new LinkedHashMap<>();
}
