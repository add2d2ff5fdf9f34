/*
 * Sealed set of user and lifecycle inputs for the active group call screen, each an MviIntent
 * subclass. Inputs without data are singleton objects, and those that carry values are data
 * classes.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class RoomActiveIntent : MviIntent() {

    object HangupButtonClick : RoomActiveIntent()
    object SpeakerButtonClick : RoomActiveIntent()
    object MicButtonClick : RoomActiveIntent()
    object CameraButtonClick : RoomActiveIntent()
    object SwitchCameraButtonClick : RoomActiveIntent()
    object OnLeaveCallButtonClick : RoomActiveIntent()
    object OnEndCallForAllButtonClick : RoomActiveIntent()
    /**
     * publisherId may be null, but sortList cannot be.
     */
    data class SetSortByListPublisherMode(val publisherId: String?, val sortList: List<String>) : RoomActiveIntent()
    object SwitchActiveScreenMode : RoomActiveIntent()

    /**
     * Carries the new boolean state itself rather than a toggle, like InPIPModeChanged below.
     */
    data class ViewStoppedChanged(val isViewStopped: Boolean) : RoomActiveIntent()
    data class InPIPModeChanged(val isPIPMode: Boolean) : RoomActiveIntent()
    object OnResume : RoomActiveIntent()
    object CreateLinkButtonClick : RoomActiveIntent()
    object OpenRoomChatButtonClick : RoomActiveIntent()
    object OnSwitchUXVisibilityClick : RoomActiveIntent()
}
