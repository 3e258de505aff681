package unnamed;

public final class StateHolder {
    /**
     * Mutable slot for a state; null until assigned.
     */
    public ViewModelState state;
}
