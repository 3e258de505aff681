package unnamed;

/** The root parent of scopes. */
public enum ScopeSource implements ScopeParent {
    /**
     * A single constant, so every root scope shares one parent object.
     */
    INSTANCE
}
