package unnamed;

/** How far a text field's content is scrolled within its viewport (Compose's TextFieldScrollerPosition). */
public final class ScrollerState {
    public float offset;
    public float maximum;

    /** Keeps the offset within the scroll range left by content taller than the viewport. */
    public void update(int viewportSize, int contentSize) {
        maximum = Math.max(0, contentSize - viewportSize);
        // A viewport of 100 and content of 250 give maximum 150, so an offset of 200 drops to 150.
        offset = Math.max(0.0f, Math.min(offset, maximum));
    }
}
