package unnamed;

/** Window insets of one platform type mask, named (Compose's AndroidWindowInsets). */
public final class TypedInsets {
    public final int type;
    public final String name;

    public TypedInsets(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        // Only the name prints; the type mask does not appear in logs.
        return name;
    }
}
