package unnamed;

/** A modifier node that drops its links when it detaches. */
public abstract class DetachableNode extends ModifierNodeBase {
    public abstract void detach();

    @Override
    public void onDetach() {
        // The base onDetach runs first, then the subclass drops its links.
        super.onDetach();
        detach();
    }
}
