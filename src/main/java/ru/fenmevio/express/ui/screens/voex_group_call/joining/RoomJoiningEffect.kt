/*
 * One-shot effects the room joining screen emits for the fragment to act on: a dialog, navigation
 * and permission requests.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class RoomJoiningEffect : MviEffect() {
    data class OpenMediaSettingsDialog(
        val disableVideoSwitch: Boolean
    ) : RoomJoiningEffect()

    object OpenMembersScreen : RoomJoiningEffect()

    /**
     * Carries the chosen audio and video states along with the permission request.
     */
    data class RequestPermissionsForGroupCall(
        val isAudioOn: Boolean,
        val isVideoOn: Boolean
    ) : RoomJoiningEffect()

    object RequestAudioBluetoothPermissions : RoomJoiningEffect()
}
