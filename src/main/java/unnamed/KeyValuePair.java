package unnamed;

/** A key and its value, as bundleOf takes them. */
public final class KeyValuePair {
    public final String key;
    public final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        // Both are stored as given; nothing here checks null or type.
        this.value = value;
    }
}
