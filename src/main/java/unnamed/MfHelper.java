package unnamed;

/**
 * The part of a MeshNode the scanner's state callback (SwitchedLambda kind 2) needs: the flow of
 * the node's TransportState, which writers update with compare-and-set.
 */
public abstract class MfHelper {
    /**
     * Every helper starts with its own fresh TransportState, not a shared one.
     */
    public final MutableState flow = new MutableState(new TransportState());
}
