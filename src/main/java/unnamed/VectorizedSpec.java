package unnamed;

/** An animation spec over animation vectors (Compose's VectorizedAnimationSpec). */
public interface VectorizedSpec {
    /**
     * Gives the wrapped Compose spec itself, which Compose animations then drive.
     */
    androidx.compose.animation.core.VectorizedAnimationSpec<androidx.compose.animation.core.AnimationVector> toCompose();
}
