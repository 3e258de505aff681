/*
 * Parcelable pairing a name with a version, where a version of -1 falls back to the int
 * legacyVersion. Equality, hashing, toString and parcel writing all use that effective version.
 * For example, a value built with legacy 5 and version -1 equals one built with version 5 under
 * the same name. Name equality treats two nulls as equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NamedVersion extends SafeParcelBase {
    public static final Parcelable.Creator<NamedVersion> CREATOR = new CaseCreator(16);

    public final String name;
    public final int legacyVersion;
    public final long version;

    public NamedVersion(int i, long j, String str) {
        this.name = str;
        this.legacyVersion = i;
        this.version = j;
    }

    public NamedVersion(String str, long j) {
        this.name = str;
        this.version = j;
        // The name-and-long constructor marks the legacy version as unset with -1.
        this.legacyVersion = -1;
    }

    // Falls back to the legacy int version when no long version was set.
    public final long effectiveVersion() {
        long j = this.version;
        return j == -1 ? this.legacyVersion : j;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof NamedVersion) {
            NamedVersion namedVersion = (NamedVersion) obj;
            String str = this.name;
            if ((str == null || !str.equals(namedVersion.name)) && (str != null || namedVersion.name != null)) {
                return false;
            }
            if (effectiveVersion() == namedVersion.effectiveVersion()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(effectiveVersion())});
    }

    public final String toString() {
        ReferenceHolder referenceHolder = new ReferenceHolder(this);
        referenceHolder.add(this.name, "name");
        referenceHolder.add(Long.valueOf(effectiveVersion()), "version");
        return referenceHolder.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Writes field 1 as the name and field 2 as the 4-byte legacy int. Field 3 is an 8-byte
        // long holding the effective version, not the raw field. The header is finished after all
        // three fields.
        int start = StepDerive.beginHeader(parcel, 20293);
        StepDerive.writeString(parcel, 1, this.name);
        StepDerive.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.legacyVersion);
        long effective = effectiveVersion();
        StepDerive.writeHeader(parcel, 3, 8);
        parcel.writeLong(effective);
        StepDerive.finishHeader(parcel, start);
    }
}
