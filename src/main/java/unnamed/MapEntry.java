/*
 * Read-only map entry pairing an ObserverKey with an ObserverRecord, with prev and next links so
 * entries can be chained in both directions. Equality requires both key and value to be equal.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry
{
    public final Object key;
    public final ObserverRecord value;
    public MapEntry prev;
    public MapEntry next;
    
    public MapEntry(final ObserverKey key, final ObserverRecord value) {
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof MapEntry) {
                final MapEntry mapEntry = (MapEntry)o;
                return this.key.equals(mapEntry.key) && this.value.equals(mapEntry.value);
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final Object getKey() {
        return this.key;
    }
    
    @Override
    public final Object getValue() {
        return this.value;
    }
    
    @Override
    public final int hashCode() {
        // Key hash XOR value hash, the Map.Entry formula, so equal entries hash alike.
        return this.key.hashCode() ^ this.value.hashCode();
    }
    
    @Override
    public final Object setValue(final Object v) {
        // Entries cannot be changed; setValue always throws.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }
    
    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
