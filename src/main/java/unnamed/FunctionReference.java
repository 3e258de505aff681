package unnamed;

/** A reference to a named function, as the compiler makes for a function passed by name (see {@link FunctionRef}). */
public abstract class FunctionReference extends FunctionRef {
    @SuppressWarnings("rawtypes")
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        // Every field passes up unchanged; this subclass adds no state of its own.
        super(arity, owner, name, signature, flags);
    }
}
