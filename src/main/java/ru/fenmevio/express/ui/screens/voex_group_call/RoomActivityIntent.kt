/*
 * Lists the user and lifecycle events that the room screen reports as MVI intents. Object cases
 * are plain signals. The data cases carry the values the handler needs, such as a chat id, a raw
 * key code or flags for foreground and picture-in-picture state.
 */
package ru.fenmevio.express.ui.screens.voex_group_call

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class RoomActivityIntent : MviIntent() {
        object OnUserLeaveHint : RoomActivityIntent()
        object OnRoomMembersScreenRequested : RoomActivityIntent()

        data class OnRoomServiceForegroundStateChangeRequested(val isActivityForeground: Boolean): RoomActivityIntent()
        data class OnPictureInPictureModeChanged(val isEnabled: Boolean): RoomActivityIntent()
        data class OnKeyVolumePressed(val keyCode: Int): RoomActivityIntent()
        data class OnBackPressed(val isOtherTaskNotExists: Boolean) : RoomActivityIntent()
        data class OnRoomChatRequested(val chatId: String, val pipPermissionGranted: Boolean) : RoomActivityIntent()
        data class OnCreateLinkScreenRequested(val chatId: String) : RoomActivityIntent()
        data class OnChatMembersAddScreenRequested(val chatId: String) : RoomActivityIntent()
}
