/*
 * Each iterator call builds a fresh MatchIterator from this object, so the sequence keeps no
 * position of its own and can be walked again.
 */
package app.text

/**
 * kotlin.text's DelimitedRangesSequence: the ranges of [input] between the matches [matcher]
 * finds, searching from [startIndex]; with a positive [limit], at most that many ranges.
 */
class RangeSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val matcher: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = MatchIterator(this)
}
