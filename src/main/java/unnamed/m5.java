package unnamed;

/** A shared instance picked out by a kind number (a shrunk class; only its kind is set here). */
public final class m5 {
    public final int kind;

    public m5(int kind) {
        this.kind = kind;
    }
}
