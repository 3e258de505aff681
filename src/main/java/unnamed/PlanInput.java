/*
 * Holds every input one text layout was computed from, as final fields set once by the
 * constructor; a PlanResult carries one of these beside its laid-out Segment and packed size.
 */
package unnamed;

import java.util.List;

/** The inputs a text was laid out from (Compose's TextLayoutInput). */
public final class PlanInput {
    public final PlannerConfig text;
    public final TextStyleHolder style;
    /**
     * Stored as given rather than copied here, so the caller's later changes to this list show
     * through.
     */
    public final List<?> placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Measure density;
    public final Object layoutDirection;
    public final CostPolicy fontFamilyResolver;
    /**
     * The layout constraints packed into a single long, the way Compose's Constraints value class
     * stores them.
     */
    public final long constraints;

    public PlanInput(PlannerConfig text, TextStyleHolder style, List<?> placeholders, int maxLines, boolean softWrap,
            int overflow, Measure density, Object layoutDirection, CostPolicy fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }
}
