/*
 * Describes a fixed set of mesh tuning constants, all written as literals rather than stored in
 * fields. equals, hashCode and toString each read only those constants. So every instance equals
 * every other MeshParams, shares one hash and prints the same text.
 */
package unnamed;

public final class MeshParams {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeshParams)) {
            return false;
        }
        // Each check compares a constant with itself, so once the type test passes this method
        // returns true.
        if (Double.compare(50.0d, 50.0d) != 0) {
            return false;
        }
        if (Double.compare(100.0d, 100.0d) != 0) {
            return false;
        }
        if (Double.compare(0.075d, 0.075d) != 0) {
            return false;
        }
        if (Double.compare(0.3d, 0.3d) != 0) {
            return false;
        }
        if (Double.compare(0.05d, 0.05d) != 0) {
            return false;
        }
        if (Double.compare(2.0d, 2.0d) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the int and long constants into a running value with multiplier 31, through
        // HashStep.addInt and HashMix.addLong, starting from the hash of 400 times 31.
        int hash = HashMix.addLong(HashStep.addInt(24,
                HashStep.addInt(10,
                HashStep.addInt(64,
                HashMix.addLong(HashStep.addInt(80,
                HashStep.addInt(6,
                HashStep.addInt(6,
                HashMix.addLong(HashMix.addLong(HashStep.addInt(1,
                HashStep.addInt(8, HashMix.addLong(HashStep.addInt(4, HashMix.addLong(HashMix.addLong(Long.hashCode(400L) * 31, 31, 100L), 31, 20000L), 31), 31, 2000L), 31),
                31), 31, 8000L), 31, 100000L), 31), 31), 31), 31, 8000L), 31), 31), 31), 31, 800L);
        // Double constants are mixed in inline as (Double.hashCode(x) + hash) * 31 between the
        // integer steps.
        int foreignFpsHash = (Double.hashCode(50.0) + hash) * 31;
        int relayFpsHash = HashStep.addInt(40, (Double.hashCode(100.0) + foreignFpsHash) * 31, 31);
        int timingsHash = HashMix.addLong(HashMix.addLong(HashMix.addLong(HashStep.addInt(30,
                HashMix.addLong(HashMix.addLong(HashMix.addLong(HashMix.addLong(HashMix.addLong(HashMix.addLong(HashMix.addLong(HashMix.addLong(HashMix.addLong(HashStep.addInt(12,
                HashStep.addInt(5,
                HashStep.addInt(2, HashStep.addInt(-60, HashStep.addInt(4, HashStep.addInt(512, HashStep.addInt(3, (Double.hashCode(0.075) + relayFpsHash) * 31, 31), 31), 31), 31), 31),
                31), 31), 31, 30000L), 31, 1800000L), 31, 1200000L), 31, 1800000L), 31, 1800000L), 31, 60000L), 31,
                2000L), 31, 22000L), 31, 60000L), 31), 31, 300000L), 31, 1800000L), 31, 120000L);
        int alphaShortHash = (Double.hashCode(0.3) + timingsHash) * 31;
        int alphaLongHash = (Double.hashCode(0.05) + alphaShortHash) * 31;
        int ghostHash = HashMix.addLong(HashStep.addInt(60,
                HashMix.addLong(HashMix.addLong(HashMix.addLong(HashMix.addLong((Double.hashCode(2.0) + alphaLongHash) * 31, 31, 600000L), 31, 15000L), 31, 60000L), 31,
                3600000L), 31), 31, 90000L);
        // Ends by adding the hash of the final long, 60000, without a further multiply.
        return Long.hashCode(60000L) + ghostHash;
    }

    @Override
    public final String toString() {
        // Nothing links this text to the literals in hashCode and equals, so change a value in all
        // of them together.
        return "MeshParams(rotationMs=400, rotationJitterMs=100, txRebindQuietMs=20000, relaySlots=4, ownRefreshMs=2000, maxHops=8, epochSlack=1, relayTtlMs=8000, relayOwnGroupTtlMs=100000, relayMaxBroadcasts=6, relayOwnGroupMaxBroadcasts=6, relayOwnGroupMaxBroadcastsIsolated=80, isolatedSilenceMs=8000, relayCapacity=64, relayForeignCapacity=10, relayForeignCapacityUncongested=24, congestedRotationMs=800, governorForeignOffFps=50.0, governorRelayOffFps=100.0, governorDensityBackoffStart=40, governorDensityBackoffPerNode=0.075, relayOwnGroupWeight=3, dedupCapacity=512, suppressAfterSightings=4, strongRssiDbm=-60, suppressAfterSightingsStrong=2, denseNeighborMin=5, advertiserBackoffNeighborMin=12, posFreshMs=30000, pingDurationMs=1800000, omwTtlMs=1200000, toiletTtlMs=1800000, supplyRunTtlMs=1800000, identifyTtlMs=60000, muleWindowMs=2000, muleWindowPeriodMs=22000, muleCooldownMs=60000, muleMinBatteryPct=30, finaleTtlMs=300000, meetHereTtlMs=1800000, meetPointStaleMs=120000, rssiAlphaShort=0.3, rssiAlphaLong=0.05, trendDeadbandDb=2.0, staleAfterMs=600000, directWindowMs=15000, neighborWindowMs=60000, relayOnlyMinAgeMs=3600000, relayOnlyMinFrames=60, ghostQuietMs=90000, ghostLiveMs=60000)";
    }
}
