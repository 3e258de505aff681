package unnamed;

/** Passes a presenter's calls to a host that takes them. */
public final class PresenterCalls {
    private PresenterCalls() {
    }

    public interface Target {
        void onCall(int code, Object body);
    }

    public static void dispatch(Object host, int code, Object body) {
        // A host that is not a Target, including null, has the call silently dropped.
        if (host instanceof Target) {
            ((Target) host).onCall(code, body);
        }
    }
}
