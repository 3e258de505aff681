/*
 * A map entry holding a fixed key and value, plus the next and previous links that the owning map
 * and EntryIterator walk.
 */
package unnamed;

import java.util.Map;

/** An entry of a {@link LinkedEntryMap} (SafeIterableMap.Entry), linked both ways. */
public final class EntryNode implements Map.Entry<Object, Object> {
    public final Object key;
    public final Object value;
    public EntryNode next;
    public EntryNode previous;

    public EntryNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        // Key and value are fixed, so setValue always throws.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both key and value are equal; a null key or value throws NullPointerException
        // here and in hashCode.
        return other == this || other instanceof EntryNode && this.key.equals(((EntryNode) other).key)
                && this.value.equals(((EntryNode) other).value);
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, as Map.Entry specifies, so it agrees with equals.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
