package unnamed;

/** The element serializers of the serialization copy's primitive arrays. */
public final class DispatcherSources {
    /** The byte serializer (DispatcherProvider). */
    public static final DispatcherSource DEFAULT = DispatcherProvider.INSTANCE;

    /**
     * There are no instances; the class only holds a shared constant.
     */
    private DispatcherSources() {
    }
}
