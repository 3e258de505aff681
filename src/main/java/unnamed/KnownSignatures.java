package unnamed;

/**
 * The signing certificates DistanceFormat.isGoogleSigned accepts. The app ships none (the
 * verifier is not used), so the list is empty.
 */
public final class KnownSignatures {
    /**
     * An empty array, not null, so a loop over it simply does nothing.
     */
    public static final Signature2[] all = new Signature2[0];

    private KnownSignatures() {
    }
}
