/*
 * Immutable value object that pairs an int index with any value. equals, hashCode and toString all
 * cover both fields.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue iv = (IndexedValue) obj;
        if (this.index != iv.index) {
            return false;
        }
        if (!Checks.areEqual(this.value, iv.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times index plus the value's hash, with 0 used for a null value. Example:
        // index 2 and a value hashing to 5 give 67.
        int i = this.index;
        int i2 = i * 31;
        Object obj = this.value;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
