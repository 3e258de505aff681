package unnamed;

/** Told its new measured size (packed; Compose's LayoutAwareModifierNode.onRemeasured). */
public interface SortKeyHolder {
    /**
     * The size comes packed in one long. Unpack it rather than read it as one number.
     */
    void setSortKey(long sortKey);
}
