/*
 * Holds one shared immutable empty map for layouts that report no alignment lines.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** No alignment lines. */
public final class EmptyAlignmentLines {
    public static final Map VALUE = Collections.emptyMap();

    private EmptyAlignmentLines() {
    }
}
