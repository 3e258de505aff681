/*
 * Holds five immutable values and writes them to a Parcel as fields 1 to 5 inside one header
 * block. Each field is stored as a 4‑byte int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelData extends SafeParcelable {
    public static final Parcelable.Creator<ParcelData> CREATOR = new ParcelCreator(13);
    public final int count;
    public final boolean enabled;
    public final int radius;
    public final boolean active;
    public final int visible;

    /**
     * The parameters arrive as count, enabled, active, visible, radius, which is not the field
     * declaration order. This is also the order of field ids 1 to 5.
     */
    public ParcelData(int i, boolean z, boolean z2, int i2, int i3) {
        this.count = i;
        this.enabled = z;
        this.active = z2;
        this.visible = i2;
        this.radius = i3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = StepDerive.beginHeader(parcel, 20293);
        StepDerive.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.count);
        StepDerive.writeHeader(parcel, 2, 4);
        // Booleans are stored as int 1 or 0 under a size‑4 header.
        parcel.writeInt(this.enabled ? 1 : 0);
        StepDerive.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.active ? 1 : 0);
        StepDerive.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.visible);
        StepDerive.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.radius);
        StepDerive.finishHeader(parcel, beginHeader);
    }
}
