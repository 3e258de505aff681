/*
 * Carries a byte array through a Parcel unchanged: writeToParcel writes one length-prefixed array
 * and CREATOR reads it back with createByteArray. Equality and hashing go by array contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;

/** An opaque parcelled payload: its bytes travel as they are. */
public final class Payload implements Parcelable {
    public static final Parcelable.Creator<Payload> CREATOR = new Parcelable.Creator<Payload>() {
        @Override
        public Payload createFromParcel(Parcel parcel) {
            // A null array written by writeByteArray comes back here as null.
            return new Payload(parcel.createByteArray());
        }

        @Override
        public Payload[] newArray(int size) {
            return new Payload[size];
        }
    };

    public final byte[] bytes;

    public Payload(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.bytes);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Payload && Arrays.equals(this.bytes, ((Payload) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
