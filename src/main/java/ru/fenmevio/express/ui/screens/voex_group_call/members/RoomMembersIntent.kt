/*
 * Every user action the members screen can send to its view model. Three objects cover screen-wide
 * actions with no data, and five data classes target one member by its huid string.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class RoomMembersIntent : MviIntent() {
    //UX
    object UXMuteAllMicIntent : RoomMembersIntent()
    object UXMuteAllCamIntent : RoomMembersIntent()
    object UXAddMembersIntent : RoomMembersIntent()
    data class UXMemberMuteMicIntent(val huid: String) : RoomMembersIntent()
    data class UXMemberMuteCamIntent(val huid: String) : RoomMembersIntent()
    data class UXMemberDeleteIntent(val huid: String) : RoomMembersIntent()
    data class UXAddChatAdminIntent(val huid: String) : RoomMembersIntent()
    data class UXRemoveChatAdminIntent(val huid: String) : RoomMembersIntent()
}
