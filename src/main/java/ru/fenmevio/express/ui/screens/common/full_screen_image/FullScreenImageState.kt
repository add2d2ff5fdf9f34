/*
 * Immutable MVI state of the full-screen media screen. Only fullScreenMode lacks a default, so a
 * new state starts non-fullscreen, non-stealth, connected, not sliding and with no current item.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image

import ru.fenmevio.express.core_presentation.mvi.MviState

data class FullScreenImageState(
    val fullScreenMode: FullScreenMode,
    val isFullScreen: Boolean = false,
    val isStealthMode: Boolean = false,
    val isConnected: Boolean = true,
    val currentMediaInfoState: MediaInfoState = MediaInfoState(),
    val currentMediaItemId: String? = null,
    val isSliding: Boolean = false
) : MviState() {
    companion object {
        const val LIMIT_LOAD_AROUND_DATA = 30
    }
}
