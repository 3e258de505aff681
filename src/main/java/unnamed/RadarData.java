package unnamed;

import java.util.List;

/** The offline venue map as the radar's panes read it: its point features (MapFeature); {@link VenueMap} is one. */
public class RadarData {
    /**
     * An untyped list: nothing here checks what its elements are.
     */
    public final List features;

    public RadarData(List features) {
        this.features = features;
    }
}
