package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * Diagnostics buttons acting on the running transport (the state holding the mesh node, or null
 * while no mesh runs), chosen by kind. Kind 0, "self-query": the node rebuilds its own beacon and
 * publishes its state at once (WifiAwareActionRunnable kind 2 on the node's thread).
 */
public final class TransportAction implements EpochClock {
    public final State<?> transport;
    public final int kind;

    public TransportAction(State<?> transport, int kind) {
        this.transport = transport;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 0 exists; any other kind throws instead of doing nothing, so a new button kind
        // has to be handled here before it is wired up.
        if (kind != 0) {
            throw new IllegalStateException("unknown transport action " + kind);
        }
        Object service = transport.getValue();
        // Anything other than a MeshNode, including null while no mesh runs, makes the click do
        // nothing.
        if (service instanceof MeshNode) {
            MeshNode node = (MeshNode) service;
            // Posted rather than run inline, so the beacon rebuild and publish happen on the
            // node's own handler thread.
            node.handler.post(new WifiAwareActionRunnable(node, true, 2));
        }
        return Unit.INSTANCE;
    }
}
