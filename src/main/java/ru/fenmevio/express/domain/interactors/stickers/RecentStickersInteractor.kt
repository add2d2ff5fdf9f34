/*
 * Records stickers as recently used and streams them as view objects. addRecentSticker stores a
 * timestamped entry unless the sticker is a favourite; observe joins recent entries with sticker
 * rows by id, orders them by use time, then maps them to StickerVO.
 */
package ru.fenmevio.express.domain.interactors.stickers

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import ru.fenmevio.express.data.model.stickers.StickerVO
import ru.fenmevio.express.domain_settings.interactor.settings_v2.StickerSettingsInteractor
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.stickers.data.models.RecentStickerDB

class RecentStickersInteractor(
    private val recentStickersDao: RecentStickersDao,
    private val stickersDao: StickersDao,
    private val favouriteStickersDao: FavouriteStickersDao,

    private val stickerSettingsInteractor: StickerSettingsInteractor,
    private val stickerToVOMapper: StickerToVOMapper
) {
    suspend fun addRecentSticker(stickerId: String) {
        // A favourite sticker gets no recent entry, and the settings flag below is also left
        // unset.
        if (favouriteStickersDao.isExists(stickerId)) return
        recentStickersDao.insertSuspended(RecentStickerDB(stickerId, Date()))

        stickerSettingsInteractor.setRecentStickerLocal()
    }

    suspend fun deleteStickersThatNotInUsers() {
        recentStickersDao.deleteStickersThatNotInUsers()
    }

    fun observe(): Flow<List<StickerVO>> {
        // transformLatest cancels the sticker query for the previous id list whenever the recent
        // entries change.
        return recentStickersDao.observeRecentStickers().transformLatest { recentStickerIds ->
            val ids = recentStickerIds.map { it.recentStickerId }
            // A sticker with no matching recent entry has a null usedAt, which descending order
            // places last.
            emitAll(stickersDao.observeByIds(ids).map {
                // Most recently used stickers come first
                it.sortedByDescending { stickerDB ->
                    recentStickerIds.find { it.recentStickerId == stickerDB.stickerId }?.usedAt
                }
            })
        }.map {
            it.map { sticker ->
                stickerToVOMapper.stickerDBToVO(sticker)
            }
        }
    }
}
