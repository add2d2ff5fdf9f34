/*
 * Holds the states of the group chat info screen as one sealed MviState hierarchy. Two start
 * variants carry only a chat id or start info plus a joining flag. The other four share
 * ChatCommonState, whose common info, details and operation progress default to Loading and IDLE.
 * ChatMember and Thread also implement MembersShowState for the member list and member search.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatCommonInfo
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo

/**
 * isDebug sits in the base constructor rather than in the data classes, so it takes no part in
 * their equals, hashCode, copy or toString.
 */
sealed class GroupChatInfoState(
    val isDebug: Boolean = false
): MviState() {
    /**
     * Initial state when only the chat id is known
     */
    data class StartWithId(
        val chatId: String,
        val chatJoining: Boolean = false
    ): GroupChatInfoState()

    /**
     * Initial state when the start info of the chat is already known
     */
    data class StartWithInfo(
        val startInfo: ChatStartInfo,
        val chatJoining: Boolean = false
    ): GroupChatInfoState()

    /**
     * Only this variant carries a role and the conference and thread data; counts default to 0,
     * while stealthModeEnabled, isConferenceFeatureAvailable and isThreadsFeatureEnabled have no
     * default and must be given.
     */
    data class ChatMember(
        override val commonInfo: ChatCommonInfo,
        override val chatDetailsState: ChatDetailsState = ChatDetailsState.Loading,
        override val operationProgress: OperationState = OperationState.IDLE,
        val role: MemberRole,
        override val chatMembersState: MembersState,
        override val memberSearchState: MemberSearchState,
        val loadMessagesState: LoadMessagesState = LoadMessagesState.Idle,
        val stealthModeEnabled: Boolean,
        val isConferenceFeatureAvailable: Boolean,
        val isGroupCall: Boolean = false,
        val activeConferenceCount: Int = 0,
        val unreadThreadsCount: Int = 0,
        val threadsEnabled: Boolean = false,
        val isThreadsFeatureEnabled: Boolean
    ): GroupChatInfoState(), ChatCommonState, MembersShowState

    /**
     * Implements only ChatCommonState, so it has no member list, member search or message loading
     * state.
     */
    data class Joining(
        override val commonInfo: ChatCommonInfo,
        override val chatDetailsState: ChatDetailsState = ChatDetailsState.Loading,
        override val operationProgress: OperationState = OperationState.IDLE
    ): GroupChatInfoState(), ChatCommonState

    /**
     * Adds message loading to the common fields but, lacking MembersShowState, has no member list
     * or search.
     */
    data class Left(
        override val commonInfo: ChatCommonInfo,
        override val chatDetailsState: ChatDetailsState = ChatDetailsState.Loading,
        override val operationProgress: OperationState = OperationState.IDLE,
        val loadMessagesState: LoadMessagesState = LoadMessagesState.Idle
    ): GroupChatInfoState(), ChatCommonState

    /**
     * Unlike ChatMember, its member list defaults to Updating and search to Idle, so only
     * isSubscribed and commonInfo must be given.
     */
    data class Thread(
        override val commonInfo: ChatCommonInfo,
        override val chatDetailsState: ChatDetailsState = ChatDetailsState.Loading,
        override val operationProgress: OperationState = OperationState.IDLE,
        val loadMessagesState: LoadMessagesState = LoadMessagesState.Idle,
        override val chatMembersState: MembersState = MembersState.Updating,
        override val memberSearchState: MemberSearchState = MemberSearchState.Idle,
        val isSubscribed: Boolean
    ): GroupChatInfoState(), ChatCommonState, MembersShowState
}
