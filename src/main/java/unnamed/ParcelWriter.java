package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** SafeParcelWriter calls as the parcelables make them (the header magic 20293 is the writer's own). */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * The magic argument is ignored, since SafeParcelWriter writes its own.
     */
    public static int beginObjectHeader(Parcel parcel, int magic) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        // With false, a null value writes no field at all, so the reader keeps its default.
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
