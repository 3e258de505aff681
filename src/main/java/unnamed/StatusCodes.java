package unnamed;

/** Maps a wire status code back to its Status. */
public final class StatusCodes {
    private StatusCodes() {
    }

    /** The Status with this code, or null for a code no Status has. */
    public static Status fromCode(int code) {
        // A linear scan. Codes 11 to 15 fit the 4 wire bits but still return null.
        for (Status status : Status.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
