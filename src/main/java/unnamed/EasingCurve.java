package unnamed;

/** An animation easing (Compose's Easing): fraction of time to fraction of the change. */
public interface EasingCurve extends androidx.compose.animation.core.Easing {
}
