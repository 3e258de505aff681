package unnamed;

/** Compose's horizontal arrangement (Arrangement.Horizontal): positions the children of a row. */
public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
