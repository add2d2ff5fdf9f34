/*
 * Records which sticker each chat message carries, with a flag telling whether that sticker is
 * already stored locally. Saving first inserts the message row, taking the flag from a local
 * lookup. When the sticker is absent, it then downloads and stores the sticker's pack through
 * StickerPacksInteractor and updates the loaded flag by pack id. Readers fetch or observe a row by
 * message sync id.
 */
package ru.fenmevio.express.domain.interactors.stickers

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao
import ru.fenmevio.express.data.database.models.MessageWithStickerDB
import ru.fenmevio.express.data.model.websocket.requests.MessageSticker
import ru.fenmevio.express.stickers.data.dao.StickersDao

class MessagesWithStickerInteractor(
        private val messagesWithStickerDao: MessagesWithStickerDao,
        private val stickersDao: StickersDao,
        private val stickerPacksInteractor: StickerPacksInteractor
){


    suspend fun getMessageWithSticker(messageSyncId: String): MessageWithStickerDB? {
        return messagesWithStickerDao.getById(messageSyncId)
    }

    fun observeMessageWithSticker(messageSyncId: String): Flow<MessageWithStickerDB> {
        // Null emissions are dropped, so collectors receive nothing until a row exists for this
        // id.
        return messagesWithStickerDao.observeById(messageSyncId).filterNotNull()
    }

    suspend fun saveMessageWithSticker(
            sticker: MessageSticker,
            syncId: String
    ) {
        val exists = stickersDao.isExists(
                id = sticker.stickerId,
                stickerPackId = sticker.stickerPackId
        )
        // The row is written before any download, so the message stays recorded with loaded false
        // even if fetching the pack below fails.
        messagesWithStickerDao.insertSuspended(
                MessageWithStickerDB(
                        messageSyncId = syncId,
                        stickerPackId = sticker.stickerPackId,
                        stickerId = sticker.stickerId,
                        version = Date(sticker.stickerPackVersion),
                        loaded = exists,
                        link = sticker.link
                )
        )
        // A sticker that is already stored locally needs no download.
        if (exists) return
        try {
            val remoteStickers = stickerPacksInteractor.loadStickerPack(sticker.stickerPackId)
            stickerPacksInteractor.saveStickerPackWithStickers(
                    stickerPack = remoteStickers.stickerPack,
                    stickers = remoteStickers.stickers
            )
            // The flag is updated by pack id, which can cover more message rows than the one
            // inserted above.
            updateLoaded(
                    stickerPackId = remoteStickers.stickerPack.stickerPackId
            )
        } catch (e: Throwable) {
            // Failing to fetch the sticker pack is ignored; the message stays marked as not loaded
        }

    }

    suspend fun updateLoaded(stickerPackId: String) {
        messagesWithStickerDao.updateLoadedByStickerPackId(stickerPackId)
    }
}
