/*
 * Parcelable holding a version code, an account, a type and a sign-in account. It is written as a
 * header-framed object whose fields carry ids 1 to 4 in declaration order.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountParcel extends SafeParcelable
{
    public static final Parcelable.Creator<SignInAccountParcel> CREATOR;
    public final int versionCode;
    public final Account account;
    public final int type;
    public final GoogleSignInAccount signInAccount;
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The header opened here must be closed by finishObjectHeader after the last field, so new
        // fields go between the two calls.
        final int header = StepDerive.beginObjectHeader(parcel, 20293);
        // The int fields get an explicit header before their raw writeInt; the nested parcelables
        // go through writeParcelable with the caller's flags.
        StepDerive.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        StepDerive.writeParcelable(parcel, 2, this.account, n);
        StepDerive.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.type);
        StepDerive.writeParcelable(parcel, 4, this.signInAccount, n);
        StepDerive.finishObjectHeader(parcel, header);
    }
    
    static {
        // Parcelable reads instances back through this static CREATOR.
        CREATOR = (Parcelable.Creator)new ParcelCreator(10);
    }
    
    public SignInAccountParcel(final int versionCode, final Account account, final int type, final GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.type = type;
        this.signInAccount = signInAccount;
    }
}
