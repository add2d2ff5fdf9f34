/*
 * Feeds the chat emoji keyboard's sticker tab with MVI state built from three observed sources:
 * recently used stickers, favourite stickers and the user's own sticker packs. On creation it
 * starts a pack invalidation and subscribes to each source with flowOnIO and
 * launchIn(viewModelScope), so every emission replaces one state field through reduceState. Each
 * user-pack emission also starts background loading of stickers for packs that need them. Intents
 * add or delete packs, push unsynced settings, or turn a selected sticker into a SendSticker
 * effect.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.StickerPacksDao
import ru.fenmevio.express.data.model.stickers.StickerPackType
import ru.fenmevio.express.data.model.stickers.StickerPackVO
import ru.fenmevio.express.domain.interactors.stickers.FavouriteStickersInteractor
import ru.fenmevio.express.domain.interactors.stickers.RecentStickersInteractor
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor
import ru.fenmevio.express.stickers.data.dao.StickersDao
import timber.log.Timber

/**
 * Ids given to the two synthetic packs built below; handleIntent compares a selected sticker's
 * stickerPackId with them to decide whether the sticker's real pack must be looked up first.
 */
private const val RECENT_PACK_NAME = "recent"
private const val FAVOURITE_PACK_NAME = "favourite"

class UserStickersViewModel(
    recentStickersInteractor: RecentStickersInteractor,
    favouriteStickersInteractor: FavouriteStickersInteractor,
    private val userStickerPacksInteractor: UserStickerPacksInteractor,
    private val syncStickerPacksInteractor: SyncStickerPacksInteractor,
    private val stickersDao: StickersDao,
    private val stickerPacksDao: StickerPacksDao
) : MviViewModel<UserStickersState, UserStickersEffect, UserStickersIntent>(
    UserStickersState()
) {

    /**
     * Invalidation runs in its own coroutine and is not awaited, so the subscriptions below start
     * while it is still in progress.
     */
    init {
        launchOnIO {
            syncStickerPacksInteractor.invalidateStickerPacks(false)
        }

        // An empty sticker list yields null, so the state holds no recent pack at all rather than
        // an empty one; the pack's name and cover fields are left blank.
        recentStickersInteractor
            .observe()
            .onEach { stickers ->
                val recentPack =
                    if (stickers.isNotEmpty()) StickerPackVO(
                        stickerPackType = StickerPackType.RECENT,
                        stickerPackId = RECENT_PACK_NAME,
                        name = "",
                        cover = "",
                        coverPreview = "",
                        stickers = stickers,
                        version = Long.MAX_VALUE,
                        createdAt = 0
                    )
                    else null

                // Only recentStickers is replaced, so this emission leaves the favourite pack and
                // user packs in the state as they are.
                reduceState {
                    currentState.copy(
                        recentStickers = recentPack
                    )
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)

        // Mirrors the recent-stickers flow with the FAVOURITE type and id, writing to
        // favouriteStickers instead.
        favouriteStickersInteractor
            .observe()
            .onEach { stickers ->
                val favouritePack =
                    if (stickers.isNotEmpty()) StickerPackVO(
                        stickerPackType = StickerPackType.FAVOURITE,
                        stickerPackId = FAVOURITE_PACK_NAME,
                        name = "",
                        cover = "",
                        coverPreview = "",
                        stickers = stickers,
                        version = Long.MAX_VALUE,
                        createdAt = 0
                    )
                    else null

                reduceState {
                    currentState.copy(
                        favouriteStickers = favouritePack
                    )
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)

        // Packs are ordered newest first by createdAt, e.g. createdAt 100, 300, 200 becomes 300,
        // 200, 100 before reaching the state.
        userStickerPacksInteractor.observeAll()
            .map { packs ->
                packs.sortedByDescending { it.createdAt }
            }
            .onEach { packs ->
                reduceState {
                    currentState.copy(
                        userStickerPacks = packs
                    )
                }

                // A separate coroutine per emission, so the state update above is published
                // without waiting for any sticker loading.
                launchOnIO {
                    val emptyTypePacks = packs.filter {
                        it.stickerPackType == StickerPackType.EMPTY
                    }

                    // Packs of EMPTY type are removed first, then the rest are split: first holds
                    // packs with no stickers, second those that already have some. Example: A
                    // (EMPTY), B (no stickers), C (three stickers) gives emptyTypePacks [A], first
                    // [B], second [C].
                    val needLoadingPacks =
                        packs.minus(emptyTypePacks).partition { it.stickers.isEmpty() }

                    if (needLoadingPacks.first.isNotEmpty()) {
                        // Each of the three sync calls has its own runCatching, so a failure is
                        // only logged and does not stop the later groups from loading.
                        runCatching {
                            syncStickerPacksInteractor.syncStickersForPacks(
                                needLoadingPacks.first.map {
                                    it.stickerPackId
                                }
                            )
                        }.onFailure {
                            Timber.e(it)
                        }
                    }

                    // EMPTY-type packs are fetched together with their stickers, not just synced.
                    if (emptyTypePacks.isNotEmpty()) {
                        runCatching {
                            syncStickerPacksInteractor.loadStickerPacksWithStickers(
                                emptyTypePacks.map {
                                    it.stickerPackId
                                }
                            )
                        }.onFailure {
                            Timber.e(it)
                        }
                    }

                    // Packs that already have stickers go through the conditional sync, which
                    // decides per id whether work is needed.
                    if (needLoadingPacks.second.isNotEmpty()) {
                        runCatching {
                            syncStickerPacksInteractor.syncStickersForPacksIfNeeded(
                                needLoadingPacks.second.map {
                                    it.stickerPackId
                                }
                            )
                        }.onFailure {
                            Timber.e(it)
                        }
                    }
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    /**
     * Every branch except plain sticker selection does its work in an IO coroutine, so the caller
     * never waits on the interactors.
     */
    override fun handleIntent(intent: UserStickersIntent) {
        when (intent) {
            is UserStickersIntent.OnAddStickerPackClick -> launchOnIO {
                runCatching {
                    userStickerPacksInteractor.addStickerPackToUser(intent.stickerPackId)
                }.onFailure {
                    Timber.e(it)
                }
            }

            is UserStickersIntent.OnDeleteStickerPackClick -> launchOnIO {
                runCatching {
                    userStickerPacksInteractor.deleteStickerPackFromUser(listOf(intent.stickerPackId))
                }.onFailure {
                    Timber.e(it)
                }
            }

            is UserStickersIntent.OnStickerSelected -> when (intent.sticker.stickerPackId) {
                // Stickers shown in the recent or favourite pack are resolved to their real pack
                // id and that pack's version before sending; if getVersionById returns null, no
                // effect is emitted.
                RECENT_PACK_NAME, FAVOURITE_PACK_NAME -> launchOnIO {
                    runCatching {
                        val stickerPackId =
                            stickersDao.getStickerPackId(intent.sticker.stickerId).orEmpty()
                        stickerPacksDao.getVersionById(stickerPackId)?.let {
                            sendEffect {
                                UserStickersEffect.SendSticker(
                                    sticker = intent.sticker.copy(
                                        stickerPackId = stickerPackId,
                                        stickerPackVersion = it.time
                                    )
                                )
                            }
                        }
                    }.onFailure {
                        Timber.e(it)
                    }
                }

                else -> sendEffect {
                    UserStickersEffect.SendSticker(sticker = intent.sticker)
                }
            }

            is UserStickersIntent.SyncStickers -> launchOnIO {
                userStickerPacksInteractor.sendNotSyncedSettings()
            }
        }
    }

    companion object
}
