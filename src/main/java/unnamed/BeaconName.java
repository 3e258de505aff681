/*
 * Holds a zone id, an index and a byte array as final fields and reports the zone id through
 * ZonedEntry. equals and hashCode compare and hash the array by its contents, not by identity.
 */
package unnamed;

import java.util.Arrays;

public final class BeaconName implements ZonedEntry {
  public final int zoneId;
  public final int index;
  public final byte[] chars;

  public BeaconName(int zoneId, int index, byte[] chars) {
    this.zoneId = zoneId;
    this.index = index;
    // The array is kept as passed, not copied, so later writes to it change the results of equals
    // and hashCode.
    this.chars = chars;
  }

  @Override
  public final int getZoneId() {
    return zoneId;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof BeaconName) {
      BeaconName otherName = (BeaconName) other;
      if (zoneId == otherName.zoneId
          && index == otherName.index
          && Arrays.equals(chars, otherName.chars)) {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Example: zoneId 2 and index 3 give (3 + 2 * 31) * 31 = 2015, which is added to
    // Arrays.hashCode(chars); any overflow wraps.
    return Arrays.hashCode(chars) + ((index + (zoneId * 31)) * 31);
  }

  @Override
  public final String toString() {
    String charsStr = Arrays.toString(chars);
    StringBuilder sb = new StringBuilder();
    sb.append("BeaconName(zoneId=");
    sb.append(zoneId);
    sb.append(", index=");
    sb.append(index);
    sb.append(", chars=");
    return ProviderHelpers.appendTwoStrings(sb, charsStr, ")");
  }
}
