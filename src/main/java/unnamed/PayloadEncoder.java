package unnamed;

/**
 * Seals the own beacon with the group key (KeyDeriver) and gives the ephemeral ids: the 4-byte
 * member tag of a slot in an epoch, which is also the first 4 bytes of every frame of that slot.
 */
public final class PayloadEncoder {
    public final KeyDeriver keys;

    public PayloadEncoder(byte[] keyMaterial) {
        this.keys = new KeyDeriver(keyMaterial);
    }

    public byte[] ephemeralId(int slot, long epoch) {
        // The tag depends only on the slot and the epoch, so every frame of a slot in one epoch
        // shares it.
        return keys.deriveSlotTag(slot, epoch);
    }

    /**
     * The sealed frame, or null when KeyDeriver refuses to seal (the same slot, epoch, counter and
     * status were sealed before, which would reuse a nonce) or the cipher fails.
     */
    public byte[] encode(long epoch, int slot, int counter, int status, int flags, byte[] extra) {
        try {
            return keys.encrypt(epoch, slot, counter, status, flags, extra);
        } catch (org.bouncycastle.crypto.InvalidCipherTextException e) {
            // A failed seal returns null instead of throwing, so callers must check before
            // sending.
            return null;
        }
    }

    /** The plaintext extra of a received frame (empty when it carries none), or null if it fails the check. */
    public byte[] open(long epoch, Header header) {
        try {
            return keys.decrypt(epoch, header);
        } catch (org.bouncycastle.crypto.InvalidCipherTextException e) {
            // A failed check returns null, not an exception. An empty array means the frame passed
            // but carried no extra.
            return null;
        }
    }
}
