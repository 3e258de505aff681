package unnamed;

/**
 * A Play-services client bound to its service: {@link #r()} is the service's binder interface,
 * once connected.
 */
public abstract class ServiceClient extends com.google.android.gms.common.internal.a {
    /** The connected service's interface; fails when not connected. */
    public abstract ServiceStub r();
}
