package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** The binder a service calls back with its result; each call is handed to the sink. */
public final class CallbackBinder extends Binder implements IInterface {
    public final int kind;
    public final ResultSink sink;

    public CallbackBinder(int kind, ResultSink sink) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        // Codes above LAST_CALL_TRANSACTION are the system's own transactions and stay with
        // Binder.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Every call code is treated alike. Only kind and the raw parcel reach the sink, and reply
        // is left empty.
        sink.onResult(kind, data);
        return true;
    }
}
