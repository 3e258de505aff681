package unnamed;

/** Compose's layout direction as the copied arrangement code passes it. */
public enum LayoutDirection {
    Ltr,
    Rtl;

    public static LayoutDirection of(androidx.compose.ui.unit.LayoutDirection direction) {
        // Anything but Rtl maps to Ltr, so a null direction reads as Ltr.
        return direction == androidx.compose.ui.unit.LayoutDirection.Rtl ? Rtl : Ltr;
    }

    public androidx.compose.ui.unit.LayoutDirection toCompose() {
        return this == Rtl ? androidx.compose.ui.unit.LayoutDirection.Rtl : androidx.compose.ui.unit.LayoutDirection.Ltr;
    }
}
