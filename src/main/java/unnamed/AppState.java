package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's navigation state: the NavHostController of AppRoot's NavHost, with the Compose
 * navigators a navigation-compose controller has (graph, screen and dialog destinations). The
 * screens move between routes through it: "welcome", "permissions", "arrow/N", "finale/T", ...
 */
public class AppState extends NavHostController {
    /** Whether a deep link from the launching intent has been handled (saved with the state). */
    public boolean deepLinkHandled;

    /**
     * The saved-state structures of the app's navigation copy (LambdaContent's default kind writes
     * them); the controller's own state is saved by saveState().
     */
    public final NavControllerState navState = new NavControllerState();

    /** The back stack's destinations and the lifecycle owner the host follows (see BackStack). */
    public final BackStack backStack = new BackStack();

    public AppState(Context context) {
        // A bare NavHostController has no Compose navigators. NavHost needs these three for graph,
        // composable and dialog destinations.
        super(context);
        NavigatorProvider provider = getNavigatorProvider();
        // The graph navigator looks up the other navigators through this provider.
        provider.addNavigator(new ComposeNavGraphNavigator(provider));
        provider.addNavigator(new ComposeNavigator());
        provider.addNavigator(new DialogNavigator());
    }

    /** Navigates to the route, with the nav options the builder sets (e.g. popUpTo). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void navigate(String route, Mapper builder) {
        // The builder gets navigation's NavOptionsBuilder itself (Sink2 imports it as NavController).
        super.navigate(route, (Function1<? super NavOptionsBuilder, Unit>) options -> {
            // Runs the caller's options, such as popUpTo, on navigation's own builder.
            builder.invoke(options);
            return Unit.INSTANCE;
        });
    }

    /** Navigates to the route with default options. */
    public static void navigate(AppState appState, String route) {
        // Null options and extras: a plain push onto the back stack.
        appState.navigate(route, (NavOptions) null, (Navigator.Extras) null);
    }

    /** Closes the current screen: pops it off the back stack. */
    public final void close() {
        // popBackStack's result is dropped, so closing with nothing to pop does nothing.
        popBackStack();
    }

    @Override
    public boolean handleDeepLink(Intent intent) {
        // The flag is set only on success; a link that fails leaves it as it was.
        boolean handled = super.handleDeepLink(intent);
        if (handled) {
            deepLinkHandled = true;
        }
        return handled;
    }
}
