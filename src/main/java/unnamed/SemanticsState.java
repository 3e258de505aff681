package unnamed;

import androidx.collection.MutableIntIntMap;

/**
 * The host's accessibility state: whether its nodes are hidden, and the traversal-before / -after
 * targets by semantics id (-1 when a node has none), reported under the two test extra keys.
 */
public final class SemanticsState {
    public boolean hidden;
    public final Targets traversalBeforeMap = new Targets();
    public final Targets traversalAfterMap = new Targets();
    /**
     * These are the extra keys under which the traversal targets are reported. They must match the
     * platform's test extra names exactly.
     */
    public final String beforeEvent = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL";
    public final String afterEvent = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL";

    public boolean isHidden() {
        return this.hidden;
    }

    public static final class Targets {
        public final MutableIntIntMap map = new MutableIntIntMap();

        public int get(int semanticsId) {
            // An id with no entry reads as -1, the same value as a node without a target.
            return this.map.getOrDefault(semanticsId, -1);
        }
    }
}
