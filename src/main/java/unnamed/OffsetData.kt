package unnamed

/** The pointer event a position change came with. */
interface OffsetData
