package unnamed;

/**
 * Makes constraints tall enough for a minimum number of lines (Compose's MinLinesConstrainer): the
 * height of one line of "H" plus one line height, measured from "H\nH", per extra line.
 */
public final class RouteStepper {
    public final Object layoutDirection;
    /** The style as given, and with its defaults resolved for the layout direction. */
    public final TextStyleHolder style;
    public final TextStyleHolder resolvedStyle;
    public final Measure density;
    public final CostPolicy fonts;
    /**
     * NaN means not measured yet. The first advance fills both values, and they are kept after
     * that.
     */
    private float oneLineHeight = Float.NaN;
    private float lineHeight = Float.NaN;

    public RouteStepper(Object layoutDirection, TextStyleHolder style, Measure density, CostPolicy fonts) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.resolvedStyle = ViewCompatHelper.resolveStyle(style, layoutDirection);
        this.density = density;
        this.fonts = fonts;
    }

    private float height(String text, int lines) {
        TextIntrinsics intrinsics = new TextIntrinsics(new TextKey(text), resolvedStyle, EmptyItems.INSTANCE, density, fonts.resolver);
        // The constraints are unbounded, so the height is the text's own and not cut by the
        // caller's limits.
        return new ParagraphLayout(intrinsics, Constraints.of(0, Constraints.INFINITY, 0, Constraints.INFINITY), lines, 1).height;
    }

    /** The constraints with their minimum height raised to minLines lines (within the maximum). */
    public long advance(int minLines, long constraints) {
        if (Float.isNaN(oneLineHeight) || Float.isNaN(lineHeight)) {
            oneLineHeight = height("H", 1);
            // For example, "H" at 20 px and "H\nH" at 46 px give a line height of 26 px.
            lineHeight = height("H\nH", 2) - oneLineHeight;
        }
        // For example, with 20 px and 26 px and minLines 3, the height is 20 + 52 = 72. With
        // minLines 0 it would be -6, which max turns into 0.
        int minHeight = Math.max(0, Math.round(oneLineHeight + lineHeight * (minLines - 1)));
        int maxHeight = ConstraintsBridge.maxHeight(constraints);
        if (ConstraintsBridge.hasBoundedHeight(constraints)) {
            // Only a bounded maximum caps the minimum. The width constraints pass through
            // unchanged.
            minHeight = Math.min(minHeight, maxHeight);
        }
        return Constraints.of(ConstraintsBridge.minWidth(constraints), ConstraintsBridge.maxWidth(constraints), minHeight, maxHeight);
    }
}
