/*
 * Turns synced sticker settings into database rows and hands each list to the matching DAO's
 * replace. Sticker pack and recent sticker rows get times that count back from the current moment
 * by list position, so earlier entries carry later times. Favourite rows carry only the id.
 */
package ru.fenmevio.express.domain_settings.interactor.settings_v2

import java.util.Date

import ru.fenmevio.express.domain_settings.model.SettingsValue
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao
import ru.fenmevio.express.stickers.data.models.FavouriteStickerDB
import ru.fenmevio.express.stickers.data.models.RecentStickerDB
import ru.fenmevio.express.stickers.data.models.UserStickerPackDB

/** Stickers settings handler */
class HandleStickersSettingsInteractor(
    private val userStickerPacksDao: UserStickerPacksDao,
    private val recentStickersDao: RecentStickersDao,
    private val favouriteStickersDao: FavouriteStickersDao,
) {

    suspend fun handleStickerPacks(setting: SettingsValue.StickerPacks) {
        // Milliseconds per position: at time T, index 0 gets T and index 2 gets T minus 2000.
        val offset = 1000
        val time = Date()
        userStickerPacksDao.replace(
            setting.stickerPackIdList.mapIndexed { index, id ->
                UserStickerPackDB(
                    userStickerPackId = id,
                    createdAt = Date(time.time - index * offset),
                )
            }
        )
    }

    /**
     * Favourites keep no time, so only the id list is passed on.
     */
    suspend fun handleFavoriteStickers(setting: SettingsValue.FavoriteStickers) {
        favouriteStickersDao.replace(setting.stickerIdList.map { id ->
            FavouriteStickerDB(
                favouriteStickerId = id,
            )
        })
    }

    suspend fun handleRecentStickers(setting: SettingsValue.RecentStickers) {
        // Recent stickers are spaced 2 ms apart: index 3 gets T minus 6.
        val offset = 2
        val time = Date()
        recentStickersDao.replace(setting.stickerIdList.mapIndexed { index, id ->
            RecentStickerDB(
                recentStickerId = id,
                usedAt = Date(time.time - index * offset),
            )
        })
    }
}
