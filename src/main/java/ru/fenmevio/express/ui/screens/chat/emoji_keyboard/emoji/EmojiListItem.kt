/*
 * Entries for the emoji grid: a category header or an emoji with its category id, each exposing
 * its type's ordinal as the RecyclerView view type.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji

import ru.fenmevio.express.emoji.Emoji
import ru.fenmevio.express.emoji.category.EmojiCategory

sealed class EmojiListItem(private val itemType: EmojiListItemType) {
    val viewType
        get() = itemType.ordinal

    data class Header(
        val emojiCategory: EmojiCategory
    ) : EmojiListItem(EmojiListItemType.HEADER)

    data class EmojiItem(
        val emoji: Emoji,
        val categoryId: Int,
    ) : EmojiListItem(EmojiListItemType.EMOJI)
}
