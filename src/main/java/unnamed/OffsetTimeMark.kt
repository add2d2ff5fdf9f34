/*
 * TimeMark whose elapsed time is shifted back by an offset; plus keeps the base mark and grows the
 * offset.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeMark

@ExperimentalTime
class OffsetTimeMark(
    val mark: TimeMark,
    val offset: Duration
) : TimeMark {

    /**
     * Example: with 10s elapsed on mark and a 3s offset, this reports 7s.
     */
    override fun elapsedNow(): Duration = mark.elapsedNow() - offset

    override operator fun plus(duration: Duration): TimeMark = OffsetTimeMark(mark, offset + duration)
}
