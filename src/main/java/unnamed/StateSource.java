package unnamed;

/**
 * A value holder read as a state: its current value, also given when it is invoked as an action.
 */
public interface StateSource extends Action {
    Object getValue();

    default Object get() {
        return getValue();
    }

    @Override
    default Object invoke() {
        // Each invoke reads the current value anew; nothing is cached.
        return getValue();
    }
}
