package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** Compose's DepthSortedSet storage: layout nodes in MiscHelpers.DEPTH_ORDER. */
public final class NodeTreeSet extends TreeSet<TreeNode> {
    /**
     * Order and duplicates come from the comparator alone: two nodes comparing as zero count as
     * one.
     */
    public NodeTreeSet(Comparator<TreeNode> order) {
        super(order);
    }
}
