/*
 * Routes each received int code, mapped through Codes.of, together with the envelope body, to
 * PresenterCalls.dispatch on host.
 */
package unnamed;

public class PresenterHost extends PresenterBase {
    public PresenterHost() {
    }

    public PresenterHost(PresenterConfig presenterConfig) {
        super(presenterConfig);
    }

    @Override
    public void onReceive(int i, Envelope envelope) {
        PresenterCalls.dispatch(this.host, Codes.of(i), envelope.body());
    }
}
