package unnamed;

public final class EmptyPolicy extends PrimitiveSerializerBase {
    /**
     * Shared instance built on the default dispatcher source.
     */
    public static final EmptyPolicy EMPTY = new EmptyPolicy(DispatcherSources.DEFAULT);

    public EmptyPolicy(DispatcherSource source) {
        super(source);
    }

    /** On the default dispatcher source, as EMPTY. */
    public EmptyPolicy() {
        this(DispatcherSources.DEFAULT);
    }
}
