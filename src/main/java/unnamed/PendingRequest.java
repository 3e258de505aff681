package unnamed;

/** A queued request and the continuation waiting for it. */
public final class PendingRequest {
    public final RequestHandle continuation;

    public PendingRequest(RequestHandle continuation) {
        this.continuation = continuation;
    }
}
