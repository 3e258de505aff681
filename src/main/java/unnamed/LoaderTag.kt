package unnamed

/** A tag naming an item loader. */
interface LoaderTag
