package unnamed;

/** Layout direction (Compose's LayoutDirection under its shrunk name). */
public enum Pq {
    /**
     * Ordinal 0 is Ltr and 1 is Rtl; reordering changes what ordinal() returns.
     */
    Ltr,
    Rtl
}
