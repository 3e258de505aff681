package unnamed;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;

/** The builder a NavHost's graph block runs on (navigation's NavGraphBuilder). */
public class GraphBuilder extends NavGraphBuilder {
    public GraphBuilder(NavigatorProvider provider, String startDestination, String route) {
        // Provider, start destination and route go straight to NavGraphBuilder; nothing is added.
        super(provider, startDestination, route);
    }
}
