/*
 * Rebuilds a ParcelableValue from a SafeParcelable parcel. It reads the object header to find the
 * end position, then walks each field header up to that end and keeps field 1 as a Payload.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Parcelable creator for {@link ParcelableValue} (kind 19): field 1 is the payload. */
public final class ValueCreator implements Parcelable.Creator<ParcelableValue> {
    public final int kind;

    public ValueCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableValue createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ParcelableValue result = new ParcelableValue();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Unknown field ids are skipped rather than rejected, so a parcel with extra fields
            // still reads. If field 1 appears twice, the later one wins.
            if (SafeParcelReader.getFieldId(header) == 1) {
                result.value = SafeParcelReader.createParcelable(parcel, header, Payload.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public ParcelableValue[] newArray(int size) {
        return new ParcelableValue[size];
    }
}
