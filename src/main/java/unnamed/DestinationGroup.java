package unnamed;

/** A group of destinations added to a navigation graph, as a NavHost block gives it back. */
public interface DestinationGroup {
}
