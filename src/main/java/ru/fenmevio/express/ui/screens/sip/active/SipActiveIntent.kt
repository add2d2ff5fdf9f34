package ru.fenmevio.express.ui.screens.sip.active

import ru.fenmevio.express.core_presentation.mvi.MviIntent

/**
 * Intents this screen sends to SipActiveViewModel.
 */
sealed class SipActiveIntent : MviIntent() {
    object OnBackBtnClick : SipActiveIntent()
    /**
     * Sent when the mic button is clicked.
     */
    object OnAudioPermissionGranted : SipActiveIntent()
    object OnSpeakerClick : SipActiveIntent()
    object OnHangupClick : SipActiveIntent()
}
