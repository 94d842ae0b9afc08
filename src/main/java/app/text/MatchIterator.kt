package app.text

import com.google.android.gms.internal.play_billing.H0_2

/**
 * Iterates the ranges of the input that lie between the matches found by [RangeSequence.matcher].
 */
class MatchIterator(val sequence: RangeSequence) : Iterator<IntRange> {
    // -1 for unknown, 0 for done, 1 for continue
    var nextState: Int = -1

    var nextItem: IntRange? = null

    var counter: Int = 0

    var nextSearchIndex: Int = H0_2.n(sequence.startIndex, sequence.input.length)

    var nextIndex: Int = nextSearchIndex

    fun computeNext() {
        // A negative search index marks the iterator as exhausted, so every later call reports
        // done.
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }

        val limit = sequence.limit
        // With a positive limit, the limit-th range covers the rest of the input. For example,
        // with limit 2 the second range runs from after the first match to the end.
        if (limit > 0 && ++counter >= limit || nextSearchIndex > sequence.input.length) {
            nextItem = IntRange(nextIndex, StringUtils.lastIndex(sequence.input))
            nextSearchIndex = -1
        } else {
            val match = sequence.matcher(sequence.input, nextSearchIndex)
            if (match == null) {
                // With no further match, the final range runs from the end of the last match to
                // the end of the input.
                nextItem = IntRange(nextIndex, StringUtils.lastIndex(sequence.input))
                nextSearchIndex = -1
            } else {
                val index = match.component1()
                val length = match.component2()
                nextItem = H0_2.O(nextIndex, index)
                nextIndex = index + length
                // Next search start is moved if the match is empty. Do not return empty match right after previous match.
                nextSearchIndex = if (length == 0) nextIndex + 1 else nextIndex
            }
        }

        nextState = 1
    }

    override operator fun next(): IntRange {
        // Items are computed lazily, so repeated hasNext calls do not advance the iterator.
        if (nextState == -1) computeNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem as IntRange
        nextItem = null
        nextState = -1
        return result
    }

    override operator fun hasNext(): Boolean {
        if (nextState == -1) computeNext()
        return nextState == 1
    }
}
