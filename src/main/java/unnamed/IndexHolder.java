/*
 * Holds one int index that callers read and overwrite in place.
 */
package unnamed;

/** A mutable index. */
public final class IndexHolder {
    public int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
