package unnamed;

/** The continuation of a suspending send into a coroutine's channel. */
public interface ScopeContext extends CallContext {
}
