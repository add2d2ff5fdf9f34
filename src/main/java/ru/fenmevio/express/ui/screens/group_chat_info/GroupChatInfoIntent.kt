/*
 * Defines the closed set of intent values for the group chat info screen, each a subtype of
 * MviIntent. Subtypes that need input carry it as data class properties: chat id or start info,
 * flags, a search string or a chat member. All the others are singleton objects with no payload.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.chat.ChatMemberVO
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo

/**
 * Being sealed, every subtype is known at compile time, so a `when` over an intent can cover all
 * cases without an else branch.
 */
sealed class GroupChatInfoIntent : MviIntent() {

    /**
     * isJoining defaults to false, so OnStart("42") equals OnStart("42", false) under data class
     * equality.
     */
    data class OnStart(val chatId: String, val isJoining: Boolean = false): GroupChatInfoIntent()

    /**
     * Same defaulted flag as OnStart, but the caller supplies a ChatStartInfo instead of a bare
     * chat id.
     */
    data class OnStartInfo(val startInfo: ChatStartInfo, val isJoining: Boolean = false): GroupChatInfoIntent()

    /**
     * Objects are single instances, so each of these intents compares equal only to itself.
     */
    object OnOptionMenuCreated : GroupChatInfoIntent()

    object OnShowFullDescriptionClick : GroupChatInfoIntent()

    object OnChatSearchClick : GroupChatInfoIntent()

    object OnRoutingClick : GroupChatInfoIntent()

    object OnStealthModeClick : GroupChatInfoIntent()

    object OnLoadAllMessagesClick : GroupChatInfoIntent()

    object OnCancelLoadAllMessagesClick : GroupChatInfoIntent()

    object OnJoinConferenceClick : GroupChatInfoIntent()

    object OnViewAvatarClick : GroupChatInfoIntent()

    object OnJoinChatClick : GroupChatInfoIntent()

    data class OnEncryptChangeConfirm(val enable: Boolean) : GroupChatInfoIntent()

    object OnSharedMediaClick : GroupChatInfoIntent()

    data class OnNotificationToggle(val enabled: Boolean) : GroupChatInfoIntent()

    object OnThreadsClick : GroupChatInfoIntent()

    object OnJoinThreadClick : GroupChatInfoIntent()

    object OnLeaveThreadClick : GroupChatInfoIntent()

    object OnChatLeaveClick : GroupChatInfoIntent()

    object OnChatLeaveConfirm : GroupChatInfoIntent()

    object OnDeleteAllMessagesClick : GroupChatInfoIntent()

    object OnDeleteChatClick : GroupChatInfoIntent()

    object OnDeleteAllMessagesConfirm : GroupChatInfoIntent()

    object OnDebugInfoClick : GroupChatInfoIntent()

    data class OnDeleteChatComplete(val chatId: String) : GroupChatInfoIntent()

    object OnEditChatClick : GroupChatInfoIntent()

    object OnMemberSearchClick : GroupChatInfoIntent()

    object OnMemberSearchCancel : GroupChatInfoIntent()

    data class OnMemberSearchInput(val searchString: String) : GroupChatInfoIntent()

    object OnAddUserClick : GroupChatInfoIntent()

    /**
     * Equality of the member-carrying intents follows ChatMemberVO's own equals, since the data
     * class compares its member property.
     */
    data class OnMemberRemove(val member: ChatMemberVO) : GroupChatInfoIntent()

    data class OnMemberVoexCall(val member: ChatMemberVO) : GroupChatInfoIntent()

    data class OnMemberClick(val member: ChatMemberVO) : GroupChatInfoIntent()

    data class OnMemberContactClick(val member: ChatMemberVO) : GroupChatInfoIntent()

    data class OnMemberSetAdminClick(val member: ChatMemberVO) : GroupChatInfoIntent()

    data class OnMemberUnsetAdminClick(val member: ChatMemberVO) : GroupChatInfoIntent()

    data class OnMemberSendMessage(val member: ChatMemberVO) : GroupChatInfoIntent()

}
