/*
 * Backs a sticker-pack library screen that starts in Loading and switches to Loaded with the packs
 * it watches from the library interactor. Creation starts watching the first page and, in
 * parallel, invalidates sticker packs, and an empty list is shown only after that invalidation job
 * ends. Each emission also starts a background sync for packs with no stickers. Intents add or
 * delete one pack for the user, or reload with a larger page.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.domain.interactors.stickers.LibraryStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor

class StickersLibraryViewModel(
    private val libraryStickerPacksInteractor: LibraryStickerPacksInteractor,
    private val syncStickerPacksInteractor: SyncStickerPacksInteractor,
    private val userStickerPacksInteractor: UserStickerPacksInteractor
) : MviViewModel<StickersLibraryState, StickersLibraryEffect, StickersLibraryIntent>(
    StickersLibraryState.Loading
) {
    /**
     * Holds the current collection of packs so that loading another page can cancel it first.
     */
    private var loadJob: Job? = null
    private val initJob: Job

    init {
        loadPage(0)
        initJob = launchOnIO {
            syncStickerPacksInteractor.invalidateStickerPacks()
        }
    }

    private fun loadPage(page: Int) {
        loadJob?.cancel()
        // Passes (page + 1) * 10, so page 0 asks for 10 packs and page 2 asks for 30.
        loadJob = libraryStickerPacksInteractor
            .getStickerPacksByPage((page + 1) * 10)
            .onEach { packs ->
                // Packs that arrive without stickers get their stickers synced in the background
                launchOnIO {
                    // runCatching keeps a failed sync from reaching the coroutine scope.
                    runCatching {
                        val emptyPacks = packs.filter { it.stickers.isEmpty() }
                        syncStickerPacksInteractor.syncStickersForPacks(emptyPacks.map { it.stickerPackId })
                    }
                }
                // An empty list keeps the Loading state while invalidation is still running,
                // rather than showing an empty library.
                if (packs.isNotEmpty() || initJob.isCompleted) {
                    reduceState { StickersLibraryState.Loaded(packs) }
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    override fun handleIntent(intent: StickersLibraryIntent) {
        when (intent) {
            is StickersLibraryIntent.OnAddClicked -> launchOnIO {
                userStickerPacksInteractor.addStickerPackToUserLocal(intent.stickerPackId)
            }

            is StickersLibraryIntent.OnDeleteClicked -> launchOnIO {
                // The delete call takes a list, so the single id is wrapped.
                userStickerPacksInteractor.deleteStickerPackFromUserLocal(listOf(intent.stickerPackId))
            }

            is StickersLibraryIntent.OnLoadMore -> loadPage(intent.page)
        }
    }

    companion object
}
