package unnamed;

import java.util.LinkedHashMap;

/**
 * The saved-state structures of the app's navigation copy (as navigation's NavController keeps
 * them): navigators by name, the back stack, the ids of back stacks by destination id, and the
 * saved back stacks by id. LambdaContent's default kind writes them to a bundle.
 */
public final class NavControllerState {
    /**
     * The back stack and navigators start empty and are filled while navigating.
     */
    public final Navigators navigators = new Navigators();
    public final BackStackList backStack = new BackStackList();
    /**
     * Insertion order is kept, so saving writes back stacks in the order they were added.
     */
    public final LinkedHashMap<Integer, String> backStackIds = new LinkedHashMap<>();
    public final LinkedHashMap<String, BackStackList> backStackStates = new LinkedHashMap<>();

    /** The navigators by name. */
    public static final class Navigators {
        /** Raw: the saver reads its entries as plain map entries. */
        @SuppressWarnings("rawtypes")
        public final LinkedHashMap map = new LinkedHashMap();
    }
}
