package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiListItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.item.EmojiItemNavigation
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.item.EmojiItemVH
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.item.EmojiVH

/**
 * Shows search results in a RecyclerView. Each setEmoji call hands the new list to ListAdapter,
 * which diffs it against the old one with EmojiItemDiffCallback and dispatches only the changes.
 * Every row is bound by an EmojiVH that shares the adapter's navigation callback.
 */
class SearchEmojiListAdapter(private val emojiItemNavigation: EmojiItemNavigation) : ListAdapter<EmojiListItem, EmojiItemVH>(
	EmojiItemDiffCallback()) {

	fun setEmoji(items: List<EmojiListItem>) {
		submitList(items)
	}

	override fun onBindViewHolder(holder: EmojiItemVH, position: Int) {
		val emojiItem = getItem(position)
		holder.bind(emojiItem)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiItemVH {
		// viewType is ignored, so every item gets an EmojiVH, whatever its type.
		return EmojiVH.getInstance(parent, emojiItemNavigation)
	}

	class EmojiItemDiffCallback : DiffUtil.ItemCallback<EmojiListItem>() {
		/**
		 * Only EmojiItem entries with equal emoji count as the same item. Any other EmojiListItem
		 * variant never matches, so the diff treats it as removed and re-inserted.
		 */
		override fun areItemsTheSame(oldItem: EmojiListItem, newItem: EmojiListItem): Boolean {
			return oldItem is EmojiListItem.EmojiItem &&
					newItem is EmojiListItem.EmojiItem &&
					oldItem.emoji == newItem.emoji
		}

		override fun areContentsTheSame(oldItem: EmojiListItem, newItem: EmojiListItem): Boolean {
			// Contents match when the two items are equal under equals.
			return oldItem == newItem
		}
	}
}
