/*
 * Parcelable wrapper around one Payload value, compared by that value and written to a parcel as a
 * single-field object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableValue extends SafeParcelable {
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ValueCreator(19);
    public Payload value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParcelableValue) {
            ParcelableValue parcelableValue = (ParcelableValue) obj;
            return FrameWaiter.equal(this.value, parcelableValue.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array so the hash follows the payload, in line with equals.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens an object header, writes the payload as field 1, then closes the header using the
        // value the begin call returned.
        int objectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.value, i);
        ParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
