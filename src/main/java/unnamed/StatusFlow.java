package unnamed;

/**
 * A state flow of the last slot event the screens raised for the mesh service (TorchLoggerHolder
 * .events), null before the first.
 */
public final class StatusFlow extends MutableState {
    public StatusFlow(Object initial) {
        super(initial);
    }

    /** Sets the value when it still equals expected (null expected: set whatever it holds). */
    public boolean updateState(Object expected, Object value) {
        // The result comes straight from update, so a caller learns whether its value replaced the
        // old one.
        return update(expected, value);
    }
}
