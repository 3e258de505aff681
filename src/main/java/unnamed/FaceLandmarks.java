package unnamed;

import java.util.List;

/** The landmarks of the venue map currently loaded. */
public final class FaceLandmarks {
    /**
     * Stored without copying, so later changes to the passed list show here.
     */
    public final List<Landmark> landmarks;

    public FaceLandmarks(List<Landmark> landmarks) {
        this.landmarks = landmarks;
    }
}
