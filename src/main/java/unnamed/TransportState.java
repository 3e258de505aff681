package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The radio side of the mesh as the node publishes it once a second (MeshNode.flow) and the
 * diagnostics and radar read it. Writers update it with copy$default in a compare-and-set loop; the
 * two masks say which of the 35 fields (bit i of mask0 for field i, bit i of mask1 for field 32+i)
 * keep their current value.
 */
public final class TransportState {
    /** Bluetooth is on. */
    public final boolean btOn;
    /** The node is running. */
    public final boolean running;
    /** The own beacon is on air (the advertiser's last report). */
    public final boolean advertising;
    /** The scanner is running (its last report). */
    public final boolean scanning;
    /** The tier the scanner runs at (its last report). */
    public final Tier tier;
    /** The tier the scanner is pinned to, or null for automatic. */
    public final Tier tierPinnedTo;
    /** Seconds spent in each tier, in Tier.entries order. */
    public final List tierSeconds;
    /** Mesh frames heard per second over the last 10 s. */
    public final double beaconsPerSecond;
    /** Distinct radios heard over the last 10 s. */
    public final int distinctSenders;
    /** Advertising rotations applied. */
    public final long advRotations;
    /** Mean gap between rotations since the start. */
    public final long rotationAvgMs;
    /** Recent gap between rotations (moving average). */
    public final long rotationNowMs;
    /** The rotation interval asked for. */
    public final long rotationAskedMs;
    /** The long-range (LE Coded) beacon is on air. */
    public final boolean codedActive;
    /** The adapter can send long-range beacons. */
    public final boolean codedSupported;
    /** Frames heard on the LE Coded PHY. */
    public final long codedRx;
    /** Seconds spent scanning in the REACH phase. */
    public final long codedScanSeconds;
    /** The scanner's phase. */
    public final ScanPhase scanPhase;
    /** Frames per second of FLOOR scanning in this tier. */
    public final double floorYieldPerSecond;
    /** Frames per second of REACH scanning in this tier. */
    public final double reachYieldPerSecond;
    /** The FLOOR/REACH split the yields suggest. */
    public final SplitMode splitMode;
    /** Whether that split is applied (not in this version). */
    public final boolean splitApplied;
    /** Nobody heard for 8 s. */
    public final boolean isolated;
    /** The advertiser backs off for a crowd. */
    public final boolean congested;
    /** The phone is anchored (charging and still). */
    public final boolean anchored;
    /** Slots whose direct frames are ignored (diagnostics deaf test). */
    public final int deafCount;
    /** The first of them, or null. */
    public final Integer deafSlot;
    /** Direct frames dropped for deafness. */
    public final long deafDropped;
    /** Repeater zones heard in the last 90 s (RepeaterZone). */
    public final List repeaterZones;
    /** Frames heard from radios without the group key. */
    public final long keylessRx;
    /** The Wi-Fi Aware soak summary, empty while it is off. */
    public final String awareSoak;
    /** Unresolved ids heard in the last 16 minutes. */
    public final int sightings;
    /** Frames from unresolved ids. */
    public final long unresolvedSightings;
    /** Those ids (Sighting). */
    public final List sightingList;
    /** The last radio error reported, or null. */
    public final String lastError;

    /** The state before the node reports anything. */
    public TransportState() {
        // Starts with everything off, no tier, empty lists, phase FLOOR, split FLOOR_HEAVY and no
        // error. awareSoak is "" rather than null. Two default-built states are equal.
        this(false, false, false, false, null, null, java.util.Collections.emptyList(), 0.0, 0, 0L, 0L, 0L, 0L, false, false, 0L, 0L, ScanPhase.FLOOR, 0.0, 0.0, SplitMode.FLOOR_HEAVY, false, false, false, false, 0, null, 0L, java.util.Collections.emptyList(), 0L, "", 0, 0L, java.util.Collections.emptyList(), null);
    }

