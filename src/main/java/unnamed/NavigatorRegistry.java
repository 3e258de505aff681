package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The navigators of a graph by their {@link NavigatorName}. */
public final class NavigatorRegistry {
    /**
     * A LinkedHashMap keeps the navigators in the order they were put in.
     */
    public final Map<String, NavigatorBase> navigators = new LinkedHashMap<>();
}
