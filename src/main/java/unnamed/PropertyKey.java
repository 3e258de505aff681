package unnamed;

/** A semantics property key (Compose's SemanticsPropertyKey), by name. */
public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Only the name is printed; equals is not overridden, so two keys with one name print
        // alike but stay unequal.
        return "AccessibilityKey: " + name;
    }
}
