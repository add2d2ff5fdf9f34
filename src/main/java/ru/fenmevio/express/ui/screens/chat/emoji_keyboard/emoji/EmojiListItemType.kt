/*
 * Ordinals double as view types, so reordering constants changes those view type values.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji

enum class EmojiListItemType {
    EMOJI,
    HEADER;

    companion object {
        @JvmStatic
        fun getItemType(type: Int) = EmojiListItemType.values()[type]
    }
}
