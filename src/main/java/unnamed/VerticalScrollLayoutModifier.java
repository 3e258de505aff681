/*
 * Measures text content with unbounded height, then clamps the reported height to the incoming
 * maximum. Placement is handed to a PlacementLambda together with the scroller, cursor offset,
 * transformed text and layout‑result provider. equals and hashCode both cover those four fields,
 * so two modifiers built from equal inputs compare equal.
 */
package unnamed;

public final class VerticalScrollLayoutModifier implements LayoutModifier {
    public final int cursorOffset;
    public final ScrollerState scroller;
    public final EpochClock textLayoutResultProvider;
    public final TransformedText transformedText;

    public VerticalScrollLayoutModifier(ScrollerState scrollerState, int i, TransformedText transformedText, EpochClock epochClock) {
        this.scroller = scrollerState;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = epochClock;
    }

    @Override
    public final LayoutResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        // Copy mask 7 keeps the other three bounds and sets only the max height to
        // Integer.MAX_VALUE, so the child measures at its full height.
        LayoutBase placeable = measurable.measure(Constraints.copy(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // A child 800 tall under a max height of 300 yields a layout height of 300, while the
        // child keeps its 800.
        int height = Math.min(placeable.height, Constraints.maxHeight(j));
        int i = placeable.width;
        // The width is the child's own width, and no alignment lines are reported.
        return measureScope.layout(i, height, EmptyMap.INSTANCE, new PlacementLambda(measureScope, this, placeable, height, 2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
        return Checks.areEqual(this.scroller, verticalScrollLayoutModifier.scroller) && this.cursorOffset == verticalScrollLayoutModifier.cursorOffset && Checks.areEqual(this.transformedText, verticalScrollLayoutModifier.transformedText) && Checks.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // The hash chains the fields in the order scroller, cursorOffset, transformedText,
        // provider, multiplying by 31 between steps.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + ProviderUtil.combineIntHash(this.cursorOffset, this.scroller.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scroller + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
