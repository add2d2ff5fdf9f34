/*
 * Screen state for the emoji panel: Idle until the view model loads, then Loaded with the recent
 * emoji and every category.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.emoji.Emoji
import ru.fenmevio.express.emoji.category.EmojiCategory

sealed class EmojiContentState: MviState() {
    object Idle : EmojiContentState()
    data class Loaded(
        val recentEmojiItems: List<Emoji>,
        val categories: List<EmojiCategory>,
    ) : EmojiContentState()
}
