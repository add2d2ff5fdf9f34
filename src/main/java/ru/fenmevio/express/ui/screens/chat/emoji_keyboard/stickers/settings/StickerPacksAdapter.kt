/*
 * Shows sticker packs in a RecyclerView list that diffs items by pack id. The mode setter
 * refreshes the whole list when switching between idle and selecting, or refreshes single rows
 * when only the selection changes. onBindViewHolder reads the mode to mark each row as selected
 * and draggable. swapItems reorders two packs by trading their createdAt values and submits the
 * new list.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.fenmevio.express.data.model.stickers.StickerPackVO
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.item.StickerPackItemNavigation
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.item.StickerPackVH

class StickerPacksAdapter(
    private val stickerPackItemNavigation: StickerPackItemNavigation
): ListAdapter<StickerPackVO, StickerPackVH>(StickerPackDiffCallback()) {
    var selectMode: SelectMode = SelectMode.Idle
        set(value){
            val oldMode = field
            field = value

            // Switching between Idle and Select changes every row's draggable flag, so all rows
            // rebind. Within Select, only rows whose flag flipped are refreshed; for example,
            // going from {a=true} to {a=true, b=true} refreshes only b's row.
            if (value::class != oldMode::class) {
                notifyDataSetChanged()
            } else if (value is SelectMode.Select && oldMode is SelectMode.Select) {
                for ((i, vo) in currentList.withIndex()) {
                    val id = vo.stickerPackId
                    // An id missing from the map counts as unselected, so a missing entry and
                    // false compare equal.
                    val hasItemSelection = value.stickerPacksSelected[id] == true
                    val hadItemSelection = oldMode.stickerPacksSelected[id] == true
                    if (hasItemSelection != hadItemSelection){
                        notifyItemChanged(i)
                    }

                }
            }
        }

    fun swapItems(fromPosition: Int, toPosition: Int, commitCallback: (() -> Unit)?): Pair<StickerPackVO, StickerPackVO> {
        val list = currentList.toMutableList()

        val item1 = list[fromPosition]
        val item2 = list[toPosition]

        // Each item takes the other's createdAt, so the items change places while the createdAt
        // order down the list stays the same; for example, A(1) at 0 and B(2) at 1 become B(1) and
        // A(2).
        list[fromPosition] = item2.copy(createdAt = item1.createdAt)
        list[toPosition] = item1.copy(createdAt = item2.createdAt)

        // The callback runs once the diff is committed; the pair returned holds the new items at
        // the two positions.
        submitList(list, commitCallback?.let { Runnable { it() } })

        return Pair(list[fromPosition], list[toPosition])
    }


    override fun onBindViewHolder(
        holder: StickerPackVH,
        position: Int
    ) {
        val stickerPack = getItem(position)
        val id = stickerPack.stickerPackId
        val mode = selectMode
        val isSelected = mode is SelectMode.Select && mode.stickerPacksSelected[id] == true
        holder.bind(
            stickerPack = stickerPack,
            isSelected = isSelected,
            isDraggable = selectMode is SelectMode.Select,
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StickerPackVH {
        return StickerPackVH.getInstance(
            parent = parent,
            stickerPackItemNavigation = stickerPackItemNavigation
        )
    }

    private class StickerPackDiffCallback : DiffUtil.ItemCallback<StickerPackVO>() {
        override fun areItemsTheSame(
            oldItem: StickerPackVO,
            newItem: StickerPackVO
        ): Boolean {
            return oldItem.stickerPackId == newItem.stickerPackId
        }

        override fun areContentsTheSame(
            oldItem: StickerPackVO,
            newItem: StickerPackVO
        ): Boolean {
            // Neither createdAt nor id is compared, so a swap alone shows up as a move rather than
            // a content change.
            return oldItem.stickers == newItem.stickers &&
                    oldItem.name == newItem.name &&
                    oldItem.cover == newItem.cover &&
                    oldItem.coverPreview == newItem.coverPreview &&
                    oldItem.stickerPackType == newItem.stickerPackType &&
                    oldItem.version == newItem.version
        }
    }
}
