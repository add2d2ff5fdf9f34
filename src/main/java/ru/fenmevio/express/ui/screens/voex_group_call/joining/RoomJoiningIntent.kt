/*
 * Defines the actions the room joining screen sends to its MVI view model, covering media choice,
 * call buttons, the member list and permission results.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class RoomJoiningIntent : MviIntent() {
    data class SelectMediaSettings(val isAudioOn: Boolean, val isVideoOn: Boolean) :
        RoomJoiningIntent()

    object OnAnswerClick : RoomJoiningIntent()

    object OnHangupClick : RoomJoiningIntent()

    object OnMembersClick : RoomJoiningIntent()

    /**
     * Carries the audio and video flags for a grant, while the denial case carries no data.
     */
    data class GrantAudioVideoPermissions(
        val isAudioOn: Boolean,
        val isVideoOn: Boolean
    ) : RoomJoiningIntent()

    object DenyAudioVideoPermissions : RoomJoiningIntent()

    data class GrantAudioBluetoothPermissions(
        val isAudioGranted: Boolean,
        val isBluetoothGranted: Boolean
    ) : RoomJoiningIntent()
}
