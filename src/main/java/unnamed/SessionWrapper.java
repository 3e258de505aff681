package unnamed;

/** Wraps the session host a library callback reports about. */
public final class SessionWrapper {
    public final SessionHost host;

    /**
     * Keeps the host as given; a null host is not rejected.
     */
    public SessionWrapper(SessionHost host) {
        this.host = host;
    }
}
