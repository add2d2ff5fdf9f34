/*
 * Keeps the local sticker pack and sticker tables in step with the server's sticker API. Every
 * request goes through a stickers API built for the current server URL. It carries the current
 * connection token and a connection type derived from the server API version.
 * invalidateStickerPacks reconciles the pack list against the server, removing vanished packs from
 * the user too. loadStickerPacksWithStickers and syncStickersForPacks write stickers for the given
 * packs. syncStickersForPacksIfNeeded compares stored versions with the server list and hands only
 * the newer packs to syncStickersForPacks.
 */
package ru.fenmevio.express.domain.interactors.stickers

import java.util.Date

import retrofit2.HttpException

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.api.StickersApi
import ru.fenmevio.express.core_network.api.getTargetConnTypeForLocal
import ru.fenmevio.express.data.database.dao.StickerPacksDao
import ru.fenmevio.express.data.database.models.StickerPackDB
import ru.fenmevio.express.data.model.stickers.StickerPackResponse
import ru.fenmevio.express.data.model.stickers.StickerPacksResponse
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.stickers.data.models.StickerDB

class SyncStickerPacksInteractor(
    private val apiProvider: ApiProvider,
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    private val stickersDao: StickersDao,
    private val stickerPacksDao: StickerPacksDao,
    private val userStickerPacksInteractor: UserStickerPacksInteractor
) {

    /**
     * Any failure yields null, so callers treat a failed list request as "no data" instead of
     * receiving an exception.
     */
    private suspend fun fetchAllStickerPacks(): StickerPacksResponse? {
        return try {
            apiProvider.provideStickersApi(userStateProvider.getUrlByCurrentServerType())
                .getAllStickerPacks(
                    userTokenProvider.getByCurrentConnType(),
                    getTargetConnTypeForLocal(userStateProvider.getApiVersionByUserServerType(), StickersApi.MIN_VERSION_FOR_STICKERS_LOCAL)
                )
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     * Errors are not caught here: loadStickerPacksWithStickers catches them per pack, while
     * syncStickersForPacks lets them escape.
     */
    private suspend fun fetchStickerPack(stickerPackId: String): StickerPackResponse {
        return apiProvider
            .provideStickersApi(userStateProvider.getUrlByCurrentServerType())
            .getStickerPack(
                userTokenProvider.getByCurrentConnType(),
                getTargetConnTypeForLocal(userStateProvider.getApiVersionByUserServerType(), StickersApi.MIN_VERSION_FOR_STICKERS_LOCAL),
                stickerPackId
            )
    }

    /**
     * Синхронизирует данные о стикерпаках.
     * 1. Загружает (с сервера) инфу о пачках, которые есть, удаляет пачки, которых нет на сервере
     * 2. **Только для stickerPacks c сервера**: записывает в бд sticker_pack
     * 3. Удаляет стикеры из удаленных пачек, а также (если deleteStickersInChangedPacks)
     *    из изменившихся (обновилась версия)
     */
    suspend fun invalidateStickerPacks(deleteStickersInChangedPacks: Boolean = true) {
        // A failed or empty list response returns before any database write, so a network error
        // never deletes local packs.
        val serverStickerPacks = fetchAllStickerPacks()?.result?.stickerPacks ?: return

        // Packs from the list endpoint are marked fromUsersServer = true, and the numeric server
        // version becomes a Date of that many milliseconds.
        val serverStickerPacksDb = serverStickerPacks.map { stickerPack ->
            StickerPackDB(
                stickerPackId = stickerPack.id,
                version = Date(stickerPack.version),
                fromUsersServer = true,
                name = stickerPack.name,
                cover = stickerPack.cover,
                coverPreview = stickerPack.coverPreview,
                count = stickerPack.count
            )
        }

        // Read before the insert below, so this still holds the old versions that the change check
        // compares against.
        val oldStickerPacksDb = stickerPacksDao.getPacksFromUserServer()
        // List subtraction keeps the old ids absent on the server; for example, old [a, b, c]
        // minus server [b, c, d] gives [a].
        val deletedStickerPacksDb =
            oldStickerPacksDb.map { it.stickerPackId } - serverStickerPacksDb.map { it.stickerPackId }

        // The insert and the deletion touch disjoint id sets, because deleted ids are exactly
        // those missing from the server list.
        stickerPacksDao.insertListSuspended(serverStickerPacksDb)
        stickerPacksDao.deleteById(deletedStickerPacksDb)
        userStickerPacksInteractor.deleteStickerPackFromUser(deletedStickerPacksDb)

        if (deleteStickersInChangedPacks) {
            // A pack counts as changed only if it was stored before and the server version is
            // strictly greater. For example, stored 1000 ms and server 2000 ms is changed, while a
            // brand-new pack with no old row is skipped.
            val changedStickerPacksId = serverStickerPacksDb.mapNotNull { serverPack ->
                val oldPack = oldStickerPacksDb.find { it.stickerPackId == serverPack.stickerPackId }
                val oldPackVersion = oldPack?.version
                // takeIf gives null when the condition fails, and mapNotNull drops that entry.
                oldPack?.stickerPackId.takeIf {
                    oldPackVersion != null && serverPack.version.time > oldPackVersion.time
                }
            }

            // Removes stickers of packs that disappeared and of packs whose version grew.
            stickersDao.deleteByPackIds(deletedStickerPacksDb + changedStickerPacksId)
        } else {
            // Only stickers of packs that disappeared are removed; stickers of updated packs stay.
            stickersDao.deleteByPackIds(deletedStickerPacksDb)
        }
    }

    /**
     * Загружает и записывает в БД полученные стикерпаки
     * (пачки и стикеры по идентификаторам)
     *
     * @param stickerPackIds идентификаторы стикерпаков, для которых нужно обновить данные
     */
    suspend fun loadStickerPacksWithStickers(
        stickerPackIds: List<String>
    ) {
        // Packs are fetched one after another, and a failing id becomes null, so one bad pack does
        // not stop the rest.
        val stickerPacksAndStickers = stickerPackIds.mapNotNull { stickerPackId ->
            try {
                val request = fetchStickerPack(stickerPackId)
                val backendStickerPack = request.result

                // count is the size of the returned sticker list, and these rows are stored with
                // fromUsersServer = false.
                StickerPackDB(
                    stickerPackId = stickerPackId,
                    version = Date(backendStickerPack.version),
                    name = backendStickerPack.name,
                    cover = backendStickerPack.cover,
                    count = backendStickerPack.stickers.size,
                    coverPreview = backendStickerPack.coverPreview,
                    fromUsersServer = false
                ) to backendStickerPack.stickers.map { sticker ->
                    StickerDB(
                        stickerId = sticker.id,
                        stickerPackId = stickerPackId,
                        link = sticker.link,
                        linkPreview = sticker.linkPreview,
                        emoji = sticker.emoji
                    )
                }
            } catch (throwable: Throwable) {
                // Only a 404 removes the pack from the user's list; other errors just skip the
                // pack. An error during that removal is swallowed so the loop continues.
                if (throwable is HttpException && throwable.code() == 404) {
                    // стикерпак не найден на сервере — убираем его из списка стикерпаков пользователя
                    try {
                        userStickerPacksInteractor.deleteStickerPackFromUser(listOf(stickerPackId))
                    } catch (_: Throwable) {
                    }
                }

                null
            }
        }

        // Both inserts run only after all fetches finish, and skipped packs get neither a pack row
        // nor stickers.
        stickerPacksDao.insertListSuspended(stickerPacksAndStickers.map { it.first })
        stickersDao.insertListSuspended(stickerPacksAndStickers.flatMap { it.second })
    }

    /**
     * Загружает (с сервера) стикеры и записывает в БД.
     * Из БД удаляет стикеры этих пачек, которых нет на сервере.
     *
     * @param stickerPackIds идентификаторы стикерпаков, для которых нужно обновить данные
     */
    suspend fun syncStickersForPacks(stickerPackIds: List<String>) {
        // Any fetch failure throws before the database is read or written. The result is one flat
        // list of stickers in pack order, then in server order within each pack.
        val serverStickers = stickerPackIds.map { stickerPackId ->
            stickerPackId to fetchStickerPack(stickerPackId).result.stickers
        }.flatMap { stickerPackIdAndStickers ->
            stickerPackIdAndStickers.second.map { stickerPackIdAndStickers.first to it }
        }.map { stickerPackIdAndStickers ->
            StickerDB(
                stickerId = stickerPackIdAndStickers.second.id,
                stickerPackId = stickerPackIdAndStickers.first,
                link = stickerPackIdAndStickers.second.link,
                linkPreview = stickerPackIdAndStickers.second.linkPreview,
                emoji = stickerPackIdAndStickers.second.emoji
            )
        }

        // orEmpty turns a null DAO result into an empty list.
        val oldStickers = stickersDao.getByStickerPackIds(stickerPackIds).orEmpty()

        // Stored rows get id 0 so their local id does not affect equality with the newly built
        // rows. The check is order-sensitive, so identical stickers in a different order still
        // cause a rewrite.
        if (oldStickers.map { it.copy(id = 0) } == serverStickers) {
            return
        }

        // Stored stickers of these packs that the server no longer returns are deleted; the server
        // set is then inserted.
        val deletedStickerIds = oldStickers.map { it.stickerId } - serverStickers.map { it.stickerId }

        stickersDao.deleteByStickerIds(deletedStickerIds)
        stickersDao.insertListSuspended(serverStickers)
    }

    /**
     * Если версия пачки на сервере новее версии в БД,
     * вызывает [syncStickersForPacks] на тех пачках, версия которых изменилась
     */
    suspend fun syncStickersForPacksIfNeeded(stickerPackIds: List<String>) {
        val stickerPacksDb = stickerPacksDao.singleByIds(stickerPackIds)
        val serverStickerPacks = fetchAllStickerPacks()

        // If the list request failed, the safe-call chain gives null, which is not true, so no
        // pack is selected. Example: stored 1000 ms and server 2000 ms is selected; server 1000 ms
        // is not.
        val changedStickerPacksDb = stickerPacksDb.filter { stickerPackDb ->
            serverStickerPacks?.result?.stickerPacks?.any {
                it.id == stickerPackDb.stickerPackId &&
                        stickerPackDb.version.time < it.version
            } == true
        }

        // The result may be an empty list, for example when nothing changed or the list request
        // failed.
        syncStickersForPacks(changedStickerPacksDb.map { it.stickerPackId })
    }
}
