package unnamed;

/** Call codes as received (a code is its own number). */
public final class Codes {
    private Codes() {
    }

    public static int of(int code) {
        // Identity: the code comes back unchanged, so of(7) is 7.
        return code;
    }
}
