package unnamed;

/**
 * A compiled function reference (the role of kotlin's FunctionReferenceImpl): the referenced
 * function's owner class, name and JVM signature, and its arity. Two references to the same
 * function are equal.
 */
public abstract class FunctionRef {
    public final int arity;
    @SuppressWarnings("rawtypes")
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    @SuppressWarnings("rawtypes")
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return this.arity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionRef)) {
            return false;
        }
        FunctionRef that = (FunctionRef) other;
        // Owners compare by identity, and each Class object is one per class and loader. Name and
        // signature compare by content.
        return this.owner == that.owner && this.name.equals(that.name) && this.signature.equals(that.signature)
                && this.flags == that.flags && this.arity == that.arity;
    }

    @Override
    public int hashCode() {
        // Flags and arity stay out of the hash. Equal references share owner, name and signature,
        // so equal ones still hash alike.
        return (this.owner.hashCode() * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + this.name + " (Kotlin reflection is not available)";
    }
}
