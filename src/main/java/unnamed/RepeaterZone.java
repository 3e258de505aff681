/*
 * Value object for a zone: an id, an optional name, optional coordinates, a caps value, the
 * last-heard time in milliseconds and the best RSSI. The name and both coordinates may be null.
 * equals compares them with Checks.equal, hashCode maps null to 0, and toString prints null as it
 * is.
 */
package unnamed;

public final class RepeaterZone {
    public final int zoneId;

    public final String name;

    /**
     * Boxed so that a missing coordinate can be held as null; latE7 and lonE7 are independent, so
     * one may be set without the other.
     */
    public final Integer latE7;

    public final Integer lonE7;

    public final int caps;

    public final long lastHeardMs;

    public final int bestRssi;

    public RepeaterZone(int zoneId, String name, Integer latE7, Integer lonE7, int caps, long lastHeardMs, int bestRssi) {
      this.zoneId = zoneId;
      this.name = name;
      this.latE7 = latE7;
      this.lonE7 = lonE7;
      this.caps = caps;
      this.lastHeardMs = lastHeardMs;
      this.bestRssi = bestRssi;
    }

    public final Integer getLatE7() {
      return this.latE7;
    }

    public final Integer getLonE7() {
      return this.lonE7;
    }

    public final String getName() {
      return this.name;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof RepeaterZone)) {
        return false;
      } else {
        RepeaterZone that = (RepeaterZone)other;
        // The fields are compared in declaration order, and the first difference returns false.
        if (this.zoneId != that.zoneId) {
          return false;
        } else if (!Checks.equal(this.name, that.name)) {
          return false;
        } else if (!Checks.equal(this.latE7, that.latE7)) {
          return false;
        } else if (!Checks.equal(this.lonE7, that.lonE7)) {
          return false;
        } else if (this.caps != that.caps) {
          return false;
        } else if (this.lastHeardMs != that.lastHeardMs) {
          return false;
        } else if (this.bestRssi != that.bestRssi) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public int hashCode() {
      // Each of zoneId, name, latE7 and lonE7 adds its hash, with 0 for null, and is then
      // multiplied by 31. For example, zoneId 2 with every nullable field null gives 2·31·31·31·31
      // after this chain.
      int result = Integer.hashCode(this.zoneId) * 31;
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      result = (result + (this.latE7 == null ? 0 : this.latE7.hashCode())) * 31;
      result = (result + (this.lonE7 != null ? this.lonE7.hashCode() : 0)) * 31;
      // Merges caps and then lastHeardMs with a multiplier of 31 through the helpers. bestRssi is
      // added last without a multiplier.
      result = HashUtils.combine(HashParts.mixInt(this.caps, result, 31), 31, this.lastHeardMs);
      return Integer.hashCode(this.bestRssi) + result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RepeaterZone(zoneId=");
      builder.append(this.zoneId);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", latE7=");
      builder.append(this.latE7);
      builder.append(", lonE7=");
      builder.append(this.lonE7);
      builder.append(", caps=");
      builder.append(this.caps);
      builder.append(", lastHeardMs=");
      builder.append(this.lastHeardMs);
      builder.append(", bestRssi=");
      builder.append(this.bestRssi);
      builder.append(")");
      return builder.toString();
  }
}
