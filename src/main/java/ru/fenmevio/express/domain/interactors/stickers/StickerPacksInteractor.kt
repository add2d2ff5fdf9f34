/*
 * Gets sticker packs with their stickers in three ways: it reads them from the local pack and
 * sticker DAOs, fetches them from the stickers API, and writes them back to the database. The
 * result of loadStickerPack is made of the same database models the DAOs store. loadStickerPack
 * never writes anything itself, so keeping a fetched pack takes a separate call to
 * saveStickerPackWithStickers.
 */
package ru.fenmevio.express.domain.interactors.stickers

import java.util.Date
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.api.StickersApi
import ru.fenmevio.express.core_network.api.getTargetConnTypeForLocal
import ru.fenmevio.express.data.database.dao.StickerPacksDao
import ru.fenmevio.express.data.database.models.StickerPackDB
import ru.fenmevio.express.data.database.models.StickerPackWithStickersDB
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.stickers.data.models.StickerDB

class StickerPacksInteractor(
    private val apiProvider: ApiProvider,
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    private val stickerPacksDao: StickerPacksDao,
    private val stickersDao: StickersDao,
) {

    suspend fun getCachedStickerPack(stickerPackId: String): StickerPackWithStickersDB? {
        // If there is no pack row, this returns null at once and the stickers query is never run.
        val stickerPack = stickerPacksDao.getById(stickerPackId) ?: return null
        // A null sticker result turns into an empty list below, so a stored pack with no sticker
        // rows still comes back as a pack.
        val stickers = stickersDao.getByStickerPackIds(listOf(stickerPackId))
        return StickerPackWithStickersDB(
            stickerPack = stickerPack,
            stickers = stickers.orEmpty(),
        )
    }

    suspend fun loadStickerPack(stickerPackId: String): StickerPackWithStickersDB {
        val api = apiProvider.provideStickersApi(userStateProvider.getUrlByCurrentServerType())
        val token = userTokenProvider.getByCurrentConnType()
        // The connection type comes from the API version of the user's server type, checked
        // against the minimum version the stickers API declares for local stickers.
        val connType = getTargetConnTypeForLocal(userStateProvider.getApiVersionByUserServerType(), StickersApi.MIN_VERSION_FOR_STICKERS_LOCAL)
        val resp = api.getStickerPack(token, connType, stickerPackId)
        // count is the size of the sticker list in the response, and version is read as epoch
        // milliseconds by Date(long).
        val stickerPackDB = StickerPackDB(
            stickerPackId = stickerPackId,
            name = resp.result.name,
            count = resp.result.stickers.size,
            cover = resp.result.cover,
            coverPreview = resp.result.coverPreview,
            version = Date(resp.result.version),
        )
        // Every sticker is tagged with the requested stickerPackId, not an id taken from the
        // response.
        val stickersDB = resp.result.stickers.map { sticker ->
            StickerDB(
                stickerId = sticker.id,
                stickerPackId = stickerPackId,
                link = sticker.link,
                linkPreview = sticker.linkPreview,
                emoji = sticker.emoji,
            )
        }
        return StickerPackWithStickersDB(
            stickerPack = stickerPackDB,
            stickers = stickersDB,
        )
    }

    /**
     * andThen subscribes to the sticker insert only after the pack insert completes. If the pack
     * insert fails, no stickers are written and await throws.
     */
    suspend fun saveStickerPackWithStickers(stickerPack: StickerPackDB, stickers: List<StickerDB>) {
        stickerPacksDao
            .insert(stickerPack)
            .andThen(stickersDao.insertList(stickers))
            .await()
    }
}
