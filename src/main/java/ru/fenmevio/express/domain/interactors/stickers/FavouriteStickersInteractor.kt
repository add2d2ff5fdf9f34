/*
 * Keeps the user's favourite stickers and turns them into view objects. It also keeps recent
 * stickers and sticker settings in step with every change. observe chains two DAO flows: each new
 * favourites list starts a sticker query for those ids, and each result keeps the favourites'
 * order. Each method that changes favourites ends by calling stickerSettingsInteractor.
 */
package ru.fenmevio.express.domain.interactors.stickers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import ru.fenmevio.express.data.model.stickers.StickerVO
import ru.fenmevio.express.domain_settings.interactor.settings_v2.StickerSettingsInteractor
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.stickers.data.models.FavouriteStickerDB

class FavouriteStickersInteractor(
    private val favouriteStickersDao: FavouriteStickersDao,
    private val stickersDao: StickersDao,
    private val recentStickersDao: RecentStickersDao,
    private val stickerSettingsInteractor: StickerSettingsInteractor,
    private val stickerToVOMapper: StickerToVOMapper,
) {

    fun observe(): Flow<List<StickerVO>> {
        // transformLatest cancels the running inner sticker collection whenever a newer favourites
        // list arrives, so sticker lists are never emitted for favourites that are out of date.
        return favouriteStickersDao.observeLast().transformLatest {favouriteStickers ->
            val favouriteStickerIds = favouriteStickers.map { it.favouriteStickerId }
            // Keeps the order of the favourites, skipping those without a matching sticker
            stickersDao.observeByIds(favouriteStickerIds).collect { stickers ->
                emit(favouriteStickers.mapNotNull {fs ->
                    stickers.find { it.stickerId == fs.favouriteStickerId }
                }.mapNotNull { stickerToVOMapper.stickerDBToVO(it) })
            }
        }
    }

    suspend fun containsStickerInFavourites(stickerId: String): Boolean {
        return favouriteStickersDao.isExists(stickerId)
    }

    suspend fun addToFavourites(stickerId: String) {
        favouriteStickersDao.insertSuspended(
            FavouriteStickerDB(favouriteStickerId = stickerId)
        )
        // This runs after the insert, so the trim already sees the newly added favourite.
        favouriteStickersDao.deleteAllExceptLast()

        // A sticker that was just made a favourite is removed from the recent stickers, so it does
        // not show in both lists.
        recentStickersDao.deleteById(listOf(stickerId))

        stickerSettingsInteractor.setFavouriteSticker()
    }

    suspend fun removeStickerFromFavourite(stickerId: String) {
        favouriteStickersDao.deleteById(stickerId)
        stickerSettingsInteractor.setFavouriteSticker()
    }

    suspend fun deleteStickersThatNotInUsers() {
        favouriteStickersDao.deleteStickersThatNotInUsers()
        stickerSettingsInteractor.setFavouriteSticker()
    }

    /**
     * Deletes the same rows as deleteStickersThatNotInUsers but updates settings through
     * setFavouriteStickerLocal instead.
     */
    suspend fun deleteStickersThatNotInUsersLocal() {
        favouriteStickersDao.deleteStickersThatNotInUsers()
        stickerSettingsInteractor.setFavouriteStickerLocal()
    }
}
