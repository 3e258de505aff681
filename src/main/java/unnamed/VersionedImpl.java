package unnamed;

/** The implementation picked for the running Android version (its kind says which). */
public final class VersionedImpl {
    public final int kind;

    public VersionedImpl(int kind) {
        this.kind = kind;
    }
}
