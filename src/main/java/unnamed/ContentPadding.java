package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** A lazy list's content padding: Compose's PaddingValues under the app's name. */
public interface ContentPadding extends PaddingValues {
}
