/*
 * Parcelable holder of three ints. equals compares them field by field, hashCode hashes them
 * together, and CREATOR is ParcelCreator(1).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SemanticVersion extends O {
    public static final Parcelable.Creator<SemanticVersion> CREATOR = new ParcelCreator(1);
    public int major;
    public int minor;
    public int patch;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SemanticVersion) {
            SemanticVersion semanticVersion = (SemanticVersion) obj;
            if (TimeUtils.areEqual(this.major, semanticVersion.major) && TimeUtils.areEqual(this.minor, semanticVersion.minor) && TimeUtils.areEqual(this.patch, semanticVersion.patch)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The three values are hashed together as one array, so versions that are equal under
        // equals also get equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.major), Integer.valueOf(this.minor), Integer.valueOf(this.patch)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a start position that finishHeader needs after all fields are
        // written. Each int is preceded by writeHeader with its field id, 1, 2 or 3, in that
        // order.
        int headerStart = ViewTreeLifecycleOwners.beginHeader(parcel, 20293);
        int i2 = this.major;
        ViewTreeLifecycleOwners.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        int i3 = this.minor;
        ViewTreeLifecycleOwners.writeHeader(parcel, 2, 4);
        parcel.writeInt(i3);
        int i4 = this.patch;
        ViewTreeLifecycleOwners.writeHeader(parcel, 3, 4);
        parcel.writeInt(i4);
        ViewTreeLifecycleOwners.finishHeader(parcel, headerStart);
    }
}
