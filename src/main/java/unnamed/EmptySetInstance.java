/*
 * Exposes Java's shared immutable empty set under a fixed name; adding to it throws.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** The shared empty set. */
public final class EmptySetInstance {
    public static final Set VALUE = Collections.emptySet();

    private EmptySetInstance() {
    }
}
