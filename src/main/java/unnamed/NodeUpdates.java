package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/** Sets a new layout node's measure policy and composition locals (see ProviderHelpers.initNode). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static Composer initNode(Composer composer, Object policy, ComposeUpdater policySetter, CompositionLocalMap localMap,
            ComposeUpdater localMapSetter) {
        // Delegates only; the composer returned is whatever ProviderHelpers.initNode returns.
        return ProviderHelpers.initNode(composer, policy, policySetter, localMap, localMapSetter);
    }
}
