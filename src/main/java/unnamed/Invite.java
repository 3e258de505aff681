package unnamed;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

/**
 * A gang's invite: the group key, the venue box (E7 degrees, as the {@link KeyRing} it is), when
 * the run started and the gang's name. Its code, "RG3:" and the URL-safe Base64 of those fields
 * with a CRC-32 at the end, is what the create screen shows as a QR code and shares as text, and
 * what the join screen reads back.
 */
public final class Invite extends KeyRing {
    public static final String PREFIX = "RG3:";
    /** The name's longest form, in UTF-8 bytes. */
    public static final int MAX_NAME_BYTES = 48;
    /**
     * 32 bytes of key, 16 for the four E7 ints and 8 for the run time: 56. With the 0–48 name
     * bytes and the 4-byte CRC, a code carries 60 to 108 bytes.
     */
    private static final int FIXED_BYTES = 32 + 16 + 8;
    /**
     * find() is used, not matches(), so the code can sit inside a longer shared message. The
     * character class is the URL-safe Base64 alphabet with no '=', matching the unpadded encoder.
     */
    private static final Pattern CODE = Pattern.compile("RG3:([A-Za-z0-9_-]+)");

    public final byte[] key;
    public final long runCreatedAt;
    public final String name;

    public Invite(byte[] key, KeyRing box, long runCreatedAt, String name) {
        super(box.latMin, box.lonMin, box.latMax, box.lonMax);
        // encode writes the key first and parse reads exactly 32 bytes back. Any other length
        // would shift every later field.
        if (key.length != 32) {
            throw new IllegalArgumentException("group key must be 32 bytes, not " + key.length);
        }
        // The key is copied, so later changes to the caller's array can't alter the invite.
        this.key = key.clone();
        this.runCreatedAt = runCreatedAt;
        // A null name becomes empty. Trimming comes before truncating, so surrounding spaces don't
        // use up the 48 bytes.
        this.name = truncate(name == null ? "" : name.trim());
    }

    /** The invite's code: "RG3:" and its fields in URL-safe Base64. */
    public String encode() {
        byte[] nameBytes = this.name.getBytes(StandardCharsets.UTF_8);
        // The buffer is sized exactly, so array() is the whole payload. ByteBuffer is big-endian
        // by default, the same order parse reads.
        ByteBuffer buffer = ByteBuffer.allocate(FIXED_BYTES + nameBytes.length + 4);
        buffer.put(this.key).putInt(this.latMin).putInt(this.lonMin).putInt(this.latMax).putInt(this.lonMax)
                .putLong(this.runCreatedAt).put(nameBytes);
        // The CRC covers every byte written so far. Casting to int keeps its low 32 bits, the same
        // cast parse compares against.
        buffer.putInt((int) crc(buffer.array(), buffer.position()));
        return PREFIX + Base64.getUrlEncoder().withoutPadding().encodeToString(buffer.array());
    }

    /** The box part of the invite as the group's venue box. */
    public GeoBox box() {
        return new GeoBox(this.latMin, this.lonMin, this.latMax, this.lonMax);
    }

    /**
     * Reads an invite from text: the code alone, or a message that holds it (a shared invite).
     * Throws IllegalArgumentException, with the message the join screen shows, when the text holds
     * no code or a damaged one.
     */
    public static Invite parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            throw new IllegalArgumentException("Paste or type the invite code first.");
        }
        Matcher matcher = CODE.matcher(text.trim());
        if (!matcher.find()) {
            throw new IllegalArgumentException("That is not a gang invite: codes start with " + PREFIX);
        }
        byte[] bytes;
        try {
            // The pattern already limits the characters. The decoder can still reject a length no
            // Base64 string can have, e.g. one leftover character.
            bytes = Base64.getUrlDecoder().decode(matcher.group(1));
        } catch (IllegalArgumentException notBase64) {
            throw new IllegalArgumentException("The invite code is cut short or mistyped.");
        }
        // The length is checked before any get, so reads can't run off the end and the name can't
        // exceed MAX_NAME_BYTES.
        if (bytes.length < FIXED_BYTES + 4 || bytes.length > FIXED_BYTES + MAX_NAME_BYTES + 4) {
            throw new IllegalArgumentException("The invite code is cut short or mistyped.");
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        int body = bytes.length - 4;
        buffer.position(body);
        // The checksum is checked before any field is read. A wrong character is then reported as
        // a typo, not as a bad venue.
        if ((int) crc(bytes, body) != buffer.getInt()) {
            throw new IllegalArgumentException("The invite code is mistyped: a character is wrong.");
        }
        buffer.position(0);
        byte[] key = new byte[32];
        buffer.get(key);
        int latMin = buffer.getInt();
        int lonMin = buffer.getInt();
        int latMax = buffer.getInt();
        int lonMax = buffer.getInt();
        long runCreatedAt = buffer.getLong();
        // The name is the bytes between the fixed part and the CRC, and it may be empty.
        String name = new String(bytes, FIXED_BYTES, body - FIXED_BYTES, StandardCharsets.UTF_8);
        // In E7 degrees, ±900000000 is ±90° of latitude and ±1800000000 is ±180° of longitude.
        // Each minimum must be strictly below its maximum. This refuses zero-size boxes and boxes
        // whose lonMin is not below lonMax.
        if (latMin >= latMax || lonMin >= lonMax || latMin < -900000000 || latMax > 900000000
                || lonMin < -1800000000 || lonMax > 1800000000) {
            throw new IllegalArgumentException("The invite's venue is not a valid place.");
        }
        return new Invite(key, new KeyRing(latMin, lonMin, latMax, lonMax), runCreatedAt, name);
    }

    /** The invite of the phone's current group, or null when it is in none. */
    public static Invite current(Context context) {
        RunPreferences run = new RunPreferences(context);
        Config group = run.getMyGroup();
        if (group == null) {
            return null;
        }
        // A group whose name was never saved gets "".
        return new Invite(group.key, group.box, run.getRunCreatedAt(), run.prefs.getString(GroupSetup.NAME_KEY, ""));
    }

    private static long crc(byte[] bytes, int length) {
        CRC32 crc = new CRC32();
        crc.update(bytes, 0, length);
        return crc.getValue();
    }

    /** The name cut to at most MAX_NAME_BYTES of UTF-8, on a character boundary. */
    private static String truncate(String name) {
        String cut = name;
        while (cut.getBytes(StandardCharsets.UTF_8).length > MAX_NAME_BYTES) {
            // One code point is dropped from the end at a time, so a multi-byte character or
            // surrogate pair is never split. Example: 47 ASCII letters plus "é" (2 bytes) is 49
            // bytes; dropping "é" leaves 47.
            cut = cut.substring(0, cut.offsetByCodePoints(cut.length(), -1));
        }
        return cut;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Invite) || !super.equals(other)) {
            return false;
        }
        Invite that = (Invite) other;
        // The key is compared by content; an array's own equals would compare identity.
        return Arrays.equals(this.key, that.key) && this.runCreatedAt == that.runCreatedAt && this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // runCreatedAt is left out of the hash, which stays consistent: invites that are equal
        // still hash alike.
        return (super.hashCode() * 31 + Arrays.hashCode(this.key)) * 31 + this.name.hashCode();
    }
}
