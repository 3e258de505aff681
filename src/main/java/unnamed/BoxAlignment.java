package unnamed;

/** An alignment of a Box's content (Compose's Alignment), such as the centre. */
public interface BoxAlignment extends androidx.compose.ui.Alignment {
}
