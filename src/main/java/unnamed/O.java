package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** The shrinker's name for Play services' AbstractSafeParcelable, the base of the safe-parcelable values. */
public abstract class O extends AbstractSafeParcelable {
}
