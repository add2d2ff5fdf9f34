/*
 * Orders conferences by startTime ascending, so the earliest conference comes first.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.data.model.conference.ConferenceVO

class ConferenceStartTimeComparator : Comparator<ConferenceVO> {
    override fun compare(a: ConferenceVO, b: ConferenceVO): Int =
        compareValues(a.startTime, b.startTime)
}
