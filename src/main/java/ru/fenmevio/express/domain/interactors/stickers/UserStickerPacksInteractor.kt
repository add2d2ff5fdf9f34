/*
 * Tracks which sticker packs the user has added and keeps sticker settings marked as changed after
 * each edit. Every add, delete or position change writes the user-pack table first and then calls
 * the sticker settings interactor. The plain variants call setUserStickerPack, and the Local
 * variants call setUserStickerPackLocal. observeAll joins user-pack rows, pack rows and stickers
 * into view objects. A pack's createdAt timestamp doubles as its position value, which
 * updatePositionLocal rewrites.
 */
package ru.fenmevio.express.domain.interactors.stickers

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import ru.fenmevio.express.data.database.dao.StickerPacksDao
import ru.fenmevio.express.data.model.stickers.StickerPackType
import ru.fenmevio.express.data.model.stickers.StickerPackVO
import ru.fenmevio.express.domain_settings.interactor.settings_v2.StickerSettingsInteractor
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao
import ru.fenmevio.express.stickers.data.models.StickerDB
import ru.fenmevio.express.stickers.data.models.UserStickerPackDB
import timber.log.Timber

class UserStickerPacksInteractor(
    private val userStickerPacksDao: UserStickerPacksDao,
    private val stickerPacksDao: StickerPacksDao,
    private val stickersDao: StickersDao,
    private val stickerSettingsInteractor: StickerSettingsInteractor,
    private val recentStickersInteractor: RecentStickersInteractor,
    private val favouriteStickersInteractor: FavouriteStickersInteractor,
    private val stickerToVOMapper: StickerToVOMapper
) {

    suspend fun addStickerPackToUser(stickerPackId: String) {
        // The insertion time becomes the pack's createdAt. observeAll reports it in milliseconds,
        // and updatePositionLocal can later overwrite it.
        userStickerPacksDao.insertSuspended(UserStickerPackDB(userStickerPackId = stickerPackId, createdAt = Date()))
        stickerSettingsInteractor.setUserStickerPack()
    }

    suspend fun addStickerPackToUserLocal(stickerPackId: String) {
        userStickerPacksDao.insertSuspended(UserStickerPackDB(userStickerPackId = stickerPackId, createdAt = Date()))
        stickerSettingsInteractor.setUserStickerPackLocal()
    }

    suspend fun deleteStickerPackFromUser(stickerPackIds: List<String>) {
        userStickerPacksDao.deleteUserStickerPacks(stickerPackIds)
        // Runs only after the user rows are gone, so this clean-up sees the reduced pack set.
        recentStickersInteractor.deleteStickersThatNotInUsers()
        favouriteStickersInteractor.deleteStickersThatNotInUsers()
        stickerSettingsInteractor.setUserStickerPack()
    }

    suspend fun deleteStickerPackFromUserLocal(stickerPackIds: List<String>) {
        userStickerPacksDao.deleteUserStickerPacks(stickerPackIds)
        recentStickersInteractor.deleteStickersThatNotInUsers()
        // Recent stickers use the same call as the non-local delete. Only the favourite and
        // settings steps switch to their Local variants.
        favouriteStickersInteractor.deleteStickersThatNotInUsersLocal()
        stickerSettingsInteractor.setUserStickerPackLocal()
    }

    suspend fun isUserHaveStickerPack(packId: String): Boolean = userStickerPacksDao.isExists(packId)

    /**
     * transformLatest cancels the previous inner combine whenever the user-pack list changes. It
     * then re-subscribes the pack and sticker queries with the new ids.
     */
    fun observeAll(): Flow<List<StickerPackVO>> =
        userStickerPacksDao.observeAll().transformLatest { userPacks ->
            val userStickerPacksIds = userPacks.map { it.userStickerPackId }
            val stickerPacksDBFlow = stickerPacksDao.observeByIds(userStickerPacksIds)
            val stickersFlow: Flow<List<StickerDB>> = stickersDao.observeByStickerPackIds(userStickerPacksIds)
            // Grouping into a LinkedHashMap keeps each pack's stickers in the order the DAO
            // returned them.
            val stickersMapFlow = stickersFlow.map { stickers ->
                stickers.groupByTo(LinkedHashMap()) { it.stickerPackId }
            }

            emitAll(stickerPacksDBFlow.combine(stickersMapFlow) { stickerPacks, stickersMap ->
                val stickerPacksVO = stickerPacks.map { stickerPack ->
                    stickerToVOMapper.stickerPackDBToVO(
                            stickerPackType = StickerPackType.REGULAR,
                            stickerPack = stickerPack,
                            stickers = stickersMap[stickerPack.stickerPackId]?.map {
                                // A pack with no stickers in the map gets an empty list rather
                                // than null.
                                stickerToVOMapper.stickerDBToVO(it)
                            } ?: emptyList(),
                            createdAt = userPacks.find { it.userStickerPackId == stickerPack.stickerPackId }?.createdAt?.time
                                    ?: 0L
                    )
                }
                // User packs whose pack data is not loaded yet are shown as empty placeholders
                val missingItems = userStickerPacksIds.minus(stickerPacks.map { it.stickerPackId }.toSet())
                // For example, with user ids [a, b, c] and loaded packs [a, c], b is appended
                // after the mapped packs as an EMPTY item with blank strings and zero times.
                stickerPacksVO + missingItems.map {
                    StickerPackVO(StickerPackType.EMPTY, it, "", "", "", emptyList(), 0L, 0L)
                }
            })
        }

    suspend fun sendNotSyncedSettings() {
        // A failure is logged and not rethrown, so callers never see sync errors.
        runCatching { stickerSettingsInteractor.sendNotSyncedSettings() }
                .onFailure { Timber.e(it) }
    }

    suspend fun updatePositionLocal(changedStickerPackPositions: Map<String, Long>) {
        // Each map entry is written as a new createdAt date, and settings are marked once per
        // entry. An empty map does nothing.
        changedStickerPackPositions.forEach { (stickerPackId, newCreatedAt) ->
            userStickerPacksDao.updateCreatedAt(stickerPackId, Date(newCreatedAt))
            stickerSettingsInteractor.setUserStickerPackLocal()
        }
    }

    suspend fun updatePositionsLocal(changedStickerPackPositions: Map<String, Long>) {
        // Delegates unchanged to updatePositionLocal.
        updatePositionLocal(changedStickerPackPositions)
    }
}
