package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's composite-key-hash write of the emit pattern (remember the hash, apply it to the node). */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /**
     * The same write as ComposeSupport, taking a KeyHashSetter; both go through ProviderHelpers.
     */
    public static void applyCompositeKeyHash(int hash, Composer composer, int key, KeyHashSetter setter) {
        ProviderHelpers.applyCompositeKeyHash(hash, composer, key, setter);
    }
}
