/*
 * Function reference to createSegment: invoke unboxes the first argument from any Number to a long
 * id and returns a new SemaphoreSegment. The segment is linked to the given previous segment, with
 * 0 as the third argument.
 */
package unnamed;

public final class SegmentFactory extends FunctionRef implements ComposeFunction2 {
    /**
     * Shared arity-2 instance, so callers reuse one reference instead of allocating.
     */
    public static final SegmentFactory CREATE_SEGMENT = new SegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long id = ((Number) obj).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) obj2;
        int spinCycles = SemaphoreConstants.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(id, prev, 0);
    }

    public SegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
