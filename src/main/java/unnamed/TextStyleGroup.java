/*
 * Carries four span styles as final fields set once in the constructor. Each is a SpanStyleValues
 * whatever its field name says, and the class holds no logic of its own.
 */
package unnamed;

/** Link styles: the plain, focused, hovered and pressed span styles. */
public final class TextStyleGroup {
    public final SpanStyleValues spanStyle;
    public final SpanStyleValues paragraphStyle;
    public final SpanStyleValues textStyle;
    public final SpanStyleValues placeholder;

    public TextStyleGroup(SpanStyleValues spanStyle, SpanStyleValues paragraphStyle, SpanStyleValues textStyle,
            SpanStyleValues placeholder) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
    }
}
