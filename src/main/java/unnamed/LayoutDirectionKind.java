package unnamed;

/** The layout direction of a layout node (Compose's LayoutDirection) in the copied node code. */
public enum LayoutDirectionKind {
    Ltr,
    Rtl;

    public static LayoutDirectionKind of(androidx.compose.ui.unit.LayoutDirection direction) {
        // A null direction, or any direction other than Rtl, maps to Ltr.
        return direction == androidx.compose.ui.unit.LayoutDirection.Rtl ? Rtl : Ltr;
    }
}
