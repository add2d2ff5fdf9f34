/*
 * Actions sent to VinteoActiveViewModel; the fragment emits the four click intents from its
 * buttons.
 */
package ru.fenmevio.express.ui.screens.vinteo.active

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class VinteoActiveIntent : MviIntent() {
    object OnHangupClick : VinteoActiveIntent()
    object OnPermissionGranted : VinteoActiveIntent()
    object OnMicClick : VinteoActiveIntent()
    object OnSpeakerClick : VinteoActiveIntent()
    object OnCameraClick : VinteoActiveIntent()
}
