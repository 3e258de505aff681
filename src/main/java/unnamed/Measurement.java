/*
 * Holds a start and an end SampleSet, both created empty, plus a mutable timestamp.
 */
package unnamed;

public final class Measurement {
    public final SampleSet start;
    public final SampleSet end;
    public long timestamp;

    public Measurement() {
        FitMode mode = FitMode.Lsq2;
        start = new SampleSet();
        end = new SampleSet();
    }
}
