package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * A pair of values (kotlin's Pair under its shrunk name): a key and value of a log event, a file
 * and its line count, a landmark and its distance.
 */
public class mA implements Serializable {
    public final Object a;
    public final Object b;

    public mA(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof mA)) {
            return false;
        }
        mA that = (mA) other;
        return Objects.equals(this.a, that.a) && Objects.equals(this.b, that.b);
    }

    @Override
    public int hashCode() {
        return (this.a == null ? 0 : this.a.hashCode()) * 31 + (this.b == null ? 0 : this.b.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.a + ", " + this.b + ')';
    }
}
