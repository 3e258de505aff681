package unnamed;

/** Compose's HandleState: which text handles show. */
public enum HandleKind {
    /**
     * The names and order match Compose's HandleState, as does HandleState.kt here.
     */
    None,
    Selection,
    Cursor
}
