/*
 * Orders conferences by startTime descending by swapping the arguments to compareValues, so the
 * latest comes first.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.data.model.conference.ConferenceVO

class ConferenceStartTimeDescendingComparator : Comparator<ConferenceVO> {
    override fun compare(a: ConferenceVO, b: ConferenceVO): Int =
        compareValues(b.startTime, a.startTime)
}
