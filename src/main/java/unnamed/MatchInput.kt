package unnamed

/**
 * The ranges of [text] between the matches of a delimiter (Kotlin's DelimitedRangesSequence):
 * [getNextMatch] gives the index and length of the next match from a position, or null; with
 * [limit] > 0 at most that many ranges are made.
 */
class MatchInput(
    val text: CharSequence,
    val limit: Int,
    val getNextMatch: (CharSequence, Int) -> kotlin.Pair<Int, Int>?,
) : Sequence<IntRange> {
    /**
     * Each call makes a new iterator, so the sequence can be walked more than once.
     */
    override fun iterator(): Iterator<IntRange> = MatchIterator(this)
}
