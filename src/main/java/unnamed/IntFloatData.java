/*
 * Holds a parcelable pair of an int index and a float weight. Equality and hashing cover both
 * fields. writeToParcel frames them as fields 1 and 2 inside one header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntFloatData extends SafeParcelable {
    public static final Parcelable.Creator<IntFloatData> CREATOR = new ParcelCreator(26);
    public int index;
    public float weight;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IntFloatData) {
            IntFloatData intFloatData = (IntFloatData) obj;
            // Each field is boxed and compared with FrameWaiter.sameValue, so equality follows
            // that helper rather than ==.
            if (FrameWaiter.sameValue(Integer.valueOf(this.index), Integer.valueOf(intFloatData.index)) && FrameWaiter.sameValue(Float.valueOf(this.weight), Float.valueOf(intFloatData.weight))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.index), Float.valueOf(this.weight)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The block opened here is closed by finishHeader after the last field, so every field
        // write must stay between those two calls.
        int beginHeader = StepDerive.beginHeader(parcel, 20293);
        // Each field header carries its id and size 4, the byte width of a Parcel int or float.
        StepDerive.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.index);
        StepDerive.writeHeader(parcel, 2, 4);
        parcel.writeFloat(this.weight);
        StepDerive.finishHeader(parcel, beginHeader);
    }
}
