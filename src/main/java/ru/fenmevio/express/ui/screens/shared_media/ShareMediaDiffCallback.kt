/*
 * Compares two SharedMediaVO lists for DiffUtil. Items match by attachmentId and contents by full
 * equality. A changed item gets a Bundle payload with only the selection and loading-state fields
 * that differ.
 */
package ru.fenmevio.express.ui.screens.shared_media

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO

class ShareMediaDiffCallback(
    private val oldShareMediaList: List<SharedMediaVO>,
    private val newShareMediaList: List<SharedMediaVO>
): DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldShareMediaList.size

    override fun getNewListSize(): Int = newShareMediaList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldShareMediaList[oldItemPosition].attachmentId == newShareMediaList[newItemPosition].attachmentId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldShareMediaList[oldItemPosition] == newShareMediaList[newItemPosition]

    /**
     * DiffUtil calls this only for items with matching ids but unequal contents. For example, a
     * selection change from false to true yields a Bundle holding just "selected"=true.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldPosition = oldShareMediaList[oldItemPosition]
        val newPosition = newShareMediaList[newItemPosition]

        val diff = Bundle()
        if (oldPosition.isSelected != newPosition.isSelected) {
            diff.putBoolean("selected", newPosition.isSelected)
        }

        if (oldPosition.loadingState != newPosition.loadingState) {
            diff.putInt("loading", newPosition.loadingState)
        }

        // If neither tracked field changed, the difference lies in another field. It then returns
        // the default null payload, which gives a full rebind.
        return if (diff.isEmpty) {
            super.getChangePayload(oldItemPosition, newItemPosition)
        } else {
            diff
        }
    }
}
