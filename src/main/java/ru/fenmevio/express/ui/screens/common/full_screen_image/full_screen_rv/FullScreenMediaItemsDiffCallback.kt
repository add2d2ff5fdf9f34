package ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv

import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same media when their ids match; their contents match when the items are equal.
 */
class FullScreenMediaItemsDiffCallback(
    private val oldItems: List<FullScreenMediaItem>,
    private val newItems: List<FullScreenMediaItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
