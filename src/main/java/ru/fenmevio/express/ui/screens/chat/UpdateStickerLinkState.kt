/*
 * Callback that writes a loaded sticker's link into the matching message and marks it READY, or
 * ERROR when no sticker record was given, then asks the UI to redraw that row. The previous state
 * passed in is ignored. The message is looked up by sync id in the view model's current state, and
 * nothing happens if it is not found.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.stickers.data.models.StickerDB
import ru.fenmevio.express.ui.screens.chat.domain.StickerState

internal class UpdateStickerLinkState(
    private val model: ChatViewModel,
    private val db: StickerDB?,
    private val syncId: String
) : (ChatMessagesState) -> Unit {

    override fun invoke(prev: ChatMessagesState) {
        val messages = model.getMessagesState().messages
        val index = messages.indexOfFirst { it.syncId == syncId }
        if (index != -1) {
            model.getMessagesState()
                .messages[index]
                .stickerState
                ?.stickerLink = db?.link
            model.getMessagesState()
                .messages[index]
                .stickerState?.loadingState =
                if (db == null) StickerState.StickerLoadingState.ERROR
                else StickerState.StickerLoadingState.READY
            model.sendReactiveData(ChatMessagesData.Update(
                index,
                ChatMessagesData.Update.UpdateType.STICKER_LINK
            ))
        }
    }

}
