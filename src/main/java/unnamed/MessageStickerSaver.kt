/*
 * Saves the sticker of the mapped message through the handler, keyed by that message's sync id,
 * when save is called from a coroutine.
 */
package unnamed

import ru.fenmevio.express.domain.handlers.common_handler.MessageNewHandler
import ru.fenmevio.express.domain.mappers.to_db.MapResult

class MessageStickerSaver(private val handler: MessageNewHandler, private val mapResult: MapResult) {

    suspend fun save() {
        handler.saveMessageWithSticker(mapResult.message.syncId, mapResult.sticker)
    }

}
