package unnamed;

/** Holds the scope that pending work is flushed into (passed along; it has no members of its own here). */
public class ScopeHolder {
}
