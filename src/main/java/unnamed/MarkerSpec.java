package unnamed;

/**
 * Marker interface adding no members to Density.
 */
public interface MarkerSpec extends Density {
}
