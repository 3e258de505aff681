package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Base of safe-parcelable values. */
public abstract class SafeParcelBase extends AbstractSafeParcelable {
}
