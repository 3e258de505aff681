package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A Play-services safe parcelable: written as a header-framed object of numbered fields
 * (StepDerive writes them), read back by its ParcelCreator.
 */
public abstract class SafeParcelable extends AbstractSafeParcelable {
}
