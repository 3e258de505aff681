/*
 * Orders the semantics nodes of an accessibility tree for traversal. sortNodesForTraversal
 * flattens each given node through collectNodes, which recurses through ordinary children but
 * hands each traversal group's children to a nested sortNodesForTraversal and records that sorted
 * list in a map keyed by node id. The flat list is split into rows of vertically overlapping
 * bounds, the rows and the nodes in each row are sorted, and the recorded group children are
 * spliced back in after their group node. shouldMergeNode decides which nodes are kept, drawing on
 * buildStateDescription, hasCheckedState and findFirstCollectionInfo.
 */
package unnamed;

import android.content.res.Resources;

import androidx.collection.IntObjectMap;
import androidx.compose.ui.state.ToggleableState;

import com.agensum.fentatro.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class AccessibilityNodes {

    /**
     * Base comparator that the final whole-list sort in sortNodesForTraversal wraps in a Table.
     */
    public static final ComposeUpdater defaultComparator;
    /**
     * Horizontal comparators indexed by layout direction: index 0 is built from
     * BOUNDS_BOTTOM_RIGHT and used for right-to-left layouts, index 1 is built from
     * BOUNDS_TOP_LEFT and used otherwise, and each wraps its base in two SlotPolicy layers.
     */
    public static final Comparator[] comparators;

    static {
        Comparator[] comps = new Comparator[2];
        for (int i = 0; i < 2; ++i) {
            MultiComparator innerDirectional = (i == 0) ? MultiComparator.BOUNDS_BOTTOM_RIGHT : MultiComparator.BOUNDS_TOP_LEFT;
            SlotPolicy directional = new SlotPolicy(innerDirectional);
            comps[i] = new SlotPolicy(directional, 1);
        }
        comparators = comps;
        defaultComparator = ComposeUpdater.DEFAULT;
    }

    // true when the merged config carries the Hidden property
    public static final boolean isHidden(SemanticsNode node) {
        PointerScope config = node.getConfig();
        return config.properties.contains(SemanticsKeys.Hidden);
    }

    /**
     * Depth-first walk that appends to output every node that is either a traversal group or
     * passes shouldMergeNode, but only when subtreeCheck holds its id. A traversal group is a
     * boundary: its children are not walked here but sorted as their own unit and stored in
     * stopwatch under the group's id, so the caller can splice them back in. The direction used
     * for that nested sort is read from the group node's own layout node.
     */
    public static final void collectNodes(SemanticsNode node, ArrayList output, Stopwatch stopwatch, IntObjectMap subtreeCheck, Resources resources) {
        boolean isRtl = isRtl(node);
        int nodeId = node.id;
        PointerScope config = node.unmergedConfig;

        PropertyKey traversalGroupKey = SemanticsKeys.IsTraversalGroup;

        Object traversalGroupObj = config.properties.get(traversalGroupKey);
        // A missing IsTraversalGroup entry counts as false.
        boolean isTraversalGroup = (traversalGroupObj != null) && (boolean) traversalGroupObj;

        boolean shouldAdd = isTraversalGroup || shouldMergeNode(node, resources);

        // The subtreeCheck filter only affects adding; the recursion below still runs for nodes
        // whose ids are absent, so their descendants can still be collected.
        if (shouldAdd && subtreeCheck.containsKey(nodeId)) {
            output.add(node);
        }

        if (isTraversalGroup) {
            List traversalChildren = sortNodesForTraversal(isRtl, SemanticsNode.getChildren(7, node), subtreeCheck, resources);
            stopwatch.put(nodeId, traversalChildren);
        } else {
            List children = SemanticsNode.getChildren(7, node);
            for (int i = 0, size = children.size(); i < size; ++i) {
                collectNodes((SemanticsNode) children.get(i), output, stopwatch, subtreeCheck, resources);
            }
        }
    }

    /**
     * True when the node has any ToggleableState, or when it carries a Selected entry while its
     * role is absent or not kind 4; only the presence of Selected matters, not whether it is true
     * or false.
     */
    public static final boolean hasCheckedState(SemanticsNode node) {
        PointerScope config = node.unmergedConfig;
        PropertyKey toggleableStateKey = SemanticsKeys.ToggleableState;
        Object toggleableStateObj = config.properties.get(toggleableStateKey);
        ToggleableState toggleableState = (ToggleableState) toggleableStateObj;

        PropertyMap props = node.unmergedConfig.properties;
        Object roleObj = props.get(SemanticsKeys.Role);
        RoleInfo role = (RoleInfo) roleObj;

        boolean isToggleable = (toggleableState != null);

        Object selectedObj = props.get(SemanticsKeys.Selected);
        Boolean selected = (Boolean) selectedObj;

        // && binds tighter than ||, so any ToggleableState makes the result true whatever the role
        // is.
        return selected != null && ((role == null) || (role.kind != 4)) || isToggleable;
    }

    /**
     * Builds the state text from the unmerged config in priority order: an explicit
     * StateDescription, then toggle state, then selection, then progress, with each later step
     * filling in only while the description is still null. Editable text nodes are the exception,
     * because their result is reset below to the empty-state string or null. Example: a
     * role-kind-2 node with ToggleableState On and no StateDescription yields state_on, while the
     * same node with any other role gets nothing from the toggle step and falls through to the
     * Selected check.
     */
    public static final String buildStateDescription(SemanticsNode node, Resources resources) {
        PointerScope config = node.unmergedConfig;
        PointerScope unmergedConfig = node.unmergedConfig;
        PropertyKey stateDescriptionKey = SemanticsKeys.StateDescription;
        String stateDescription = (String) config.properties.get(stateDescriptionKey);

        PropertyMap props = unmergedConfig.properties;
        Object toggleableStateObj = props.get(SemanticsKeys.ToggleableState);
        ToggleableState toggleableState = (ToggleableState) toggleableStateObj;

        Object roleObj = props.get(SemanticsKeys.Role);
        RoleInfo role = (RoleInfo) roleObj;

        if (toggleableState != null) {
            switch (toggleableState.ordinal()) {
                case 0: // On
                    // On and Off produce text only for role kind 2, whereas Indeterminate below
                    // produces text for any role.
                    if (role != null && role.kind == 2 && stateDescription == null) {
                        stateDescription = resources.getString(R.string.state_on);
                    }
                    break;
                case 1: // Off
                    if (role != null && role.kind == 2 && stateDescription == null) {
                        stateDescription = resources.getString(R.string.state_off);
                    }
                    break;
                case 2: // Indeterminate
                    if (stateDescription == null) {
                        stateDescription = resources.getString(R.string.indeterminate);
                    }
                    break;
            }
        }

        Object selectedObj = props.get(SemanticsKeys.Selected);
        Boolean selected = (Boolean) selectedObj;

        if (selected != null) {
            boolean isSelected = (boolean) selected;
            // Role kind 4 is excluded here, as it is in hasCheckedState.
            if ((role == null || role.kind != 4) && stateDescription == null) {
                if (isSelected) {
                    stateDescription = resources.getString(R.string.selected);
                } else {
                    stateDescription = resources.getString(R.string.not_selected);
                }
            }
        }

        Object progressBarRangeInfoObj = props.get(SemanticsKeys.ProgressBarRangeInfo);
        ProgressMode progressBarRangeInfo = (ProgressMode) progressBarRangeInfoObj;

        if (progressBarRangeInfo != null) {
            if (progressBarRangeInfo != ProgressMode.INDETERMINATE) {
                if (stateDescription == null) {
                    stateDescription = resources.getString(R.string.template_percent, 0);
                }
            } else if (stateDescription == null) {
                stateDescription = resources.getString(R.string.in_progress);
            }
        }

        PropertyKey editableTextKey = SemanticsKeys.EditableText;

        if (props.contains(editableTextKey)) {
            String emptyDescription = null;
            // The temporary node is created with the flag set to true over the same unmerged
            // config, and the emptiness checks below read its getConfig() rather than the raw
            // config.
            SemanticsNode tempNode = new SemanticsNode(node.outerSemanticsNode, true, node.layoutNode, unmergedConfig);
            PropertyMap editableConfig = tempNode.getConfig().properties;

            Object textObj = editableConfig.get(SemanticsKeys.Text);
            Collection text = (Collection) textObj;

            // The node counts as empty only when Text, TextLayouts and EditableText are all absent
            // or empty. If any one of them has content, emptyDescription stays null and the method
            // returns null for this node.
            if (text == null || text.isEmpty()) {
                Object textLayoutsObj = editableConfig.get(SemanticsKeys.TextLayouts);
                Collection textLayouts = (Collection) textLayoutsObj;

                if (textLayouts == null || textLayouts.isEmpty()) {
                    Object editableTextObj = editableConfig.get(SemanticsKeys.EditableText);
                    CharSequence editableText = (CharSequence) editableTextObj;

                    if (editableText == null || editableText.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            // editable nodes only report the empty state, replacing any earlier description
            stateDescription = emptyDescription;
        }

        return stateDescription;
    }

    /**
     * Returns the EditableText value when present, otherwise the first TextLayouts entry, and null
     * when neither exists; shouldMergeNode only tests the result for null.
     */
    public static final TextLayout findFirstCollectionInfo(SemanticsNode node) {
        PropertyKey textKey = SemanticsKeys.Text;
        Object editableTextObj = Bits.get(node.unmergedConfig, SemanticsKeys.EditableText);
        TextLayout editableText = (TextLayout) editableTextObj;

        Object textLayoutsObj = Bits.get(node.unmergedConfig, SemanticsKeys.TextLayouts);
        List textLayouts = (List) textLayoutsObj;
        TextLayout firstLayout = textLayouts != null ? (TextLayout) Lists.firstOrNull(textLayouts) : null;

        if (editableText == null) {
            return firstLayout;
        }
        return editableText;
    }

    public static final boolean isRtl(SemanticsNode node) {
        return node.layoutNode.layoutDirection == LayoutDirectionKind.Rtl;
    }

    /**
     * A disabled node is never kept. Any other node is kept when its config is merging, or when it
     * is an unmerged leaf with some content: a first Text entry, editable or layout text, a
     * non-null state description, or a checked state. Example: an enabled leaf whose only property
     * is Selected=false qualifies through hasCheckedState.
     */
    public static final boolean shouldMergeNode(SemanticsNode node, Resources resources) {
        PropertyKey textKey = SemanticsKeys.Text;
        Object textObj = node.unmergedConfig.properties.get(textKey);
        List text = (List) textObj;

        String firstText = null;
        if (text != null) {
            firstText = (String) Lists.firstOrNull(text);
        }

        boolean hasContent = (firstText != null) || (findFirstCollectionInfo(node) != null) ||
                             buildStateDescription(node, resources) != null || hasCheckedState(node);

        boolean isDisabled = CoroutineRunner.isDisabled(node);

        boolean merging = node.unmergedConfig.merging;

        return !isDisabled && (merging || (node.isUnmergedLeafNode() && hasContent));
    }

    /**
     * Returns the traversal order of the given nodes and their collected descendants. An empty
     * nodes list yields an empty result without any grouping.
     */
    public static final ArrayList sortNodesForTraversal(boolean isRtl, List nodes, IntObjectMap subtreeCheck, Resources resources) {
        Stopwatch stopwatch = Clock2.INSTANCE;
        // Receives the sorted children of each traversal group, keyed by group id, for the splice
        // loop at the end.
        Stopwatch childNodesMap = new Stopwatch();

        ArrayList nodesList = new ArrayList();
        int size = nodes.size();

        int i = 0;
        while (i < size) {
            SemanticsNode node = (SemanticsNode) nodes.get(i);
            collectNodes(node, nodesList, childNodesMap, subtreeCheck, resources);
            ++i;
        }

        // Rows: each entry pairs a band rectangle with the mutable list of nodes assigned to that
        // row.
        ArrayList groups = new ArrayList(nodesList.size() / 2);

        int lastIndex = SizeUtils.lastIndex(nodesList);
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                SemanticsNode currentNode = (SemanticsNode) nodesList.get(index);

                boolean fullySplit = false;
                RectF2 bounds;

                // The first node always opens a new row, and each later node joins the first
                // existing row it overlaps vertically.
                if (index != 0) {
                    float top = currentNode.getBoundsInRoot().top;
                    float bottom = currentNode.getBoundsInRoot().bottom;
                    // A node with top >= bottom has no height, so it never joins a row and gets a
                    // row of its own.
                    boolean splitPoint = top >= bottom;

                    int groupLastIndex = SizeUtils.lastIndex(groups);
                    if (groupLastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            Pair groupPair = (Pair) groups.get(groupIndex);
                            RectF2 groupBounds = (RectF2) groupPair.first;
                            float groupTop = groupBounds.top;
                            float groupBottom = groupBounds.bottom;

                            boolean groupSplit = groupTop >= groupBottom;

                            // Overlap is strict, meaning the larger top must be below the smaller
                            // bottom. Example: a row band of 0..100 and a node at 50..150 overlap,
                            // but a node at 100..200 only touches the band and starts a new row.
                            if (fullySplit || (groupSplit || splitPoint || Math.max(top, groupTop) >= Math.min(bottom, groupBottom))) {
                                if (groupIndex == groupLastIndex) {
                                    break;
                                }
                                ++groupIndex;
                            } else {
                                // The band shrinks to the vertical intersection, so later nodes
                                // must overlap the common part: after the 50..150 node joins, the
                                // band becomes 50..100.
                                RectF2 newBounds = new RectF2(
                                    Math.max(groupBounds.left, 0.0f),
                                    Math.max(groupTop, top),
                                    Math.min(groupBounds.right, Float.POSITIVE_INFINITY),
                                    Math.min(groupBottom, bottom)
                                );

                                Pair updatedGroup = new Pair(newBounds, ((Pair) groups.get(groupIndex)).second);
                                groups.set(groupIndex, updatedGroup);

                                List groupList = (List) ((Pair) groups.get(groupIndex)).second;
                                groupList.add(currentNode);
                                fullySplit = true;
                                break;
                            }
                        }
                    }
                }

                // No row matched, so the node's own bounds start a new row that holds only this
                // node.
                if (!fullySplit) {
                    bounds = currentNode.getBoundsInRoot();
                    List list = SizeUtils.asMutableList(new SemanticsNode[]{currentNode});
                    Pair newPair = new Pair(bounds, list);
                    groups.add(newPair);
                }

                if (index == lastIndex) {
                    break;
                }
                ++index;
            }
        }

        // Rows are ordered first, then the nodes within each row, and the rows are concatenated in
        // that order before the whole-list sort below.
        ListSorter.sortWith(groups, MultiComparator.FLIP);

        ArrayList sortedNodes = new ArrayList();
        boolean useTopLeftComparator = !isRtl;
        // Left-to-right layouts use index 1, which is based on BOUNDS_TOP_LEFT; right-to-left
        // layouts use index 0, which is based on BOUNDS_BOTTOM_RIGHT.
        Comparator horizontalComparator = comparators[useTopLeftComparator ? 1 : 0];

        int groupsSize = groups.size();
        for (int j = 0; j < groupsSize; ++j) {
            Pair group = (Pair) groups.get(j);
            List groupNodes = (List) group.second;
            ListSorter.sortWith(groupNodes, horizontalComparator);
            sortedNodes.addAll(groupNodes);
        }

        Table vertComparator = new Table(defaultComparator, 0);
        ListSorter.sortWith(sortedNodes, vertComparator);

        int finalIndex = 0;

        // the bound is re-read each pass because traversal-group children are spliced in
        while (finalIndex <= SizeUtils.lastIndex(sortedNodes)) {
            SemanticsNode currentSorted = (SemanticsNode) sortedNodes.get(finalIndex);
            List childNodesList = (List) childNodesMap.get(currentSorted.id);

            // The pre-sorted children of a traversal group are inserted right after it, or in its
            // place when the group fails shouldMergeNode. finalIndex then jumps past them because
            // the recursive sort has already spliced their own nested groups. Example: [A, G, B]
            // with G's children [c1, c2] becomes [A, G, c1, c2, B] if G passes or [A, c1, c2, B]
            // if not, and scanning resumes at B.
            if (childNodesList != null) {
                if (!shouldMergeNode((SemanticsNode) sortedNodes.get(finalIndex), resources)) {
                    sortedNodes.remove(finalIndex);
                } else {
                    ++finalIndex;
                }
                sortedNodes.addAll(finalIndex, childNodesList);
                finalIndex += childNodesList.size();
            } else {
                ++finalIndex;
            }
        }

        return sortedNodes;
    }
}
