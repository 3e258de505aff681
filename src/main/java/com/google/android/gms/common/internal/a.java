package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/**
 * The shrinker's name of Play services' BaseGmsClient as the app's copy of its binding callback
 * uses it: {@link #n} asks the connected service broker for the remote service with the client's
 * scopes {@link #w}; {@link #o} holds the listener told when connecting fails.
 */
public abstract class a {
    /** The scopes the client asks for (BaseGmsClient.getScopes()). */
    public Set<Scope> w = Collections.emptySet();

    /** The connection-failed listener of the client, or null. */
    public FailureListenerHolder o;

    /** Gets the remote service through the broker (BaseGmsClient.getRemoteService). */
    public abstract void n(IAccountAccessor accessor, Set<Scope> scopes);

    /** Holds the client's OnConnectionFailedListener. */
    public static final class FailureListenerHolder {
        public final Object listener;

        public FailureListenerHolder(Object listener) {
            this.listener = listener;
        }
    }
}
