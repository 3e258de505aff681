package unnamed;

/** The verdict on a mesh message sighting and how many counted sightings its id has. */
public final class SeenResult {
    public final SeenStatus status;
    public final int count;

    public SeenResult(SeenStatus status, int count) {
        this.status = status;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SeenResult)) return false;
        SeenResult that = (SeenResult) other;
        return status == that.status && count == that.count;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal results hash alike. Enum hashes can
        // differ between runs.
        return status.hashCode() * 31 + count;
    }

    @Override
    public String toString() {
        return "SeenResult(status=" + status + ", count=" + count + ")";
    }
}
