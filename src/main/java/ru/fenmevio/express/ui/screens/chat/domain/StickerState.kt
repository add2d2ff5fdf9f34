/*
 * Tracks a sticker's link and load state; any state but READY, including ERROR, still needs sync.
 */
package ru.fenmevio.express.ui.screens.chat.domain

data class StickerState(
    var stickerLink: String? = null,
    var loadingState: StickerLoadingState = StickerLoadingState.PREPARE
) {
    fun needSync() = loadingState != StickerLoadingState.READY

    enum class StickerLoadingState {
        PREPARE,
        READY,
        ERROR
    }
}
