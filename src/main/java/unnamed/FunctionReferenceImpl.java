package unnamed;

/**
 * A reference to a function (kotlin's FunctionReferenceImpl): its arity, owner, name and signature.
 * Kept apart from kotlin's class, whose raw Function type clashes with typed function interfaces.
 */
public abstract class FunctionReferenceImpl {
    public final int arity;
    @SuppressWarnings("rawtypes")
    public final Class owner;
    public final String name;
    public final String signature;

    @SuppressWarnings("rawtypes")
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        // This holds the same fields as FunctionRef but not flags. It has no equals, so two
        // instances are equal only when they are the same object.
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
