package unnamed;

import java.util.Arrays;

/** A package signing certificate, compared by its bytes (Play services' signature verifier). */
public abstract class Signature2 {
    private final byte[] bytes;

    protected Signature2(byte[] bytes) {
        // Copied in and out, so callers cannot change the bytes that equals and hashCode compare.
        this.bytes = bytes.clone();
    }

    public final byte[] getBytes() {
        return bytes.clone();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Signature2 && Arrays.equals(bytes, ((Signature2) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
