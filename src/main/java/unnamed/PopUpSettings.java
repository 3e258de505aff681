package unnamed;

/** The settings of a popUpTo: whether the destination itself is popped and its state saved. */
public class PopUpSettings {
    /**
     * Both start false: popping stops before the destination and saves no state.
     */
    public boolean inclusive;
    public boolean saveState;
}
