package unnamed;

import java.util.concurrent.CancellationException;

/** Stops a fling that can go no further (Compose's FlingCancellationException). */
public final class AnimationCancelledException extends CancellationException {
    /**
     * Being a CancellationException, it ends the fling's coroutine without counting as a failure.
     */
    public final int kind;

    public AnimationCancelledException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
