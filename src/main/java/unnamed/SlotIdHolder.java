/*
 * Groups small helpers around an int id: packing four 15-bit slots into a long, building insets
 * and view-model providers, and a service call whose request code depends on id. The id also
 * decides toString.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import java.util.WeakHashMap;

public class SlotIdHolder implements PairConsumer, Strobable, ReusableSlot {
    public static SlotIdHolder instance;

    public final int id;

    public SlotIdHolder(int id) {
        this.id = id;
    }

    public SlotIdHolder(TypeDescriptor descriptor, int bitIndex) {
        this((int) bitIndex);
    }

    public static final TypedInsets createSlotId(int i, String id) {
        WeakHashMap weakHashMap = InsetsHolder.viewMap;
        TypedInsets h4Var = new TypedInsets(i, id);
        return h4Var;
    }

    /**
     * Reads the 15-bit slot at position i; for example slot 1 of packSlots(3, 2, 0, 0) is 2, and
     * the top marker bit is masked off for i from 0 to 3.
     */
    public static final int unpackSlot(int i, long j) {
        int i2 = SlotPacking.marker;
        return (int) (j >> i * 15) & 0x7FFF;
    }

    public static final ValueInsets createWrappedSlotId(int i, String id) {
        WeakHashMap weakHashMap = InsetsHolder.viewMap;
        ValueInsets hRVar = new ValueInsets(new InsetsValues(0, 0, 0, 0), id);
        return hRVar;
    }

    /**
     * With bit 2 of flags set, the passed factory is replaced by the owner's default factory, or
     * by NewInstanceFactory when the owner has none; extras come from a DefaultFactoryOwner,
     * otherwise EmptyExtras.
     */
    public static MultiDelegate createViewModelProvider(StoreOwner storeOwner, ProviderFactory factory, int flags) {
        if ((flags & 2) != 0) {
            if (storeOwner instanceof DefaultFactoryOwner) {
                factory = ((DefaultFactoryOwner) storeOwner).getDefaultFactory();
            } else {
                NewInstanceFactory m = NewInstanceFactory.INSTANCE;
                factory = m;
            }
        }

        ExtrasRef extras;
        if (storeOwner instanceof DefaultFactoryOwner) {
            extras = ((DefaultFactoryOwner) storeOwner).getDefaultExtras();
        } else {
            EmptyExtras p = EmptyExtras.INSTANCE;
            extras = p;
        }

        Checks.checkNotNullParameter(factory, "factory");
        Checks.checkNotNullParameter(extras, "extras");
        MultiDelegate provider = new MultiDelegate(storeOwner.getStore(), factory, extras);
        return provider;
    }

    /**
     * Each value keeps only its low 15 bits, placed at bit offsets 0, 15, 30 and 45, and bit 63 is
     * always set, so a packed value is never 0.
     */
    public static long packSlots(int index, int bannerCount, int userPostCount, int isPublic) {
        int bitMask = 0x7FFF;
        return (long) (bannerCount & bitMask) << 15 | index & bitMask | (long) (userPostCount & bitMask) << 30
                | (long) (isPublic & bitMask) << 45 | 0x8000000000000000L;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        int i = this.id;
        ServiceClient client = (ServiceClient) obj;
        ResultSink callback = (ResultSink) obj2;
        // Both branches send the same parcel layout, with the callback wrapped in a binder as
        // field 1. They differ only in the binder's first argument and the request code: id 14
        // uses 0 and 1001, any other id uses 1 and 1002.
        switch (i) {
            case 14: {
                ServiceStub accessor = client.getService();
                IInterface listener = new CallbackBinder(0, callback);
                Parcel parcel = accessor.obtainParcel();
                int i2 = ParcelHelper.marker;
                parcel.writeInt(1);
                int iParcel = StepDerive.beginObjectHeader(parcel, 20293);
                StepDerive.writeMyProductInfoResponse(parcel, 1, listener.asBinder());
                StepDerive.addBottomSheetViewModelEventListener(parcel, iParcel);
                accessor.writeCredentialResponseDataToParcel(parcel, 1001);
                break;
            }
            default: {
                ServiceStub accessor = client.getService();
                IInterface listener2 = new CallbackBinder(1, callback);
                Parcel parcel2 = accessor.obtainParcel();
                int i3 = ParcelHelper.marker;
                parcel2.writeInt(1);
                int iParcel2 = StepDerive.beginObjectHeader(parcel2, 20293);
                StepDerive.writeMyProductInfoResponse(parcel2, 1, listener2.asBinder());
                StepDerive.addBottomSheetViewModelEventListener(parcel2, iParcel2);
                accessor.writeCredentialResponseDataToParcel(parcel2, 1002);
                break;
            }
        }
    }

    /**
     * Reports no match for any input.
     */
    public boolean contains(CharSequence charSequence) {
        return false;
    }

    @Override
    public String toString() {
        // Id 0 prints as ReusedSlotId; other ids use Object's default text.
        switch (this.id) {
            case 0:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

}
