package unnamed;

/** A navigation graph's definition, as a NavHost block gives it back. */
public interface GraphDefinition {
}
