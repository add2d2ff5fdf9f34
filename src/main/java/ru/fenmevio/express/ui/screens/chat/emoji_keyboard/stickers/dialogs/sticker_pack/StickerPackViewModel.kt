/*
 * Loads one sticker pack when the view model is created and exposes the result as a loading state,
 * then lets intents change only an already loaded state. The init block runs on the IO dispatcher.
 * It checks whether the user owns the pack and loads it from the interactor. If the host is
 * unknown, it falls back to the cached copy and reduces to Loaded or LoadingFailed. Intents never
 * trigger loading; they only copy the Loaded state with a new selection or ownership flag.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack

import java.net.UnknownHostException
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.models.StickerPackWithStickersDB
import ru.fenmevio.express.domain.interactors.stickers.StickerPacksInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor

class StickerPackViewModel(
    initialState: StickerPackState,
    userStickerPacksInteractor: UserStickerPacksInteractor,
    stickerPacksInteractor: StickerPacksInteractor,
    stickerToVOMapper: StickerToVOMapper
) : MviViewModel<StickerPackState, StickerPackEffect, StickerPackIntent>(
    initialState
) {

    init {
        launchOnIO {
            // A null stickerPackId returns before any reduce, so packLoadingState keeps whatever
            // initialState holds.
            val stickerPackId = currentState.stickerPackId ?: return@launchOnIO

            // Ownership is read once before loading, so the Loaded state reflects membership at
            // load time.
            val packAddedToUser = userStickerPacksInteractor.isUserHaveStickerPack(stickerPackId)

            // runCatching turns any thrown exception into a failed result instead of ending the
            // coroutine.
            val result = runCatching { stickerPacksInteractor.loadStickerPack(stickerPackId) }
            val error = result.exceptionOrNull()

            var stickerPackWithStickers: StickerPackWithStickersDB? = null

            // Only two cases set the pack; any other exception type leaves it null and ends in
            // LoadingFailed without the loading-issues effect.
            when {
                error == null -> {
                    stickerPackWithStickers = result.getOrNull()
                }
                error is UnknownHostException -> {
                    // The effect is sent before the cache lookup. If the cache also returns null,
                    // the user sees the issue effect and the state still becomes LoadingFailed.
                    sendEffect { StickerPackEffect.ShowStickerPackLoadingIssues }

                    // Without network, fall back to the locally cached pack
                    stickerPackWithStickers = stickerPacksInteractor.getCachedStickerPack(stickerPackId)
                }
            }

            if (stickerPackWithStickers != null) {
                reduceState {
                    // The UI model gets the pack name, the ownership flag, the time value of the
                    // pack version and each sticker mapped through stickerToVOMapper.
                    currentState.copy(packLoadingState = PackLoadingState.Loaded(
                        stickerPackWithStickers.stickerPack.name,
                        packAddedToUser,
                        stickerPackWithStickers.stickerPack.version.time,
                        stickerPackWithStickers.stickers.map { stickerToVOMapper.stickerDBToVO(it) }
                    ))
                }
            } else {
                reduceState {
                    currentState.copy(packLoadingState = PackLoadingState.LoadingFailed)
                }
            }
        }
    }

    /**
     * Both intents are ignored unless the current state is Loaded.
     */
    override fun handleIntent(intent: StickerPackIntent) {
        when (intent) {
            is StickerPackIntent.OnStickerSelected -> {
                // Copied into a local val so the `is` check smart-casts it inside reduceState.
                val packLoadingState = currentState.packLoadingState
                if (packLoadingState is PackLoadingState.Loaded) {
                    reduceState {
                        // An id matching no sticker makes firstOrNull return null, which clears
                        // the selection instead of keeping the old one.
                        val selectedSticker = packLoadingState.stickers.firstOrNull { it.stickerId == intent.stickerId }
                        currentState.copy(packLoadingState = packLoadingState.copy(selectedSticker = selectedSticker))
                    }
                }
            }
            StickerPackIntent.OnAddStickerPack -> {
                val packLoadingState = currentState.packLoadingState
                // Only a loaded pack has a flag to switch.
                if (packLoadingState is PackLoadingState.Loaded) {
                    reduceState {
                        // Only the state flag changes here; no interactor is called in this
                        // branch.
                        currentState.copy(packLoadingState = packLoadingState.copy(isPackAddedToUser = true))
                    }
                }
            }
        }
    }
}
