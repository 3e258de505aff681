package unnamed;

/** A measured text: its size in pixels, packed as width (high 32 bits) and height (low 32 bits). */
public abstract class fO {
    public final long c;

    protected fO(long size) {
        this.c = size;
    }
}
