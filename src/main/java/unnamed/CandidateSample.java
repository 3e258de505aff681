package unnamed;

/** A measured sample a {@link Candidate} may carry: its magnitude and its rate. */
public abstract class CandidateSample {
    public final SampleMagnitude magnitude;

    protected CandidateSample(SampleMagnitude magnitude) {
        this.magnitude = magnitude;
    }

    public abstract float rate();
}
