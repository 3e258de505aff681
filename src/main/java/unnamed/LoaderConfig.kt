package unnamed

/** How an item loader loads. */
interface LoaderConfig
