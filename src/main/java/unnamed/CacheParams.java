package unnamed;

/** What a draw cache is built for: density, size (packed) and layout direction (Compose's BuildDrawCacheParams). */
public interface CacheParams {
    Density getDensity();

    /**
     * This is Compose's Size packed in a long: width and height as float bits.
     */
    long getSize();

    LayoutDirectionKind getLayoutDirection();
}
