package unnamed;

import java.util.Objects;

/** Gives the min-lines constrainer for these inputs, reusing the last one when they are the same (MinLinesConstrainer.from). */
public final class RouteFactory {
    private RouteFactory() {
    }

    public static RouteStepper create(RouteStepper last, Object layoutDirection, TextStyleHolder style, Measure density,
            CostPolicy fonts) {
        // Layout direction and fonts are compared by identity and the style by equals. The density
        // is compared by its two values, so a new but equal density still reuses last.
        if (last != null && last.layoutDirection == layoutDirection && Objects.equals(last.style, style)
                && last.density.getDensity() == density.getDensity() && last.density.getFontScale() == density.getFontScale()
                && last.fonts == fonts) {
            return last;
        }
        return new RouteStepper(layoutDirection, style, density, fonts);
    }
}
