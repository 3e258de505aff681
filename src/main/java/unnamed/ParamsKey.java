package unnamed;

import java.util.Objects;

/**
 * A text layout cache key (Compose's CacheTextLayoutInput): the layout inputs, with styles compared
 * only by their layout-affecting attributes (a colour change keeps the cached layout).
 */
public final class ParamsKey {
    public final TextParameters params;

    public ParamsKey(TextParameters params) {
        this.params = params;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParamsKey)) return false;
        // Text and style must not be null, since their equals are called without a null check.
        TextParameters a = params, b = ((ParamsKey) other).params;
        return a.text.equals(b.text) && a.style.value.hasSameLayoutAffectingAttributes(b.style.value)
                && Objects.equals(a.placeholders, b.placeholders) && a.maxLines == b.maxLines
                && a.softWrap == b.softWrap && a.overflow == b.overflow && Objects.equals(a.density, b.density)
                && a.layoutDirection == b.layoutDirection
                && Objects.equals(a.fontFamilyResolver, b.fontFamilyResolver) && a.constraints == b.constraints;
    }

    @Override
    public int hashCode() {
        TextParameters p = params;
        // Style is left out of the hash because equals compares only part of it. Hashing all of it
        // would split keys that are equal.
        return Objects.hash(p.text, p.placeholders, p.maxLines, p.softWrap, p.overflow, p.density,
                p.layoutDirection, p.fontFamilyResolver, p.constraints);
    }
}
