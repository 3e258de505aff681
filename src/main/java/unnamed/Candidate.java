package unnamed;

import java.util.Objects;

/**
 * A meeting-point candidate: a position in E7 degrees, the slot of the member who proposed it
 * (null for our own), and when it was set (the scheduler's clock).
 */
public final class Candidate implements MeetEntry {
    /**
     * In E7 degrees, 52.52° is stored as 525200000. ±180° is ±1800000000, which fits an int.
     */
    public final int lat;
    public final int lon;
    public final Integer slot;
    public final long time;
    /** The measured sample this candidate carries, if any (MaxValueFunction compares them). */
    public CandidateSample sample;

    public Candidate(int lat, int lon, Integer slot, long time) {
        this.lat = lat;
        this.lon = lon;
        this.slot = slot;
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Candidate)) return false;
        Candidate that = (Candidate) other;
        // The sample is left out: candidates differing only in sample are equal and hash alike.
        return lat == that.lat && lon == that.lon && Objects.equals(slot, that.slot) && time == that.time;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lat, lon, slot, time);
    }

    @Override
    public String toString() {
        return "Candidate(lat=" + lat + ", lon=" + lon + ", slot=" + slot + ", time=" + time + ")";
    }
}
