package unnamed;

/** The second half of a {@link FirstSecondPair}. */
public interface PairedValue {
}
