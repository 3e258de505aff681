package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier chain a layout starts from (Modifier.Companion). */
public final class ModifierRoot {
    /**
     * Modifiers are immutable, so chains start from this shared value without changing it.
     */
    public static final Modifier instance = Modifier.Companion;

    private ModifierRoot() {
    }
}
