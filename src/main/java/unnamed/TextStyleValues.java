package unnamed;

/** A paragraph style's values, saved in a fixed order. */
public final class TextStyleValues {
    /**
     * The fields are unset until assigned: ints start at 0 and references at null.
     */
    public int fontOverride;
    public int fontStyleId;
    public long letterSpacing;
    public TextIndent textIndent;
    public Rect2 drawStyle;
    public LineHeightStyle lineHeightStyle;
    public int fontSynthesis;
    public int textAlignId;
    public SizeValue textDirection;
}
