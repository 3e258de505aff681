package unnamed;

/** Compose's vertical alignment (Alignment.Vertical): places a child of a row across its height. */
public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