    /**
     * Parameter order is field order. copy$default's mask bits and argument positions depend on
     * it, so a new field must also be added to copy$default, equals, hashCode and toString.
     */
    public TransportState(boolean btOn, boolean running, boolean advertising, boolean scanning, Tier tier, Tier tierPinnedTo, List tierSeconds, double beaconsPerSecond, int distinctSenders, long advRotations, long rotationAvgMs, long rotationNowMs, long rotationAskedMs, boolean codedActive, boolean codedSupported, long codedRx, long codedScanSeconds, ScanPhase scanPhase, double floorYieldPerSecond, double reachYieldPerSecond, SplitMode splitMode, boolean splitApplied, boolean isolated, boolean congested, boolean anchored, int deafCount, Integer deafSlot, long deafDropped, List repeaterZones, long keylessRx, String awareSoak, int sightings, long unresolvedSightings, List sightingList, String lastError) {
        this.btOn = btOn;
        this.running = running;
        this.advertising = advertising;
        this.scanning = scanning;
        this.tier = tier;
        this.tierPinnedTo = tierPinnedTo;
        this.tierSeconds = tierSeconds;
        this.beaconsPerSecond = beaconsPerSecond;
        this.distinctSenders = distinctSenders;
        this.advRotations = advRotations;
        this.rotationAvgMs = rotationAvgMs;
        this.rotationNowMs = rotationNowMs;
        this.rotationAskedMs = rotationAskedMs;
        this.codedActive = codedActive;
        this.codedSupported = codedSupported;
        this.codedRx = codedRx;
        this.codedScanSeconds = codedScanSeconds;
        this.scanPhase = scanPhase;
        this.floorYieldPerSecond = floorYieldPerSecond;
        this.reachYieldPerSecond = reachYieldPerSecond;
        this.splitMode = splitMode;
        this.splitApplied = splitApplied;
        this.isolated = isolated;
        this.congested = congested;
        this.anchored = anchored;
        this.deafCount = deafCount;
        this.deafSlot = deafSlot;
        this.deafDropped = deafDropped;
        this.repeaterZones = repeaterZones;
        this.keylessRx = keylessRx;
        this.awareSoak = awareSoak;
        this.sightings = sightings;
        this.unresolvedSightings = unresolvedSightings;
        this.sightingList = sightingList;
        this.lastError = lastError;
    }

    /**
     * A set mask bit keeps self's value and a clear bit takes the argument. Arguments for kept
     * fields are ignored but must still be passed. For example, to change only running and
     * lastError, pass mask0 = ~2 (every bit but bit 1) and mask1 = 3, which keeps
     * unresolvedSightings and sightingList and takes lastError. sightings is field 31, the sign
     * bit of mask0.
     */
    public static TransportState copy$default(TransportState self, boolean btOn, boolean running, boolean advertising, boolean scanning, Tier tier, Tier tierPinnedTo, List tierSeconds, double beaconsPerSecond, int distinctSenders, long advRotations, long rotationAvgMs, long rotationNowMs, long rotationAskedMs, boolean codedActive, boolean codedSupported, long codedRx, long codedScanSeconds, ScanPhase scanPhase, double floorYieldPerSecond, double reachYieldPerSecond, SplitMode splitMode, boolean splitApplied, boolean isolated, boolean congested, boolean anchored, int deafCount, Integer deafSlot, long deafDropped, List repeaterZones, long keylessRx, String awareSoak, int sightings, long unresolvedSightings, List sightingList, String lastError, int mask0, int mask1) {
        // Fields are final, so every update builds a new instance. A writer in the compare-and-set
        // loop retries when another writer swapped the state in between.
        return new TransportState(
            (mask0 & 1) != 0 ? self.btOn : btOn,
            (mask0 & 2) != 0 ? self.running : running,
            (mask0 & 4) != 0 ? self.advertising : advertising,
            (mask0 & 8) != 0 ? self.scanning : scanning,
            (mask0 & 16) != 0 ? self.tier : tier,
            (mask0 & 32) != 0 ? self.tierPinnedTo : tierPinnedTo,
            (mask0 & 64) != 0 ? self.tierSeconds : tierSeconds,
            (mask0 & 128) != 0 ? self.beaconsPerSecond : beaconsPerSecond,
            (mask0 & 256) != 0 ? self.distinctSenders : distinctSenders,
            (mask0 & 512) != 0 ? self.advRotations : advRotations,
            (mask0 & 1024) != 0 ? self.rotationAvgMs : rotationAvgMs,
            (mask0 & 2048) != 0 ? self.rotationNowMs : rotationNowMs,
            (mask0 & 4096) != 0 ? self.rotationAskedMs : rotationAskedMs,
            (mask0 & 8192) != 0 ? self.codedActive : codedActive,
            (mask0 & 16384) != 0 ? self.codedSupported : codedSupported,
            (mask0 & 32768) != 0 ? self.codedRx : codedRx,
            (mask0 & 65536) != 0 ? self.codedScanSeconds : codedScanSeconds,
            (mask0 & 131072) != 0 ? self.scanPhase : scanPhase,
            (mask0 & 262144) != 0 ? self.floorYieldPerSecond : floorYieldPerSecond,
            (mask0 & 524288) != 0 ? self.reachYieldPerSecond : reachYieldPerSecond,
            (mask0 & 1048576) != 0 ? self.splitMode : splitMode,
            (mask0 & 2097152) != 0 ? self.splitApplied : splitApplied,
            (mask0 & 4194304) != 0 ? self.isolated : isolated,
            (mask0 & 8388608) != 0 ? self.congested : congested,
            (mask0 & 16777216) != 0 ? self.anchored : anchored,
            (mask0 & 33554432) != 0 ? self.deafCount : deafCount,
            (mask0 & 67108864) != 0 ? self.deafSlot : deafSlot,
            (mask0 & 134217728) != 0 ? self.deafDropped : deafDropped,
            (mask0 & 268435456) != 0 ? self.repeaterZones : repeaterZones,
            (mask0 & 536870912) != 0 ? self.keylessRx : keylessRx,
            (mask0 & 1073741824) != 0 ? self.awareSoak : awareSoak,
            (mask0 & 0x80000000) != 0 ? self.sightings : sightings,
            (mask1 & 1) != 0 ? self.unresolvedSightings : unresolvedSightings,
            (mask1 & 2) != 0 ? self.sightingList : sightingList,
            (mask1 & 4) != 0 ? self.lastError : lastError);
    }

