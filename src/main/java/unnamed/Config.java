package unnamed;

import java.util.Arrays;

/**
 * The group this phone is in: the 32-byte group key, the venue box and this phone's slot (0..15).
 * Making one with a key of another length or a slot outside 0..15 fails.
 */
public final class Config {
    public final byte[] key;
    public final KeyRing box;
    public final int slot;

    public Config(byte[] key, KeyRing box, int slot) {
        // Checked before any field is set, so no Config exists with a wrong key length; a null key
        // throws here.
        if (key.length != 32) {
            throw new IllegalArgumentException("group key must be 32 bytes, not " + key.length);
        }
        // Slots 0..15 allow at most 16 members.
        if (slot < 0 || slot >= 16) {
            throw new IllegalArgumentException("slot must be 0..15, not " + slot);
        }
        // The array is kept as given, not copied; changing it afterwards changes this config.
        this.key = key;
        this.box = box;
        this.slot = slot;
    }

    /** The venue: the box around it that the group was created with. */
    public KeyRing venue() {
        return box;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Config)) {
            return false;
        }
        Config other = (Config) obj;
        // The key is compared by contents, so configs with equal bytes are equal.
        return this.slot == other.slot && Arrays.equals(this.key, other.key) && java.util.Objects.equals(this.box, other.box);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, the key by contents.
        return (Arrays.hashCode(this.key) * 31 + java.util.Objects.hashCode(this.box)) * 31 + this.slot;
    }

    @Override
    public String toString() {
        // The key is secret and is left out.
        return "Config(slot=" + this.slot + ", box=" + this.box + ')';
    }
}
