package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/** A ripple of a node: its events go through handle (a CancellableState over an unlimited channel) while it is active. */
public final class RippleController {
    public final KeyParams keyParams;
    public final boolean bounded;
    public final ComposeFunction2 content;
    public final IndicationNode owner;
    /**
     * A capacity of Integer.MAX_VALUE is an unlimited channel, so sends never suspend and SUSPEND
     * never takes effect.
     */
    public final Object handle = new CancellableState(ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null), Integer.MAX_VALUE);
    public boolean active = true;

    public RippleController(KeyParams keyParams, boolean bounded, ComposeFunction2 content, IndicationNode owner) {
        this.keyParams = keyParams;
        this.bounded = bounded;
        this.content = content;
        this.owner = owner;
    }

    /** Stops the ripple: its channel is cancelled. */
    public void dispose() {
        ((CancellableState) handle).getChannel().cancel(null);
    }
}
