package unnamed;

import java.util.List;

/** A text's measured widths before layout (Compose's MultiParagraphIntrinsics), see {@link TextIntrinsics}. */
public final class Route {
    public final TextIntrinsics intrinsics;

    public Route(PlannerConfig text, TextStyleHolder style, List<?> placeholders, Measure density, CostPolicy fonts) {
        // The intrinsics are built once per Route. speedLimit and isStale both read them without
        // measuring again.
        this.intrinsics = new TextIntrinsics(text.text, style, placeholders, density, fonts.resolver);
    }

    /** The width the text takes on one line. */
    public float speedLimit() {
        return intrinsics.intrinsicWidth();
    }

    public boolean isStale() {
        return intrinsics.isStale();
    }
}
