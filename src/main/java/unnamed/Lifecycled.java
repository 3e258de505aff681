package unnamed;

/**
 * Something with a lifetime that holds resources until released: it draws into a draw scope,
 * gives the range a text-selection step takes from an offset, and disposing it releases it.
 */
public interface Lifecycled extends Disposable {
    void release();

    void draw(DrawScope drawScope);

    /** The packed text range (start, end) a selection step from offset covers. */
    long stepFor(StepContext stepContext, int offset);

    @Override
    default void dispose() {
        // Disposing releases, so the two are one action for implementors.
        release();
    }
}
