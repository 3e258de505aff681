package unnamed;

/** Compose's horizontal alignment (Alignment.Horizontal): places a child of a column across its width. */
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}
