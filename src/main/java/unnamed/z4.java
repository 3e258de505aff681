package unnamed;

/** For an animated-size node: kind 0 gives the size animation's spec, kind 1 the target size for the measured size. */
public final class z4 extends LambdaBase implements Mapper {
    public final AnimatedSizeNode node;
    public final long measured;
    public final int kind;

    public z4(AnimatedSizeNode node, long measured, int kind) {
        super(1);
        this.node = node;
        this.measured = measured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        // Kind 0 ignores its argument and builds a new spec on every call.
        if (kind == 0) {
            // (1L << 32) | 1L puts 1 in each 32-bit half, which is a 1-by-1 size.
            return new SpringSpec(1.0f, 400.0f, new IntSizeUtils((1L << 32) | 1L));
        }
        SizeAnimator animator = node.sizeAnimator;
        // With no size animator, the measured size is the target unchanged.
        return new IntSizeUtils(animator == null ? measured : animator.size(measured));
    }
}
