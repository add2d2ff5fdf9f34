/*
 * Maps each sticker emitted in an Rx chain to a message send into the chat, carrying the sticker's
 * id, pack id and link plus the sent id.
 */
package unnamed

import io.reactivex.functions.Function

import ru.fenmevio.express.data.model.message.attachment.EventData
import ru.fenmevio.express.data.model.message.attachment.MetaData
import ru.fenmevio.express.data.model.message.attachment.StickerData
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.stickers.data.models.StickerDB

class StickerSendFunction(
    private val sentId: Long,
    private val sendMessageInteractor: SendMessageInteractor,
    private val chatId: String,
    private val myConnType: String,
    ttl: String?,
    private val metaData: String?,
    private val myJidUtil: MetaData?,
) : Function<Any, Any> {

    override fun apply(
        value: Any,
    ): Any {
        // Any value that is not a StickerDB throws ClassCastException here.
        val sticker = value as StickerDB

        // The result is whatever the interactor's send returns, so downstream receives that value
        // instead of the sticker.
        return sendMessageInteractor.send(
            chatId,
            myConnType,
            EventData(
                type = "text",
                body = metaData,
                metaData = myJidUtil,
                stickerData = StickerData(
                    sticker.stickerId,
                    sticker.stickerPackId,
                    sentId,
                    sticker.link,
                ),
            ),
        )
    }
}
