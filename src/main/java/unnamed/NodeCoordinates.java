package unnamed;

/** The coordinates of a layout node (Compose's LayoutCoordinates). */
public interface NodeCoordinates extends androidx.compose.ui.layout.LayoutCoordinates {
}
