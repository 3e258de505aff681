/*
 * Holds a set of counters and status values in final fields, all set once through the full
 * constructor. A no-argument constructor supplies the defaults. equals compares every field,
 * hashCode folds every field into one value, and toString prints each field as name=value. The
 * fields are declared in a different order from the constructor's parameters, while equals,
 * hashCode and toString all follow the constructor order.
 */
package unnamed;

import java.util.List;

public final class Snapshot {
  /**
   * Declared first but passed as the seventh constructor argument; no method follows the
   * declaration order.
   */
  public final long dedupHits;
  public final long timedStatusRemainingMs;
  /**
   * First constructor argument and the seed of hashCode, which starts from Long.hashCode(epoch) *
   * 31.
   */
  public final long epoch;
  public final long rx;
  public final long parseFail;
  public final int ownSeq;
  public final int ownStatus;
  /**
   * equals compares this with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
   * consistent with Double.hashCode.
   */
  public final double rxObservedFps;
  public final long ownEcho;
  public final long ownEchoRelayed;
  /**
   * Kept by reference as passed, compared through Checks.areEqual and hashed with the list's own
   * hashCode. The no-argument constructor supplies EmptyList.instance.
   */
  public final List ownEchoByHop;
  /**
   * Passed to Checks.requireParameter before any field is assigned; the no-argument constructor
   * sets it to FULL.
   */
  public final String governorMode;
  public final long macFail;
  public final long lastOwnEchoMs;
  public final long foreignRx;
  public final long relayEnqueued;
  public final long relaySuppressed;
  public final int relayDepth;
  public final long txOwn;
  public final long txRelayOwnGroup;
  public final long txRelayForeign;
  public final int neighborCount;
  public final int memberCount;
  public final int relayOnlyRadios;
  /**
   * Both boolean fields default to false and enter the hash through HashUtils.combineBooleanHash.
   */
  public final boolean ownBeaconQuiet;
  public final long sealRefused;
  public final long deafDirectDropped;
  public final long slotCollisions;
  public final boolean slotCollisionRecent;
  public final long slotCollisionZeroHop;
  public final long slotCollisionAheadSeq;
  public final long lastSlotCollisionTxId;
  /**
   * This field and lastSlotCollisionOurHighWater default to -1, unlike every other numeric field,
   * which defaults to 0.
   */
  public final int lastSlotCollisionSeq;
  public final int lastSlotCollisionOurHighWater;
  /**
   * Last constructor argument; it is the final field compared in equals and is added to the hash
   * without a further multiply.
   */
  public final int ghostSlots;

  /**
   * Delegates with 0 or 0L for every counter, 0.0 for rxObservedFps, false for both booleans,
   * EmptyList.instance, FULL, and -1 for the two last-collision sequence fields. The arguments
   * follow the full constructor's parameter order, not the field declarations, so adding a field
   * means changing both constructors.
   */
  public Snapshot() {
    this(
        0L, 0, 0, 0L, 0L, 0L, 0L, 0L, 0L, 0L, EmptyList.instance, "FULL", 0.0, 0L, 0L, 0L, 0L, 0, 0L, 0L,
        0L, 0, 0, 0, false, 0L, 0L, 0L, false, 0L, 0L, 0L, -1, -1, 0);
  }

