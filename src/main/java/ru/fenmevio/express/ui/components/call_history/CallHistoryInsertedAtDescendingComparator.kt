/*
 * Orders call history entries newest first by comparing insertedAt with the arguments swapped, so
 * later timestamps sort earlier.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.data.model.call.CallHistoryVO

class CallHistoryInsertedAtDescendingComparator : Comparator<CallHistoryVO> {
    override fun compare(a: CallHistoryVO, b: CallHistoryVO): Int =
        compareValues(b.baseMeta.insertedAt, a.baseMeta.insertedAt)
}
