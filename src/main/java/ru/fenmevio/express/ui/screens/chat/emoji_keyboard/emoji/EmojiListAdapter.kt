/*
 * Shows a flat list of category headers and emoji cells through a diffing ListAdapter, choosing
 * the view holder from each item's view type. Every item maps to a category string resource id.
 * Callers use that id to find where a category starts, to tell which category a position belongs
 * to, and to swap out the recent section.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji

import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.item.EmojiHeaderVH
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.item.EmojiItemNavigation
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.item.EmojiItemVH
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.item.EmojiVH

class EmojiListAdapter(
    private val emojiItemNavigation: EmojiItemNavigation
) : ListAdapter<EmojiListItem, EmojiItemVH>(ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    fun isHeader(position: Int): Boolean {
        return getItem(position) is EmojiListItem.Header
    }

    /**
     * Headers return their category's title resource, and emoji items return the id they were
     * built with, so both can be compared against the same ids.
     */
    @StringRes
    fun getCategoryResId(item: EmojiListItem): Int = when (item) {
        is EmojiListItem.Header -> item.emojiCategory.titleRes
        is EmojiListItem.EmojiItem -> item.categoryId
    }

    /**
     * Scans from the start and returns the first matching index, so the header wins when it
     * carries that id; returns null if nothing matches.
     */
    fun getFirstItemPositionInCategory(categoryId: Int): Int? {
        for ((index, i) in currentList.withIndex()) {
            if (getCategoryResId(i) == categoryId) return index
        }
        return null
    }

    fun getItemEmojiCategoryId(position: Int): Int {
        return getCategoryResId(getItem(position))
    }

    /**
     * Removes every item with that id, including a header whose title id matches, then prepends
     * the new items so the section stays at the top; submitList diffs against the old list.
     */
    fun setRecentEmojis(items: List<EmojiListItem>, categoryId: Int) {
        val updatedList = currentList.toMutableList()
        updatedList.removeAll { getCategoryResId(it) == categoryId }
        updatedList.addAll(0, items)
        submitList(updatedList)
    }

    override fun onBindViewHolder(holder: EmojiItemVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiItemVH {
        val type = EmojiListItemType.getItemType(viewType)
        return when (type) {
            EmojiListItemType.HEADER -> EmojiHeaderVH.getInstance(parent)
            EmojiListItemType.EMOJI -> EmojiVH.getInstance(parent, emojiItemNavigation)
        }
    }

    /**
     * Headers are matched by category and cells by emoji; a header and a cell never match.
     */
    private class ItemDiffCallback : DiffUtil.ItemCallback<EmojiListItem>() {
        override fun areItemsTheSame(oldItem: EmojiListItem, newItem: EmojiListItem): Boolean {
            if(oldItem is EmojiListItem.Header && newItem is EmojiListItem.Header) {
                return oldItem.emojiCategory == newItem.emojiCategory
            }
            if(oldItem is EmojiListItem.EmojiItem && newItem is EmojiListItem.EmojiItem) {
                return oldItem.emoji == newItem.emoji
            }
            return false
        }

        override fun areContentsTheSame(oldItem: EmojiListItem, newItem: EmojiListItem): Boolean {
            return oldItem == newItem
        }
    }
}
