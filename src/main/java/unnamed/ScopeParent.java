package unnamed;

/** The parent a scope is made from. */
public interface ScopeParent {
}
