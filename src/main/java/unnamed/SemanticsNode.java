package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A node of the semantics tree (Compose's SemanticsNode): its own configuration, its layout node,
 * its children and its bounds in the root. A node that merges its descendants reports their
 * configuration merged into its own.
 */
public final class SemanticsNode implements BoundsProvider {
    public final Object outerSemanticsNode;
    public final boolean mergingEnabled;
    public final LayoutNode layoutNode;
    public final PointerScope unmergedConfig;
    public final int id;
    public final List<SemanticsNode> children = new ArrayList<>();
    public RectF2 boundsInRoot = new RectF2(0.0f, 0.0f, 0.0f, 0.0f);

    public SemanticsNode(Object outerSemanticsNode, boolean mergingEnabled, LayoutNode layoutNode, PointerScope unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
        // The id is copied once, at construction. A later change to the layout node's semanticsId
        // is not seen here.
        this.id = layoutNode.semanticsId;
    }

    /** The children (the mask of Compose's defaults is not needed: all children are real). */
    public static List<SemanticsNode> getChildren(int mask, SemanticsNode node) {
        // mask is ignored. Every call returns the live list itself, so changes through it change
        // this node.
        return node.children;
    }

    public boolean isMergingSemanticsOfDescendants() {
        // Merging needs both this node's flag and its configuration's merging flag.
        return mergingEnabled && unmergedConfig.merging;
    }

    /** The configuration, with the descendants' merged in when this node merges them. */
    public PointerScope getConfig() {
        if (!isMergingSemanticsOfDescendants()) {
            return unmergedConfig;
        }
        // A fresh map is built on every call. This node's own values go in first, so they win over
        // any descendant's, except lists, which are joined.
        PropertyMap merged = new PropertyMap();
        merged.putAll(unmergedConfig.properties);
        mergeChildren(merged);
        Config config = new Config(merged);
        config.merging = true;
        return config;
    }

    /** A value already there stays; lists (texts, descriptions) are joined. */
    @SuppressWarnings("unchecked")
    private void mergeChildren(PropertyMap into) {
        for (SemanticsNode child : children) {
            // A child that merges its own descendants is a unit of its own. It is skipped together
            // with its whole subtree.
            if (child.isMergingSemanticsOfDescendants()) {
                continue;
            }
            for (Map.Entry<Object, Object> entry : child.unmergedConfig.properties.entrySet()) {
                Object existing = into.get(entry.getKey());
                // Lists are joined parent first: Text [a] here and [b] in a child give [a, b]. A
                // non-list value already present stays. A missing key, or one mapped to null,
                // takes the child's value.
                if (existing instanceof List && entry.getValue() instanceof List) {
                    List<Object> joined = new ArrayList<>((List<Object>) existing);
                    joined.addAll((List<Object>) entry.getValue());
                    into.put(entry.getKey(), joined);
                } else if (existing == null) {
                    into.put(entry.getKey(), entry.getValue());
                }
            }
            // This is depth-first. A child's values go in before its descendants', so nearer nodes
            // win.
            child.mergeChildren(into);
        }
    }

    /** A node with no children of its own. */
    public boolean isUnmergedLeafNode() {
        // Only the child list counts here, not whether this node merges.
        return children.isEmpty();
    }

    public RectF2 getBoundsInRoot() {
        return boundsInRoot;
    }

    @Override
    public RectF2 bounds() {
        return boundsInRoot;
    }

    /** A merged semantics configuration; it takes no pointer events. */
    static final class Config extends PointerScope {
        Config(PropertyMap properties) {
            super(properties);
        }

        @Override
        public Object awaitEvent(EventPass pass, Object continuation) {
            throw new UnsupportedOperationException("a semantics configuration takes no pointer events");
        }
    }
}
