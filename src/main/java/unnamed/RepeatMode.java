package unnamed;

/** How a repeated animation starts over: from the start, or back from the end (Compose's RepeatMode). */
public enum RepeatMode {
    Restart,
    Reverse;

    public androidx.compose.animation.core.RepeatMode toCompose() {
        // Every constant other than Restart maps to Reverse.
        return this == Restart ? androidx.compose.animation.core.RepeatMode.Restart
                : androidx.compose.animation.core.RepeatMode.Reverse;
    }
}
