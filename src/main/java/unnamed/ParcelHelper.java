package unnamed;

/** Safe-parcel constants: the object header's magic id. */
public final class ParcelHelper {
    /**
     * The same value SafeParcelWriter writes as the object header's magic.
     */
    public static final int marker = 20293;

    private ParcelHelper() {
    }
}
