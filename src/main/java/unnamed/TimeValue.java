package unnamed;

/** A boxed packed value a gesture callback gets (two floats in one long). */
public final class TimeValue {
    public final long millis;

    public TimeValue(long millis) {
        // Kept packed as given; no unpacking happens here.
        this.millis = millis;
    }
}
