/*
 * Parcelable pair of a string list and a name, written as one headed block of numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ListParcelable extends SafeParcelable {
    public static final Parcelable.Creator<ListParcelable> CREATOR = new ParcelCreator(7);
    public final List values;
    public final String name;

    public ListParcelable(ArrayList arrayList, String str) {
        this.values = arrayList;
        this.name = str;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The outer header is opened before both fields and finished after them, so the block
        // covers both.
        int start = ViewTreeLifecycleOwners.beginHeader(dest, 20293);

        List values = this.values;
        // A null list writes no field 1 at all; a non-null list gets its own header around the
        // string list.
        if (values != null) {
            int listStart = ViewTreeLifecycleOwners.beginHeader(dest, 1);
            dest.writeStringList(values);
            ViewTreeLifecycleOwners.finishHeader(dest, listStart);
        }

        // Name goes out as field 2, after the optional list.
        ViewTreeLifecycleOwners.writeString(dest, 2, this.name);
        ViewTreeLifecycleOwners.finishHeader(dest, start);
    }
}
