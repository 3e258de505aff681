/*
 * Decodes the two low bits of a flag int into booleans, each true when its bit is clear. For
 * example, 1 gives ignoresStart false and ignoresEnd true.
 */
package unnamed;

public abstract class FlagsBase {
    public final boolean ignoresEnd;
    public final boolean ignoresStart;

    public FlagsBase(int i) {
        this.ignoresStart = (i & 1) == 0;
        this.ignoresEnd = (i & 2) == 0;
    }
}
