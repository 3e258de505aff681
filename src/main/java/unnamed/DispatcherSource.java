package unnamed;

/**
 * Gives the text-run source that work is handed to.
 */
public interface DispatcherSource extends SerializerContract {
    TextRunSource getDispatcher();

    /** The serializer's descriptor: the same as getDispatcher(). */
    @Override
    default TextRunSource getDescriptor() {
        // The descriptor always is the dispatcher, so overriding getDispatcher changes both.
        return getDispatcher();
    }
}
