package unnamed

/** The scope an item loader runs in. */
interface LoaderScope
