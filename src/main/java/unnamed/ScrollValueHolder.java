package unnamed;

/** Where a scrolled child is placed: the source of its scroll offset, or none. */
public final class ScrollValueHolder {
    /**
     * May be null when the child is placed without a scroll offset.
     */
    public final ValueSource valueSource;

    public ScrollValueHolder(ValueSource valueSource) {
        this.valueSource = valueSource;
    }
}
