package unnamed;

/** The size an expanding or shrinking content shows for its full size (Compose's ChangeSize.size). */
public interface SizeAnimator {
    /**
     * Both sizes are packed IntSize values: width in the high 32 bits, height in the low 32.
     */
    long size(long fullSize);
}
