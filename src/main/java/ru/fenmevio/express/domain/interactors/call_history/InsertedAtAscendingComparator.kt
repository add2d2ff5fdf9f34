/*
 * Orders call history items oldest first by comparing their baseMeta.insertedAt values with
 * compareValues.
 */
package ru.fenmevio.express.domain.interactors.call_history

import ru.fenmevio.express.data.model.call.CallHistoryVO

internal class InsertedAtAscendingComparator: Comparator<CallHistoryVO> {
    override fun compare(o1: CallHistoryVO, o2: CallHistoryVO): Int {
        return compareValues(o1.baseMeta.insertedAt, o2.baseMeta.insertedAt)
    }
}
