/*
 * Turns a parcel in the safe-parcel format back into one of five value classes, chosen by the kind
 * fixed at construction. createFromParcel reads the object header to learn where the object ends,
 * then loops over field headers up to that position. Each field goes, by its id, into a local or a
 * field of the new object. Finally the parcel must sit exactly at that end. newArray maps the same
 * kinds to typed arrays. An unknown kind throws IllegalStateException from both methods.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads the app's safe parcelables back from a parcel; the kind picks the class: 1
 * SemanticVersion, 7 ListParcelable, 10 SignInAccountParcel, 13 ParcelData, 26 IntFloatData.
 * Unknown field ids are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Consumes and checks the object header and returns the data position just past this
        // object; every field loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Object result;
        switch (this.kind) {
            case 1: {
                SemanticVersion version = new SemanticVersion();
                // Fields may come in any order and any may be absent; an absent one keeps whatever
                // value the new object started with.
                while (parcel.dataPosition() < end) {
                    // The header holds the field id and size; the read call that follows consumes
                    // the field's payload, which is what moves the loop forward.
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: version.major = SafeParcelReader.readInt(parcel, header); break;
                        case 2: version.minor = SafeParcelReader.readInt(parcel, header); break;
                        case 3: version.patch = SafeParcelReader.readInt(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                result = version;
                break;
            }
            case 7: {
                // These start as null, 0 or false, so an absent field reaches the constructor with
                // that value; for example, a parcel holding only field 2 gives a ListParcelable
                // with a null list and the read name.
                ArrayList values = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: values = SafeParcelReader.createStringList(parcel, header); break;
                        case 2: name = SafeParcelReader.createString(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                result = new ListParcelable(values, name);
                break;
            }
            case 10: {
                int versionCode = 0;
                Account account = null;
                int type = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: versionCode = SafeParcelReader.readInt(parcel, header); break;
                        // A nested parcelable is rebuilt through its own class's CREATOR, within
                        // this field's bounds.
                        case 2: account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR); break;
                        case 3: type = SafeParcelReader.readInt(parcel, header); break;
                        case 4: signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                result = new SignInAccountParcel(versionCode, account, type, signInAccount);
                break;
            }
            case 13: {
                int count = 0;
                boolean enabled = false;
                boolean active = false;
                int visible = 0;
                int radius = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // If an id appears twice, the later value overwrites the earlier one.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: count = SafeParcelReader.readInt(parcel, header); break;
                        case 2: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                        case 3: active = SafeParcelReader.readBoolean(parcel, header); break;
                        case 4: visible = SafeParcelReader.readInt(parcel, header); break;
                        case 5: radius = SafeParcelReader.readInt(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                result = new ParcelData(count, enabled, active, visible, radius);
                break;
            }
            case 26: {
                IntFloatData data = new IntFloatData();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: data.index = SafeParcelReader.readInt(parcel, header); break;
                        case 2: data.weight = SafeParcelReader.readFloat(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                result = data;
                break;
            }
            // By now the object header has been consumed, so the parcel position has already moved
            // past it when this throws.
            default:
                throw new IllegalStateException("no parcelable of kind " + this.kind);
        }
        // Throws unless reading stopped exactly at end; on success the parcel is left just after
        // this object, ready for the caller's next read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public Object[] newArray(int size) {
        // Must list the same kinds as createFromParcel so the typed arrays match the objects it
        // makes.
        switch (this.kind) {
            case 1: return new SemanticVersion[size];
            case 7: return new ListParcelable[size];
            case 10: return new SignInAccountParcel[size];
            case 13: return new ParcelData[size];
            case 26: return new IntFloatData[size];
            default: throw new IllegalStateException("no parcelable of kind " + this.kind);
        }
    }
}
