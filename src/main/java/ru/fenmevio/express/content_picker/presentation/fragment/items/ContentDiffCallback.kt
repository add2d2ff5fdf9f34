/*
 * Compares two ContentVO lists for DiffUtil: rows are the same item when their item.id values
 * match, have the same contents when equals holds, and report a changed selectedPosition as a
 * partial-update payload.
 */
package ru.fenmevio.express.content_picker.presentation.fragment.items

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

class ContentDiffCallback(
    private val oldContentList: List<ContentVO>,
    private val newContentList: List<ContentVO>
) : DiffUtil.Callback() {


    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldContentList[oldItemPosition].item.id == newContentList[newItemPosition].item.id

    override fun getOldListSize(): Int = oldContentList.size

    override fun getNewListSize(): Int = newContentList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldContentList[oldItemPosition] == newContentList[newItemPosition]

    /**
     * If selectedPosition changed, for example from 0 to 2, the result is a Bundle with "selected"
     * = 2. Otherwise the Bundle is empty and the default payload is returned instead.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldContentList[oldItemPosition]
        val newItem = newContentList[newItemPosition]
        return Bundle().apply {
            if (oldItem.selectedPosition != newItem.selectedPosition) {
                putInt("selected", newItem.selectedPosition)
            }
        }.takeIf {
            it.isEmpty.not()
        } ?: super.getChangePayload(oldItemPosition, newItemPosition)
    }

}
