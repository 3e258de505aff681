package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The shared read-only empty map (kotlin's emptyMap()), e.g. no alignment lines for a layout. */
public final class EmptyMap extends AbstractMap<Object, Object> implements Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        // AbstractMap builds size, get and containsKey on this set, so all of them report empty.
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }

    /**
     * Deserializing returns the shared INSTANCE, not a second empty map.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
