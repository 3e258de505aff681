/*
 * Holds the inputs a text measurement is made from, as final fields set once in the constructor.
 * Value equality over all ten fields lets a measured result be compared by its inputs, which
 * TextMeasureResult.equals does through its params field.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.Objects;

/**
 * The inputs a text is measured from (Compose's TextLayoutInput): the text, its style, the inline
 * placeholders, the line limit, soft wrap, overflow, density, layout direction, font resolver and
 * constraints.
 */
public final class TextParameters {
    public final TextKey text;
    public final TextStyleHolder style;
    public final Object placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Object density;
    public final LayoutDirection layoutDirection;
    public final FontFamily.Resolver fontFamilyResolver;
    /**
     * These are packed Compose Constraints compared as a raw long, so two constraints are equal
     * only when every packed bit matches.
     */
    public final long constraints;

    public TextParameters(TextKey text, TextStyleHolder style, Object placeholders, int maxLines, boolean softWrap,
            int overflow, Object density, LayoutDirection layoutDirection, FontFamily.Resolver fontFamilyResolver, long constraints) {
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextParameters)) {
            return false;
        }
        TextParameters o = (TextParameters) other;
        // The primitive fields are compared first because they are cheapest. The object fields go
        // through Objects.equals, so a null field equals only another null.
        return maxLines == o.maxLines && softWrap == o.softWrap && overflow == o.overflow && constraints == o.constraints
                && Objects.equals(text, o.text) && Objects.equals(style, o.style)
                && Objects.equals(placeholders, o.placeholders) && Objects.equals(density, o.density)
                && Objects.equals(layoutDirection, o.layoutDirection)
                && Objects.equals(fontFamilyResolver, o.fontFamilyResolver);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal inputs always give equal
        // hashes. Objects.hash boxes the primitive fields.
        return Objects.hash(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection,
                fontFamilyResolver, constraints);
    }
}
