package unnamed;

import android.os.Parcel;

/** Takes the reply a Play-services callback binder receives. */
public interface ResultSink {
    /**
     * reply is the Parcel that the binder call received.
     */
    void onResult(int kind, Parcel reply);
}
