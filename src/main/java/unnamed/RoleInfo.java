package unnamed;

/** A node's role (Compose's Role): 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 dropdown list. */
public final class RoleInfo {
    public final int kind;

    public RoleInfo(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        // Roles are equal by kind alone, and kind also serves as the hash, which matches equals.
        return o instanceof RoleInfo && ((RoleInfo) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
