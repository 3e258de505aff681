package unnamed;

/** The coroutine scope a node's work runs in. */
public interface NodeScope extends kotlinx.coroutines.CoroutineScope {
}
