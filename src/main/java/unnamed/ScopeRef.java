package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The receiver scope of a launched suspend block (a kotlinx CoroutineScope). */
public interface ScopeRef extends CoroutineScope {
}
