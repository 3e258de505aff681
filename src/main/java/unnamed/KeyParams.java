package unnamed;

/** What a ripple is keyed on (its interaction source and look). */
public interface KeyParams {
}
