package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * A node that hosts a session of work (the base of clickable nodes): while enabled its action
 * runs; work that arrives before it can run waits in pendingState and is flushed into its
 * coroutine scope through scopeHolder. It keeps a log, and disconnecting ends the session.
 */
public abstract class SessionHost extends Modifier.Node {
    public boolean enabled = true;
    public Function0<?> action;
    public PendingState pendingState;
    public ScopeHolder scopeHolder;
    public SessionLog log;

    /** Ends the session: the action is disabled and pending work is dropped. */
    public void disconnect() {
        // Pending work is dropped, not flushed. The action reference itself is kept.
        this.enabled = false;
        this.pendingState = null;
    }
}
