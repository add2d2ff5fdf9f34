/*
 * DiffUtil callback comparing two call history lists. Items count as the same when their call IDs
 * match, and as unchanged only when the objects are equal. A call whose details changed is
 * therefore reported as changed in place rather than removed and added.
 */
package ru.fenmevio.express.ui.components.call_history.pages.calls

import androidx.recyclerview.widget.DiffUtil
import ru.fenmevio.express.data.model.call.CallHistoryVO

class CallHistoryDiffCallback(
    private val oldCallsHistoryList: List<CallHistoryVO>,
    private val newCallsHistoryList: List<CallHistoryVO>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldCallsHistoryList.size
    override fun getNewListSize(): Int = newCallsHistoryList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldCallsHistoryList[oldItemPosition].baseMeta.callId == newCallsHistoryList[newItemPosition].baseMeta.callId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldCallsHistoryList[oldItemPosition] == newCallsHistoryList[newItemPosition]
    }
}
