package unnamed

/** A gate that callers wait at. */
interface WaitGate
