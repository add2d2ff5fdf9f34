/*
 * Shows sticker list items, where each item chooses its own layout, view holder and binding, and
 * diffing uses the items' own comparison methods. getItemViewType caches the item it looks up, so
 * onCreateViewHolder can take the layout and holder from it. If the cached item's view type does
 * not match, onCreateViewHolder scans the list for any item of that type. Helper lookups map a
 * position to its pack id or header flag, and map a pack id to its first header position.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItemNavigation
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItemVH
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerListItem

class StickersAdapter constructor(
    private val navigation: StickerItemNavigation
) : ListAdapter<StickerListItem, StickerItemVH>(object : DiffUtil.ItemCallback<StickerListItem>() {

        override fun areContentsTheSame(
            oldItem: StickerListItem,
            newItem: StickerListItem
        ) = oldItem.hasSameContent(newItem)

        override fun areItemsTheSame(
            oldItem: StickerListItem,
            newItem: StickerListItem
        ) = oldItem.isSame(newItem)
    }
)
{

    // Set by getItemViewType and read only by onCreateViewHolder, which uses it only when its view
    // type matches the requested one.
    private var lastItem: StickerListItem? = null

    init {
        setHasStableIds(true)
    }

    fun getItemStickerPackId(position: Int): String = getItem(position).stickerPackId

    // Returns -1 when no header row carries that pack id.
    fun getFirstStickerPackHeaderPosition(stickerPackId: String): Int =
        currentList.indexOfFirst { it.isHeader && it.stickerPackId == stickerPackId }

    fun isHeader(position: Int): Boolean = getItem(position).isHeader

    // Row ids come from the hash of each item's id, so items with equal ids keep the same row id
    // across list updates.
    override fun getItemId(position: Int): Long = getItem(position).id.hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        // Remember the item so onCreateViewHolder can reuse it without searching
        val item: StickerListItem? = getItem(position)
        lastItem = item
        return item?.viewType ?: 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerItemVH {
        val item = lastItem?.takeIf { it.viewType == viewType }
            ?: (0..itemCount)
                .asSequence()
                .map(::getItem)
                .find { it.viewType == viewType } ?: throw IllegalStateException(
                "Could not find model for view type: $viewType"
            )

        val view = LayoutInflater.from(parent.context).inflate(item.layout, parent, false)
        return item.createViewHolder(view)
    }

    override fun onBindViewHolder(holder: StickerItemVH, position: Int) {
        getItem(position).bind(holder, navigation)
    }

}