  public Snapshot(
      long epoch,
      int ownSeq,
      int ownStatus,
      long timedStatusRemainingMs,
      long rx,
      long parseFail,
      long dedupHits,
      long macFail,
      long ownEcho,
      long ownEchoRelayed,
      List ownEchoByHop,
      String governorMode,
      double rxObservedFps,
      long lastOwnEchoMs,
      long foreignRx,
      long relayEnqueued,
      long relaySuppressed,
      int relayDepth,
      long txOwn,
      long txRelayOwnGroup,
      long txRelayForeign,
      int neighborCount,
      int memberCount,
      int relayOnlyRadios,
      boolean ownBeaconQuiet,
      long sealRefused,
      long deafDirectDropped,
      long slotCollisions,
      boolean slotCollisionRecent,
      long slotCollisionZeroHop,
      long slotCollisionAheadSeq,
      long lastSlotCollisionTxId,
      int lastSlotCollisionSeq,
      int lastSlotCollisionOurHighWater,
      int ghostSlots) {
    // Only governorMode is checked; every other argument, including the list, is stored exactly as
    // given.
    Checks.requireParameter(governorMode, "governorMode");
    this.epoch = epoch;
    this.ownSeq = ownSeq;
    this.ownStatus = ownStatus;
    this.timedStatusRemainingMs = timedStatusRemainingMs;
    this.rx = rx;
    this.parseFail = parseFail;
    this.dedupHits = dedupHits;
    this.macFail = macFail;
    this.ownEcho = ownEcho;
    this.ownEchoRelayed = ownEchoRelayed;
    this.ownEchoByHop = ownEchoByHop;
    this.governorMode = governorMode;
    this.rxObservedFps = rxObservedFps;
    this.lastOwnEchoMs = lastOwnEchoMs;
    this.foreignRx = foreignRx;
    this.relayEnqueued = relayEnqueued;
    this.relaySuppressed = relaySuppressed;
    this.relayDepth = relayDepth;
    this.txOwn = txOwn;
    this.txRelayOwnGroup = txRelayOwnGroup;
    this.txRelayForeign = txRelayForeign;
    this.neighborCount = neighborCount;
    this.memberCount = memberCount;
    this.relayOnlyRadios = relayOnlyRadios;
    this.ownBeaconQuiet = ownBeaconQuiet;
    this.sealRefused = sealRefused;
    this.deafDirectDropped = deafDirectDropped;
    this.slotCollisions = slotCollisions;
    this.slotCollisionRecent = slotCollisionRecent;
    this.slotCollisionZeroHop = slotCollisionZeroHop;
    this.slotCollisionAheadSeq = slotCollisionAheadSeq;
    this.lastSlotCollisionTxId = lastSlotCollisionTxId;
    this.lastSlotCollisionSeq = lastSlotCollisionSeq;
    this.lastSlotCollisionOurHighWater = lastSlotCollisionOurHighWater;
    this.ghostSlots = ghostSlots;
  }

  @Override
  public final boolean equals(Object other) {
    // Identity and type are checked first. Then the fields are compared in constructor order,
    // stopping at the first difference.
    if (this == other) return true;
    if (!(other instanceof Snapshot)) return false;
    Snapshot that = (Snapshot) other;
    if (this.epoch != that.epoch) return false;
    if (this.ownSeq != that.ownSeq) return false;
    if (this.ownStatus != that.ownStatus) return false;
    if (this.timedStatusRemainingMs != that.timedStatusRemainingMs) return false;
    if (this.rx != that.rx) return false;
    if (this.parseFail != that.parseFail) return false;
    if (this.dedupHits != that.dedupHits) return false;
    if (this.macFail != that.macFail) return false;
    if (this.ownEcho != that.ownEcho) return false;
    if (this.ownEchoRelayed != that.ownEchoRelayed) return false;
    // The two reference fields go through Checks.areEqual, the double through Double.compare, and
    // every other field through ==.
    if (!Checks.areEqual(this.ownEchoByHop, that.ownEchoByHop)) return false;
    if (!Checks.areEqual(this.governorMode, that.governorMode)) return false;
    if (Double.compare(this.rxObservedFps, that.rxObservedFps) != 0) return false;
    if (this.lastOwnEchoMs != that.lastOwnEchoMs) return false;
    if (this.foreignRx != that.foreignRx) return false;
    if (this.relayEnqueued != that.relayEnqueued) return false;
    if (this.relaySuppressed != that.relaySuppressed) return false;
    if (this.relayDepth != that.relayDepth) return false;
    if (this.txOwn != that.txOwn) return false;
    if (this.txRelayOwnGroup != that.txRelayOwnGroup) return false;
    if (this.txRelayForeign != that.txRelayForeign) return false;
    if (this.neighborCount != that.neighborCount) return false;
    if (this.memberCount != that.memberCount) return false;
    if (this.relayOnlyRadios != that.relayOnlyRadios) return false;
    if (this.ownBeaconQuiet != that.ownBeaconQuiet) return false;
    if (this.sealRefused != that.sealRefused) return false;
    if (this.deafDirectDropped != that.deafDirectDropped) return false;
    if (this.slotCollisions != that.slotCollisions) return false;
    if (this.slotCollisionRecent != that.slotCollisionRecent) return false;
    if (this.slotCollisionZeroHop != that.slotCollisionZeroHop) return false;
    if (this.slotCollisionAheadSeq != that.slotCollisionAheadSeq) return false;
    if (this.lastSlotCollisionTxId != that.lastSlotCollisionTxId) return false;
    if (this.lastSlotCollisionSeq != that.lastSlotCollisionSeq) return false;
    if (this.lastSlotCollisionOurHighWater != that.lastSlotCollisionOurHighWater) return false;
    return this.ghostSlots == that.ghostSlots;
  }

