package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;

/**
 * A tween repeated for ever (Compose's infiniteRepeatable); the third argument is the
 * constructor's defaults mask (the start offset: none).
 */
public final class InfiniteRepeatable {
    public final TweenSpecHolder tween;
    public final RepeatMode repeatMode;
    public final InfiniteRepeatableSpec<Float> spec;

    public InfiniteRepeatable(TweenSpecHolder tween, RepeatMode repeatMode, int defaults) {
        this.tween = tween;
        this.repeatMode = repeatMode;
        // defaults is not read: the start offset is always none.
        this.spec = InfiniteRepeatableBridge.spec(
                AnimationSpecKt.<Float>tween(tween.durationMillis, tween.delayMillis, tween.easing), repeatMode.toCompose());
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode follow spec alone, so two holders built from equal tweens and
        // modes are equal.
        return other instanceof InfiniteRepeatable && ((InfiniteRepeatable) other).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return spec.hashCode();
    }
}
