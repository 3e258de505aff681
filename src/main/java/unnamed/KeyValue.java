package unnamed;

/** One named field of a logged event. */
public final class KeyValue {
    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        // Both are stored as given; nothing here checks for null.
        this.value = value;
    }
}
