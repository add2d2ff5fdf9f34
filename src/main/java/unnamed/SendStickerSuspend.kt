package unnamed

import ru.fenmevio.express.data.model.websocket.requests.MessageSticker
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor

/**
 * Only delegates to checkIfMessageContainsSticker with the same chat id and sticker.
 */
suspend fun SendMessageInteractor.sendStickerSuspend(
    chatId: String,
    sticker: MessageSticker,
) {
    checkIfMessageContainsSticker(chatId, sticker)
}
