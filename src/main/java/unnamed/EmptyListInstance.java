/*
 * Exposes Java's shared immutable empty list under a fixed name; adding to it throws.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class EmptyListInstance {
    public static final List VALUE = Collections.emptyList();

    private EmptyListInstance() {
    }
}
