package unnamed;

/** A column's horizontal alignment (Compose's Alignment.Horizontal), as the north rose passes it. */
public interface CompositionKey extends androidx.compose.ui.Alignment.Horizontal {
    /** Alignment.CenterHorizontally. */
    CompositionKey CENTER_HORIZONTALLY = (size, space, layoutDirection) ->
            androidx.compose.ui.Alignment.Companion.getCenterHorizontally().align(size, space, layoutDirection);
}
