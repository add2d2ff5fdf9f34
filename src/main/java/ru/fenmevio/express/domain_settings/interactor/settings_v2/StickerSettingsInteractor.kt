/*
 * Reads sticker state from the local DAOs (favourite, recent and user sticker packs), reduces it
 * to lists of ids and wraps each list in a SettingsValue for SettingsInteractor. The non-Local
 * methods go through setUserSetting, and the Local variants build the same value but call
 * setLocalUserSetting. Each call re-reads the DAO, so no state is kept between calls.
 */
package ru.fenmevio.express.domain_settings.interactor.settings_v2

import ru.fenmevio.express.domain_settings.model.SettingsValue
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao

class StickerSettingsInteractor(
    private val settingsInteractor: SettingsInteractor,
    private val userStickerPacksDao: UserStickerPacksDao,
    private val recentStickersDao: RecentStickersDao,
    private val favouriteStickersDao: FavouriteStickersDao
) {
    suspend fun sendNotSyncedSettings() {
        // These keys are plain strings, so the compiler does not check a renamed key here.
        val settingsToSend = listOf(
            "sticker_packs",
            "recent_stickers",
            "favorite_stickers"
        )
        settingsInteractor.resendNotSyncedSettings(settingsToSend)
    }

    suspend fun setFavouriteSticker() {
        // The ids keep the order that getLast returns.
        val favoriteStickers = favouriteStickersDao
            .getLast().map { it.favouriteStickerId }
        val settingToSend =
            SettingsValue.FavoriteStickers(favoriteStickers)
        settingsInteractor.setUserSetting(settingToSend)
    }

    suspend fun setFavouriteStickerLocal() {
        val favoriteStickers = favouriteStickersDao
            .getLast().map { it.favouriteStickerId }
        val settingToSend =
            SettingsValue.FavoriteStickers(favoriteStickers)
        settingsInteractor.setLocalUserSetting(settingToSend)
    }

    suspend fun setRecentStickerLocal() {
        // The DAO result is passed on as returned, without mapping to ids.
        val recentStickers = recentStickersDao.getUniqueRecentStickers()
        val settingToSend =
            SettingsValue.RecentStickers(recentStickers)
        settingsInteractor.setLocalUserSetting(settingToSend)
    }

    suspend fun setUserStickerPack() {
        // orEmpty turns a null result into an empty list, so an empty StickerPacks value is sent.
        // Newest first: packs created at 5 and 9 give [id of 9, id of 5].
        val stickerPacks = userStickerPacksDao
            .getAll().orEmpty().sortedByDescending { it.createdAt }
            .map { it.userStickerPackId }
        val settingToSend = SettingsValue.StickerPacks(stickerPacks)
        settingsInteractor.setUserSetting(settingToSend)
    }

    suspend fun setUserStickerPackLocal() {
        val stickerPacks = userStickerPacksDao
            .getAll().orEmpty().sortedByDescending { it.createdAt }
            .map { it.userStickerPackId }
        val settingToSend = SettingsValue.StickerPacks(stickerPacks)
        settingsInteractor.setLocalUserSetting(settingToSend)
    }
}
