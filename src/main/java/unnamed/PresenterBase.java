package unnamed;

/** A presenter that receives numbered envelopes and passes them on to its host. */
public abstract class PresenterBase {
    public final Object host;

    public PresenterBase() {
        // Without a config the host is null, so calls have nowhere to go.
        this.host = null;
    }

    public PresenterBase(PresenterConfig config) {
        this.host = config.host;
    }

    public abstract void onReceive(int code, Envelope envelope);
}
