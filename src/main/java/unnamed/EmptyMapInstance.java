/*
 * Exposes Java's shared immutable empty map under a fixed name; putting into it throws.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class EmptyMapInstance {
    public static final Map VALUE = Collections.emptyMap();

    private EmptyMapInstance() {
    }
}
