package unnamed;

import androidx.compose.runtime.Composer;

/** The parts of the main window's box: the app root, and what is drawn after it. */
public final class MainContent {
    private MainContent() {
    }

    /** The app root (AppRoot): theme-aware navigation between the screens. */
    public static void Header(Composer composer, int changed) {
        // changed is passed straight on, so the root's own skipping uses the caller's mask.
        AppRootKt.AppRoot(composer, changed);
    }

    /** Drawn over the app root: our own glow's identify overlay, while we glow ({@link GlowOverlayKt#GlowOverlay}). */
    public static void Footer(Composer composer, int changed) {
        // Drawn after the root, so it lies on top of it in the box.
        GlowOverlayKt.GlowOverlay(composer, changed);
    }
}