    /**
     * StateFlow drops a value equal to the current one, so a once-a-second publish that changes no
     * field does not wake collectors.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(other instanceof TransportState)) {
            return false;
        }
        TransportState o = (TransportState) other;
        // Doubles use Double.compare, so NaN equals NaN and 0.0 differs from -0.0, matching the
        // boxed Double hashing in hashCode. Lists compare element by element, so a fresh list with
        // the same contents counts as unchanged.
        return btOn == o.btOn
                && running == o.running
                && advertising == o.advertising
                && scanning == o.scanning
                && Objects.equals(tier, o.tier)
                && Objects.equals(tierPinnedTo, o.tierPinnedTo)
                && Objects.equals(tierSeconds, o.tierSeconds)
                && Double.compare(beaconsPerSecond, o.beaconsPerSecond) == 0
                && distinctSenders == o.distinctSenders
                && advRotations == o.advRotations
                && rotationAvgMs == o.rotationAvgMs
                && rotationNowMs == o.rotationNowMs
                && rotationAskedMs == o.rotationAskedMs
                && codedActive == o.codedActive
                && codedSupported == o.codedSupported
                && codedRx == o.codedRx
                && codedScanSeconds == o.codedScanSeconds
                && Objects.equals(scanPhase, o.scanPhase)
                && Double.compare(floorYieldPerSecond, o.floorYieldPerSecond) == 0
                && Double.compare(reachYieldPerSecond, o.reachYieldPerSecond) == 0
                && Objects.equals(splitMode, o.splitMode)
                && splitApplied == o.splitApplied
                && isolated == o.isolated
                && congested == o.congested
                && anchored == o.anchored
                && deafCount == o.deafCount
                && Objects.equals(deafSlot, o.deafSlot)
                && deafDropped == o.deafDropped
                && Objects.equals(repeaterZones, o.repeaterZones)
                && keylessRx == o.keylessRx
                && Objects.equals(awareSoak, o.awareSoak)
                && sightings == o.sightings
                && unresolvedSightings == o.unresolvedSightings
                && Objects.equals(sightingList, o.sightingList)
                && Objects.equals(lastError, o.lastError);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal states hash equal. Each call boxes
        // all 35 fields into a new array.
        return Objects.hash(btOn, running, advertising, scanning, tier, tierPinnedTo, tierSeconds, beaconsPerSecond, distinctSenders, advRotations, rotationAvgMs, rotationNowMs, rotationAskedMs, codedActive, codedSupported, codedRx, codedScanSeconds, scanPhase, floorYieldPerSecond, reachYieldPerSecond, splitMode, splitApplied, isolated, congested, anchored, deafCount, deafSlot, deafDropped, repeaterZones, keylessRx, awareSoak, sightings, unresolvedSightings, sightingList, lastError);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; lists print through their own toString.
        return "TransportState(" + "btOn=" + btOn + ", " + "running=" + running + ", " + "advertising=" + advertising + ", " + "scanning=" + scanning + ", " + "tier=" + tier + ", " + "tierPinnedTo=" + tierPinnedTo + ", " + "tierSeconds=" + tierSeconds + ", " + "beaconsPerSecond=" + beaconsPerSecond + ", " + "distinctSenders=" + distinctSenders + ", " + "advRotations=" + advRotations + ", " + "rotationAvgMs=" + rotationAvgMs + ", " + "rotationNowMs=" + rotationNowMs + ", " + "rotationAskedMs=" + rotationAskedMs + ", " + "codedActive=" + codedActive + ", " + "codedSupported=" + codedSupported + ", " + "codedRx=" + codedRx + ", " + "codedScanSeconds=" + codedScanSeconds + ", " + "scanPhase=" + scanPhase + ", " + "floorYieldPerSecond=" + floorYieldPerSecond + ", " + "reachYieldPerSecond=" + reachYieldPerSecond + ", " + "splitMode=" + splitMode + ", " + "splitApplied=" + splitApplied + ", " + "isolated=" + isolated + ", " + "congested=" + congested + ", " + "anchored=" + anchored + ", " + "deafCount=" + deafCount + ", " + "deafSlot=" + deafSlot + ", " + "deafDropped=" + deafDropped + ", " + "repeaterZones=" + repeaterZones + ", " + "keylessRx=" + keylessRx + ", " + "awareSoak=" + awareSoak + ", " + "sightings=" + sightings + ", " + "unresolvedSightings=" + unresolvedSightings + ", " + "sightingList=" + sightingList + ", " + "lastError=" + lastError + ")";
    }
}
