/*
 * Items the emoji keyboard reports as selected: either an Emoji or a sticker with its pack id,
 * pack version, link and preview link.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard

import ru.fenmevio.express.emoji.Emoji

sealed class EmojiKeyboardItem {
    data class EmojiItem(val emoji: Emoji) : EmojiKeyboardItem()
    data class StickerItem(
        val stickerEmoji: String,
        val stickerId: String,
        val stickerPackId: String,
        val stickerPackVersion: Long,
        val stickerLink: String,
        val stickerLinkPreview: String,
    ) : EmojiKeyboardItem()
}
