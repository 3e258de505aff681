package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A Play-services binder proxy: calls go out as one-way transactions carrying the interface token. */
public class ServiceStub {
    public final IBinder remote;
    public final String descriptor;

    public ServiceStub(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A parcel holding the interface token, for the arguments of a call. */
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // The token goes first because the service checks it before reading any argument, so
        // arguments must follow it.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the call with the given code one-way, then recycles the parcel. */
    public void writeCredentialResponseDataToParcel(Parcel data, int code) {
        try {
            // The call is one-way: there is no reply parcel, and it returns without waiting for
            // the service.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // A RemoteException, such as a dead binder, is rethrown unchecked.
            throw new IllegalStateException(e);
        } finally {
            // The parcel is recycled on every path, so the caller must not use data after this
            // call.
            data.recycle();
        }
    }
}