  @Override
  public final int hashCode() {
    // Threads the running value through ProviderUtil.combineIntHash, HashUtils.combineLongHash and
    // HashUtils.combineBooleanHash, one field per call with multiplier 31. The int helper takes
    // the field first, while the long and boolean helpers take it last.
    int result = Long.hashCode(this.epoch) * 31;
    int result2 = ProviderUtil.combineIntHash(this.ownSeq, result, 31);
    int result3 = HashUtils.combineLongHash(HashUtils.combineLongHash(HashUtils.combineLongHash(HashUtils.combineLongHash(HashUtils.combineLongHash(HashUtils.combineLongHash(HashUtils.combineLongHash(ProviderUtil.combineIntHash(this.ownStatus, result2, 31), 31, this.timedStatusRemainingMs), 31, this.rx), 31, this.parseFail), 31, this.dedupHits), 31, this.macFail), 31, this.ownEcho), 31, this.ownEchoRelayed);
    // The list and string hashes are folded inline as (hash + running) * 31, and so is the
    // double's hash below.
    int result4 = (this.ownEchoByHop.hashCode() + result3) * 31;
    int result5 = (this.governorMode.hashCode() + result4) * 31;
    int result6 = HashUtils.combineLongHash(HashUtils.combineLongHash(HashUtils.combineLongHash(HashUtils.combineLongHash((Double.hashCode(this.rxObservedFps) + result5) * 31, 31, this.lastOwnEchoMs), 31, this.foreignRx), 31, this.relayEnqueued), 31, this.relaySuppressed);
    int result7 = HashUtils.combineLongHash(HashUtils.combineLongHash(HashUtils.combineLongHash(ProviderUtil.combineIntHash(this.relayDepth, result6, 31), 31, this.txOwn), 31, this.txRelayOwnGroup), 31, this.txRelayForeign);
    int result8 = ProviderUtil.combineIntHash(this.neighborCount, result7, 31);
    int result9 = ProviderUtil.combineIntHash(this.memberCount, result8, 31);
    int result10 = HashUtils.combineLongHash(HashUtils.combineLongHash(HashUtils.combineLongHash(HashUtils.combineBooleanHash(HashUtils.combineLongHash(HashUtils.combineLongHash(HashUtils.combineLongHash(HashUtils.combineBooleanHash(ProviderUtil.combineIntHash(this.relayOnlyRadios, result9, 31), 31, this.ownBeaconQuiet), 31, this.sealRefused), 31, this.deafDirectDropped), 31, this.slotCollisions), 31, this.slotCollisionRecent), 31, this.slotCollisionZeroHop), 31, this.slotCollisionAheadSeq), 31, this.lastSlotCollisionTxId);
    int result11 = ProviderUtil.combineIntHash(this.lastSlotCollisionSeq, result10, 31);
    int result12 = ProviderUtil.combineIntHash(this.lastSlotCollisionOurHighWater, result11, 31);
    // Every field compared in equals also feeds this value, so a field added to one should be
    // added to both.
    return Integer.hashCode(this.ghostSlots) + result12;
  }

