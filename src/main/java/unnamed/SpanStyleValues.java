/*
 * Holds a span style's values in public, mutable fields that callers set and read directly, with
 * no logic and no checks.
 */
package unnamed;

/** A span style's values, saved in a fixed order. */
public final class SpanStyleValues {
    public interface ColorSource {
        long getColor();
    }

    /**
     * The colour is not stored here; it is read from this source's getColor as a packed long.
     */
    public ColorSource colorProvider;
    public long fontSize;
    public FontWeight fontWeight;
    public Object fontStyle;
    public Object fontSynthesis;
    public String fontFeatureSettings;
    public long letterSpacing;
    public SavedFloat baselineShift;
    public FloatPair geometricTransform;
    public LocaleList localeList;
    public long background;
    public TextDecoration textDecoration;
    public Shadow shadow;
}
