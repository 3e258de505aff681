/*
 * Exposes one public final HashMap, created empty, as its only state.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedCache {
    public final HashMap entries = new HashMap();
}
