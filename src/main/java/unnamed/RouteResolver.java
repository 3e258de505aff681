package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RouteResolver {

    public final NavController navController;
    public String routePattern;
    public StateFlow2 entryFlow;
    public int depth;
    public final ArrayList arguments;
    public final LinkedHashMap argumentValues;

    public RouteResolver(NavController navController) {
        this.navController = navController;
        this.arguments = new ArrayList();
        this.argumentValues = new LinkedHashMap();
    }

    public final PrioritizedItem resolve(String route) {
        Checks.checkNotNullParameter(route, "route");
        StateFlow2 stateFlow = entryFlow;
        // With no flow or no current link there is nothing to match, so null is returned before
        // any URI is built; a failed argument match also returns null.
        if (stateFlow == null) {
            return null;
        }
        NavDeepLink link = (NavDeepLink) stateFlow.getValue();
        if (link == null) {
            return null;
        }
        int defaultId = NavController.defaultId;
        String uriString = "android-app://androidx.navigation/".concat(route);
        Checks.checkNotNullParameter(uriString, "uriString");
        Uri uri = Uri.parse(uriString);
        Checks.checkNotNullValue(uri, "parse(...)");
        Bundle bundle = link.matchArguments(uri, argumentValues);
        if (bundle != null) {
            int matchDepth = link.matchDepth(uri);
            boolean single = link.single;
            NavController controller = navController;
            return new PrioritizedItem(controller, bundle, single, matchDepth, false);
        }
        return null;
    }
}
