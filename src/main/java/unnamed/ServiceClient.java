package unnamed;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Collections;
import java.util.Set;

/**
 * A Play-services client bound to its service (the app's view of BaseGmsClient): {@link #getService()}
 * is the service's binder interface, once connected; {@link #getRemoteService} asks the connected
 * service broker for the remote service with the client's {@link #scopes}; {@link #failureListener}
 * holds the listener told when connecting fails.
 */
public abstract class ServiceClient {
    /** The scopes the client asks for (BaseGmsClient.getScopes()). */
    public Set<Scope> scopes = Collections.emptySet();

    /** The connection-failed listener of the client, or null. */
    public FailureListenerHolder failureListener;

    /** Gets the remote service through the broker (BaseGmsClient.getRemoteService). */
    public abstract void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes);

    /** The connected service's interface; fails when not connected. */
    public abstract ServiceStub getService();

    /** Holds the client's OnConnectionFailedListener. */
    public static final class FailureListenerHolder {
        /**
         * The listener is typed Object, so nothing here checks that it is an
         * OnConnectionFailedListener.
         */
        public final Object listener;

        public FailureListenerHolder(Object listener) {
            this.listener = listener;
        }
    }
}
