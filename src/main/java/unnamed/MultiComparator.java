/*
 * One Comparator holding many unrelated orderings; kind, fixed at construction, selects the rule
 * in compare. Kinds 0 to 4 have shared named instances covering focus-tree order, two bounds
 * orders, depth order and row order. Kinds 5 and above come only from the public constructor and
 * compare one field of an item, pair or number. Each branch casts both arguments to its expected
 * type.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public static final MultiComparator BOUNDS_BOTTOM_RIGHT = new MultiComparator(3);
    /**
     * Values above 15 use the same id-ascending rule as 15.
     */
    public final int kind;
    public static final MultiComparator BOUNDS_TOP_LEFT = new MultiComparator(1);
    public static final MultiComparator FOCUS_ORDER = new MultiComparator(0);
    public static final MultiComparator HASH_ORDER = new MultiComparator(2);
    public static final MultiComparator POSITION_Y = new MultiComparator(4);
    /** Orders (bounds, nodes) row groups from top to bottom (the same as POSITION_Y). */
    public static final MultiComparator FLIP = POSITION_Y;

    public MultiComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Focus-eligible elements sort before ineligible ones, and two ineligible ones tie.
            // Two eligible ones are ordered by their modifiers' places in the focus tree.
            case 0:
                FocusOwner focusOwner = (FocusOwner) obj;
                FocusOwner focusOwner2 = (FocusOwner) obj2;
                boolean hasFocus = Brush2.isFocusEligible(focusOwner);
                if (hasFocus && Brush2.isFocusEligible(focusOwner2)) {
                    FocusModifier first = DrawUtil.focusModifierOf(focusOwner);
                    FocusModifier second = DrawUtil.focusModifierOf(focusOwner2);
                    // Identical modifiers return 0 before any chain is built.
                    if (Checks.areEqual(first, second)) {
                        return 0;
                    }
                    // Build both ancestor chains from the root down and compare at the first divergence.
                    MutableVector mutableVector = new MutableVector(new FocusModifier[16], 0);
                    while (first != null) {
                        mutableVector.add(0, first);
                        first = first.parent();
                    }
                    MutableVector mutableVector2 = new MutableVector(new FocusModifier[16], 0);
                    while (second != null) {
                        mutableVector2.add(0, second);
                        second = second.parent();
                    }
                    // min is the last index both chains share; a null modifier gives an empty
                    // chain and min -1, falling through to the exception.
                    int min = Math.min(mutableVector.getSize() - 1, mutableVector2.getSize() - 1);
                    if (min >= 0) {
                        int i = 0;
                        while (true) {
                            // The first differing index decides by indexInParent, so the children
                            // of the nearest common ancestor set the order. Example: chains [r, a,
                            // x] and [r, b] differ at index 1 and compare a with b.
                            if (!Checks.areEqual(mutableVector.content[i], mutableVector2.content[i])) {
                                return Checks.compare(((FocusModifier) mutableVector.content[i]).indexInParent(), ((FocusModifier) mutableVector2.content[i]).indexInParent());
                            }
                            if (i == min) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Reached when the shorter chain ends without a difference, such as when one
                    // modifier is an ancestor of the other.
                    throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                }
                if (hasFocus) {
                    return -1;
                }
                return Brush2.isFocusEligible(focusOwner2) ? 1 : 0;
            // Left edge ascending, then top, bottom and right; Float.compare puts NaN after every
            // number and -0.0 before 0.0.
            case 1:
                BoundsProvider boundsProvider = (BoundsProvider) obj;
                BoundsProvider boundsProvider2 = (BoundsProvider) obj2;
                RectF2 bounds1 = boundsProvider.bounds();
                RectF2 bounds2 = boundsProvider2.bounds();
                int compare = Float.compare(bounds1.left, bounds2.left);
                if (compare == 0) {
                    compare = Float.compare(bounds1.top, bounds2.top);
                    if (compare == 0) {
                        compare = Float.compare(bounds1.bottom, bounds2.bottom);
                        if (compare == 0) {
                            return Float.compare(bounds1.right, bounds2.right);
                        }
                    }
                }
                return compare;
            case 2:
                FocusModifier focusModifier = (FocusModifier) obj;
                FocusModifier focusModifier2 = (FocusModifier) obj2;
                // Arguments are swapped so deeper modifiers come first; equal depth falls back to
                // hashCode ascending, and equal hashes tie.
                int byDepth = Checks.compare(focusModifier2.depth(), focusModifier.depth());
                return byDepth == 0 ? Checks.compare(focusModifier.hashCode(), focusModifier2.hashCode()) : byDepth;
            // Mirrors kind 1 from the right: right edge descending, top and bottom ascending, left
            // descending.
            case 3:
                BoundsProvider boundsProvider3 = (BoundsProvider) obj;
                BoundsProvider boundsProvider4 = (BoundsProvider) obj2;
                RectF2 bounds3 = boundsProvider3.bounds();
                RectF2 bounds4 = boundsProvider4.bounds();
                int compare2 = Float.compare(bounds4.right, bounds3.right);
                if (compare2 == 0) {
                    compare2 = Float.compare(bounds3.top, bounds4.top);
                    if (compare2 == 0) {
                        compare2 = Float.compare(bounds3.bottom, bounds4.bottom);
                        if (compare2 == 0) {
                            return Float.compare(bounds4.left, bounds3.left);
                        }
                    }
                }
                return compare2;
            case 4:
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                // Orders pairs by the top of the first rectangle, then its bottom; the second
                // element is ignored.
                int compare3 = Float.compare(((RectF2) pair.first).top, ((RectF2) pair2.first).top);
                return compare3 == 0 ? Float.compare(((RectF2) pair.first).bottom, ((RectF2) pair2.first).bottom) : compare3;
            // Kinds 5 and 6 are identical: priority ascending.
            case 5:
                return CoroutineRunner.compareValues(((PriorityItem) obj).priority, ((PriorityItem) obj2).priority);
            case 6:
                return CoroutineRunner.compareValues(((PriorityItem) obj).priority, ((PriorityItem) obj2).priority);
            // Kind 2 with the depth order reversed, shallower first.
            case 7:
                FocusModifier focusModifier3 = (FocusModifier) obj;
                FocusModifier focusModifier4 = (FocusModifier) obj2;
                int byDepth2 = Checks.compare(focusModifier3.depth(), focusModifier4.depth());
                return byDepth2 == 0 ? Checks.compare(focusModifier3.hashCode(), focusModifier4.hashCode()) : byDepth2;
            // Ascending by the pair's Integer first element.
            case 8:
                return CoroutineRunner.compareValues((Integer) ((Pair) obj).first, (Integer) ((Pair) obj2).first);
            // Swapped arguments make larger absolute values come first: for -5 and 3,
            // compareValues(3, 5) is negative, so -5 leads. Math.abs(Integer.MIN_VALUE) stays
            // negative, so that value sorts last.
            case 9:
                return CoroutineRunner.compareValues(Math.abs(((Number) obj2).intValue()), Math.abs(((Number) obj).intValue()));
            // Descending by score.
            case 10:
                return CoroutineRunner.compareValues(((ScoredItem) obj2).score, ((ScoredItem) obj).score);
            // Ascending by the pair's Double second element.
            case 11:
                return CoroutineRunner.compareValues((Double) ((Pair) obj).second, (Double) ((Pair) obj2).second);
            // Descending by time, latest first.
            case 12:
                return CoroutineRunner.compareValues(((TimedEvent) obj2).time, ((TimedEvent) obj).time);
            // Descending by count.
            case 13:
                return CoroutineRunner.compareValues(((EntryInfo) obj2).count, ((EntryInfo) obj).count);
            // Ascending by order.
            case 14:
                return CoroutineRunner.compareValues(((MemberState) obj).order, ((MemberState) obj2).order);
            // Kind 15 and all higher kinds sort by id ascending.
            case 15:
                return CoroutineRunner.compareValues(((MemberState) obj).id, ((MemberState) obj2).id);
            default:
                return CoroutineRunner.compareValues(((MemberState) obj).id, ((MemberState) obj2).id);
        }
    }
}
