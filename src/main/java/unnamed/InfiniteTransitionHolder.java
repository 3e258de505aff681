package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;

/** A remembered infinite transition (rememberInfiniteTransition) that runs its animations. */
public final class InfiniteTransitionHolder {
    /**
     * Each holder has one transition, and the label names it in tooling.
     */
    public final InfiniteTransition transition = new InfiniteTransition("InfiniteTransition");

    /** Runs the transition's animations while it is composed. */
    public void run(Composer composer, int changed) {
        // The animations advance only while this call stays in composition.
        transition.run$animation_core(composer, changed);
    }
}
