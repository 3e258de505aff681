package unnamed;

import java.util.Collections;
import java.util.List;

/** The preset list read when a float state is reset (none are defined). */
public final class PresetLists {
    /**
     * Immutable and shared; adding to it throws UnsupportedOperationException.
     */
    public static final List items = Collections.emptyList();
}
