package unnamed;

import android.graphics.PathEffect;

/**
 * A path effect (such as a dash pattern) for stroked lines and text: the android effect it applies.
 */
public final class DashEffectHolder {
    public final PathEffect effect;

    public DashEffectHolder(PathEffect effect) {
        this.effect = effect;
    }

    /** The effect as a Compose path effect. */
    public final androidx.compose.ui.graphics.PathEffect toComposeEffect() {
        // This converts on every call, and nothing is cached here.
        return androidx.compose.ui.graphics.AndroidPathEffect_androidKt.toComposePathEffect(this.effect);
    }
}
