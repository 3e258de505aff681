package unnamed

/** A source an item loader visits. */
interface Sink
