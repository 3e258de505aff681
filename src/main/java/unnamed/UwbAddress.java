package unnamed;

/** A UWB offer heard in a beacon: the peer's 16-bit short address and 32-bit session key. */
public final class UwbAddress {
    public final int shortAddr;
    public final int sessionKey;

    public UwbAddress(int shortAddr, int sessionKey) {
        this.shortAddr = shortAddr;
        this.sessionKey = sessionKey;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when both fields match, in step with hashCode.
        return other instanceof UwbAddress && ((UwbAddress) other).shortAddr == shortAddr
                && ((UwbAddress) other).sessionKey == sessionKey;
    }

    @Override
    public int hashCode() {
        // Example: shortAddr 2, sessionKey 5 give 2 * 31 + 5 = 67; a product past the int range
        // wraps.
        return shortAddr * 31 + sessionKey;
    }

    @Override
    public String toString() {
        return "UwbAddress(shortAddr=" + shortAddr + ", sessionKey=" + sessionKey + ")";
    }
}
