package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** Whether the emoji font support (EmojiCompat) is set up in this process. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled() {
        // Read on each call, so it turns true once EmojiCompat has been configured.
        return EmojiCompat.isConfigured();
    }
}
