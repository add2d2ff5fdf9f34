/*
 * Gives the same ordering as ConferenceStartTimeDescendingComparator: startTime descending, via
 * swapped arguments.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.data.model.conference.ConferenceVO

class ConferenceStartTimeDescendingComparator2 : Comparator<ConferenceVO> {
    override fun compare(a: ConferenceVO, b: ConferenceVO): Int =
        compareValues(b.startTime, a.startTime)
}
