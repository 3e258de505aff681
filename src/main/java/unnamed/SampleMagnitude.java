package unnamed;

/** The magnitude of a {@link CandidateSample}. */
public interface SampleMagnitude {
    float value();
}
