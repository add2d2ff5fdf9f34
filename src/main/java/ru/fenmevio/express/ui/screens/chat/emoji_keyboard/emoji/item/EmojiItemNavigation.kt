/*
 * Receives the emoji chosen in a list row when EmojiVH reports a click.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.item

import ru.fenmevio.express.emoji.Emoji

interface EmojiItemNavigation {
    fun onEmojiClick(emoji: Emoji)
}
