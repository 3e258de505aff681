package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's composite-key-hash write of the emit pattern, as MemberRowContent calls it. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /**
     * Delegates to ProviderHelpers, the same write ComposerHelpers uses.
     */
    public static void applyCompositeKeyHash(int hash, Composer composer, int key, NodeUpdater setter) {
        ProviderHelpers.applyCompositeKeyHash(hash, composer, key, setter);
    }
}
