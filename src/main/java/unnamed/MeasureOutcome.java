package unnamed;

/** The outcome of a measure pass (Compose's MeasureResult). */
public interface MeasureOutcome {
}
