/*
 * Actions fed to the user stickers screen: adding or deleting a sticker pack by id, syncing
 * stickers, and choosing a sticker to use.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiKeyboardItem

sealed class UserStickersIntent : MviIntent() {

    data class OnAddStickerPackClick(val stickerPackId: String) : UserStickersIntent()

    data class OnDeleteStickerPackClick(val stickerPackId: String) : UserStickersIntent()

    object SyncStickers : UserStickersIntent()

    data class OnStickerSelected(val sticker: EmojiKeyboardItem.StickerItem) : UserStickersIntent()

}
