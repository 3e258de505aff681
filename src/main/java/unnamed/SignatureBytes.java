package unnamed;

/** The certificate of an installed package, from its signature's bytes. */
public final class SignatureBytes extends Signature2 {
    public SignatureBytes(byte[] bytes) {
        // Signature2 copies the bytes, so later writes to the array have no effect.
        super(bytes);
    }
}
