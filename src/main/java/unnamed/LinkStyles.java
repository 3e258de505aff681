/*
 * Holds the four styles a link uses by interaction state and compares them by value, so two
 * instances built separately are equal when each pair of styles is equal. Any style may be null.
 */
package unnamed;

import java.util.Objects;

/** How a link in a text looks (Compose's TextLinkStyles): its style, and its style when focused, hovered or pressed. */
public final class LinkStyles {
    public final TextStyleHolder style;
    public final TextStyleHolder focusedStyle;
    public final TextStyleHolder hoveredStyle;
    public final TextStyleHolder pressedStyle;

    public LinkStyles(TextStyleHolder style, TextStyleHolder focusedStyle, TextStyleHolder hoveredStyle, TextStyleHolder pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }

    @Override
    public boolean equals(Object o) {
        // A null or non-LinkStyles argument gives false.
        if (!(o instanceof LinkStyles)) return false;
        LinkStyles l = (LinkStyles) o;
        return Objects.equals(style, l.style) && Objects.equals(focusedStyle, l.focusedStyle)
                && Objects.equals(hoveredStyle, l.hoveredStyle) && Objects.equals(pressedStyle, l.pressedStyle);
    }

    @Override
    public int hashCode() {
        // Objects.hash treats null fields as equal, matching Objects.equals above.
        return Objects.hash(style, focusedStyle, hoveredStyle, pressedStyle);
    }
}
