package unnamed;

/** A laid-out text (Compose's TextLayoutResult): its inputs, its layout and its packed size. */
public final class PlanResult extends fO {
    public final PlanInput input;
    public final Segment segment;

    public PlanResult(PlanInput input, Segment segment, long size) {
        // The packed size goes to the base class; only input and segment are kept here.
        super(size);
        this.input = input;
        this.segment = segment;
    }
}
