/*
 * A mutable, serializable int box whose string form is its decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class IntWrapper implements Serializable {
    public int value;

    @Override // java.lang.Object
    public String toString() {
        return String.valueOf(this.value);
    }
}
