package unnamed;

/** The shader of a shader brush at a packed size, as a derived state computes it (kind 0). */
public final class ShaderStateLambda extends LambdaBase implements EpochClock {
    public final Brush2 brush;
    public final long size;
    public final int kind;

    public ShaderStateLambda(Brush2 brush, long size, int kind) {
        // Arity 0: invoked with no arguments.
        super(0);
        this.brush = brush;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A new shader on each call for the packed Size; kind is not read here.
        return ((Brush) brush).createShader(size);
    }
}
