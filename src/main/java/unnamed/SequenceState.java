package unnamed;

/** The sequence a suspended coroutine body was producing. */
public interface SequenceState {
}