  @Override
  public final String toString() {
    // Copies each field into a local and then builds text labelled MeshStats, listing the fields
    // in constructor order.
    long j = this.epoch;
    int i = this.ownSeq;
    int i2 = this.ownStatus;
    long j2 = this.timedStatusRemainingMs;
    long j3 = this.rx;
    long j4 = this.parseFail;
    long j5 = this.dedupHits;
    long j6 = this.macFail;
    long j7 = this.ownEcho;
    long j8 = this.ownEchoRelayed;
    List list = this.ownEchoByHop;
    String str = this.governorMode;
    double d = this.rxObservedFps;
    long j9 = this.lastOwnEchoMs;
    long j10 = this.foreignRx;
    long j11 = this.relayEnqueued;
    long j12 = this.relaySuppressed;
    int i3 = this.relayDepth;
    long j13 = this.txOwn;
    long j14 = this.txRelayOwnGroup;
    long j15 = this.txRelayForeign;
    int i4 = this.neighborCount;
    int i5 = this.memberCount;
    int i6 = this.relayOnlyRadios;
    boolean z = this.ownBeaconQuiet;
    long j16 = this.sealRefused;
    long j17 = this.deafDirectDropped;
    long j18 = this.slotCollisions;
    boolean z2 = this.slotCollisionRecent;
    long j19 = this.slotCollisionZeroHop;
    long j20 = this.slotCollisionAheadSeq;
    long j21 = this.lastSlotCollisionTxId;
    int i7 = this.lastSlotCollisionSeq;
    int i8 = this.lastSlotCollisionOurHighWater;
    int i9 = this.ghostSlots;
    StringBuilder sb = new StringBuilder("MeshStats(epoch=");
    sb.append(j);
    sb.append(", ownSeq=");
    sb.append(i);
    sb.append(", ownStatus=");
    sb.append(i2);
    sb.append(", timedStatusRemainingMs=");
    sb.append(j2);
    sb.append(", rx=");
    sb.append(j3);
    sb.append(", parseFail=");
    sb.append(j4);
    sb.append(", dedupHits=");
    sb.append(j5);
    sb.append(", macFail=");
    sb.append(j6);
    sb.append(", ownEcho=");
    sb.append(j7);
    sb.append(", ownEchoRelayed=");
    sb.append(j8);
    sb.append(", ownEchoByHop=");
    sb.append(list);
    sb.append(", governorMode=");
    sb.append(str);
    sb.append(", rxObservedFps=");
    sb.append(d);
    sb.append(", lastOwnEchoMs=");
    sb.append(j9);
    sb.append(", foreignRx=");
    sb.append(j10);
    sb.append(", relayEnqueued=");
    sb.append(j11);
    sb.append(", relaySuppressed=");
    sb.append(j12);
    sb.append(", relayDepth=");
    sb.append(i3);
    sb.append(", txOwn=");
    sb.append(j13);
    sb.append(", txRelayOwnGroup=");
    sb.append(j14);
    sb.append(", txRelayForeign=");
    sb.append(j15);
    sb.append(", neighborCount=");
    sb.append(i4);
    sb.append(", memberCount=");
    sb.append(i5);
    sb.append(", relayOnlyRadios=");
    sb.append(i6);
    sb.append(", ownBeaconQuiet=");
    sb.append(z);
    sb.append(", sealRefused=");
    sb.append(j16);
    sb.append(", deafDirectDropped=");
    sb.append(j17);
    sb.append(", slotCollisions=");
    sb.append(j18);
    sb.append(", slotCollisionRecent=");
    sb.append(z2);
    sb.append(", slotCollisionZeroHop=");
    sb.append(j19);
    sb.append(", slotCollisionAheadSeq=");
    sb.append(j20);
    sb.append(", lastSlotCollisionTxId=");
    sb.append(j21);
    sb.append(", lastSlotCollisionSeq=");
    sb.append(i7);
    sb.append(", lastSlotCollisionOurHighWater=");
    sb.append(i8);
    sb.append(", ghostSlots=");
    // ProviderHelpers.appendIntString receives the builder, ghostSlots and the closing
    // parenthesis, and its result is returned.
    return ProviderHelpers.appendIntString(sb, i9, ")");
  }
}
