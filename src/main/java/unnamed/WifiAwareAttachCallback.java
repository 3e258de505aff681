/*
 * Handles the result of attaching to Wi-Fi Aware for an AwarePublisher. A failure increments and
 * logs the failure count. A successful attach, while attached is still true, stores the session
 * and records the start time. It then publishes and subscribes under one service name, with
 * callbacks delivered on the publisher's handler.
 */
package unnamed;

import android.net.wifi.aware.AttachCallback;
import android.net.wifi.aware.PublishConfig;
import android.net.wifi.aware.SubscribeConfig;
import android.net.wifi.aware.WifiAwareSession;
import android.os.Handler;
import android.os.SystemClock;

public final class WifiAwareAttachCallback extends AttachCallback {
    public final AwarePublisher state;

    @Override
    public final void onAttachFailed() {
        final Pair[] arr = new Pair[1];
        final AwarePublisher state = this.state;
        // Pre-increment, so the first failure logs 1.
        final long failures = ++state.attachFailures;
        arr[0] = new Pair("fails", failures);
        state.log.log("aware_attach_failed", arr);
    }

    @Override
    public final void onAttached(final WifiAwareSession session) {
        final AwarePublisher state = this.state;
        // The soak was stopped before Aware attached: the late session is released, not used.
        if (!state.attached) {
            session.close();
            return;
        }
        state.session = session;
        // elapsedRealtime is not affected by wall-clock changes.
        state.startedAtMs = SystemClock.elapsedRealtime();
        state.log.log("aware_attached");
        // The published info is the status encoded at attach time. Type 0 is unsolicited
        // publishing here, and passive subscribing in the subscribe config.
        final PublishConfig build = AwareConfigCompat.withPublishOptions(new PublishConfig.Builder().setServiceName("org.fentatro.taware").setServiceSpecificInfo(state.encodeStatus()).setPublishType(0)).build();
        final AwareSessionCallback publishCallback = new AwareSessionCallback(state, 0);
        final Handler handler = state.handler;
        session.publish(build, publishCallback, handler);
        session.subscribe(AwareConfigCompat.withSubscribeOptions(new SubscribeConfig.Builder().setServiceName("org.fentatro.taware").setSubscribeType(0)).build(), new AwareSessionCallback(state, 1), handler);
    }

    public WifiAwareAttachCallback(final AwarePublisher state) {
        this.state = state;
    }
}
