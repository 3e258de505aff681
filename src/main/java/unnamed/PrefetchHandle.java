package unnamed;

/** The prefetch request that nested prefetching belongs to. */
public interface PrefetchHandle {
}
