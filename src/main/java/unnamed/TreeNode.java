package unnamed;

/** A node of the layout tree: attached while an owner holds it. */
public class TreeNode {
    /** The owner the node is attached to, or null. */
    public Object owner;

    /** How deep the node sits in its tree (the root is 0); NodeTreeSet orders nodes by it. */
    public int depth;

    /**
     * Attachment rests on owner alone; setting owner to null detaches the node.
     */
    public boolean isAttached() {
        return this.owner != null;
    }
}
