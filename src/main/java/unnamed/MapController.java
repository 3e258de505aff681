package unnamed;

/** The mesh's health as the radar's panes take it (the sonar's motion follows it); {@link MeshHealth} is one. */
public interface MapController {
}
