/*
 * Splits input.text into the ranges between successive matches from getNextMatch, one range per
 * hasNext/next pair, computed only when asked for. computeNext fills current and sets state: -1
 * before computing, 1 when current holds a range, and 0 once the text is used up. next hands out
 * current and resets state to -1.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.Pair

/**
 * Iterates over the ranges of [MatchInput.text] that lie between the matches reported by
 * [MatchInput.getNextMatch], stopping early once [MatchInput.limit] ranges are reached.
 */
class MatchIterator(val input: MatchInput) : Iterator<IntRange> {

    var state = -1

    var current: IntRange? = null
    var matchCount = 0
    var nextSearchPos = SharedUtils.clamp(0, 0, input.text.length)
    var searchBaseSafe = nextSearchPos

    fun computeNext() {
        val text = input.text
        if (nextSearchPos < 0) {
            state = 0
            current = null
            return
        }
        val limit = input.limit

        // With limit 2, the first call raises matchCount to 1 and searches; the second raises it
        // to 2 and takes the rest of the text as the final range, so at most limit ranges appear.
        if ((limit > 0 && ++matchCount >= limit) || nextSearchPos > text.length) {
            current = searchBaseSafe..StringUtil.lastIndex(text)
            // -1 marks that the last range has been produced, so the following computeNext sets
            // state to 0.
            nextSearchPos = -1
        } else {
            val match = input.getNextMatch.invoke(text, nextSearchPos) as Pair<*, *>?
            if (match == null) {
                current = searchBaseSafe..StringUtil.lastIndex(text)
                nextSearchPos = -1
            } else {
                val index = (match.first as Number).toInt()
                val length = (match.second as Number).toInt()
                current = SharedUtils.rangeUntil(searchBaseSafe,
                    index)
                searchBaseSafe = index + length
                // an empty match moves the search one char further so it cannot repeat
                nextSearchPos = searchBaseSafe + (if (length == 0) 1 else 0)
            }
        }

        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1)
            computeNext()
        if (state == 0)
            throw NoSuchElementException()

        val result = current as IntRange
        current = null
        state = -1
        return result
    }
}
