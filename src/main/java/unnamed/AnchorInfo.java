/*
 * Immutable value holder for anchor status, compared and hashed by all three fields, so equal
 * instances also hash alike and can serve as map keys or state.
 */
package unnamed;

/**
 * Anchor status: whether the device is charging, how long it has been still, and how long it needs
 * to be.
 */
public final class AnchorInfo {
    public final boolean charging;
    public final long stillMs;
    public final long needMs;

    /**
     * Parameter order differs from field order: stillMs, then needMs, then charging last, so
     * positional calls must follow this order.
     */
    public AnchorInfo(long stillMs, long needMs, boolean charging) {
        this.charging = charging;
        this.stillMs = stillMs;
        this.needMs = needMs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo other = (AnchorInfo) object;
        if (this.charging != other.charging) {
            return false;
        }
        if (this.stillMs != other.stillMs) {
            return false;
        }
        return this.needMs == other.needMs;
    }

    @Override
    public final int hashCode() {
        // Starts from the charging hash times 31, folds in stillMs through HashUtil, then adds the
        // needMs hash, so every field that equals compares feeds the result.
        int i = Boolean.hashCode(this.charging) * 31;
        return Long.hashCode(this.needMs) + HashUtil.combine(i, 31, this.stillMs);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(charging=" + this.charging + ", stillMs=" + this.stillMs + ", needMs=" + this.needMs + ")";
    }
}
