/*
 * Reads a NamedVersion from a safe-parcel object. The header gives where the object ends, fields
 * are read by id until that point, and ids it doesn't know are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Parcelable creator for {@link NamedVersion} (kind 16): name, legacy int version, long version. */
public final class CaseCreator implements Parcelable.Creator<NamedVersion> {
    public final int kind;

    public CaseCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public NamedVersion createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int legacy = 0;
        // Defaults for fields absent from the parcel: no name, legacy 0, version -1.
        long version = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: name = SafeParcelReader.createString(parcel, header); break;
                case 2: legacy = SafeParcelReader.readInt(parcel, header); break;
                case 3: version = SafeParcelReader.readLong(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes legacy, version, name, which is not the field-id order.
        return new NamedVersion(legacy, version, name);
    }

    @Override
    public NamedVersion[] newArray(int size) {
        return new NamedVersion[size];
    }
}
