/*
 * Pairs a replaceable insets value with a fixed name, and toString prints the name followed by all
 * four edges.
 */
package unnamed;

/** Fixed insets values, named (Compose's ValueInsets). */
public final class ValueInsets {
    public InsetsValues value;
    public final String name;

    public ValueInsets(InsetsValues value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "(left=" + value.left + ", top=" + value.top + ", right=" + value.right + ", bottom=" + value.bottom + ')';
    }
}
