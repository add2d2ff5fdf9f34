/*
 * Defines the closed set of one-off effects that the group chat info screen can emit as an
 * MviEffect: navigation to other screens, dialogs, keyboard toggles, short messages and calls.
 * Each case carries only the data its action needs, mostly chat ids, navigation models or display
 * strings. Being sealed, every effect type is listed here, so a `when` over GroupChatInfoEffect
 * can cover all cases without an else branch.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_navigation.model.ChatThreadsData
import ru.fenmevio.express.core_navigation.model.ContactCardInitMode
import ru.fenmevio.express.core_navigation.model.GroupChatSettingsData
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.data.model.chat.ChatMemberVO
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.ui.components.contacts.EncryptDialogType

/**
 * Эффект group_chat_info.
 */
sealed class GroupChatInfoEffect : MviEffect() {
    /**
     * Effects without a payload are declared as objects, so each emission is the same singleton
     * instance.
     */
    object OpenUserProfile : GroupChatInfoEffect()

    data class OpenContactCard(val mode: ContactCardInitMode) : GroupChatInfoEffect()

    data class OpenAddUserScreen(
        val chatId: String,
        val chatType: String
    ) : GroupChatInfoEffect()

    data class ShowEditChatScreen(val groupChatSettingsData: GroupChatSettingsData) : GroupChatInfoEffect()

    data class ShowChatThreadsScreen(val chatThreadsData: ChatThreadsData) : GroupChatInfoEffect()

    object ShowSearchKeyboard : GroupChatInfoEffect()

    object HideSearchKeyboard : GroupChatInfoEffect()

    object ReturnToActiveCall : GroupChatInfoEffect()

    object ReturnToChatForSearch : GroupChatInfoEffect()

    object OpenMainScreen : GroupChatInfoEffect()

    data class OpenChatRoutingScreen(val chatId: String) : GroupChatInfoEffect()

    data class OpenChatDescription(
        val chatId: String,
        val chatType: String,
        val viewMode: Boolean,
        val canEdit: Boolean,
        val isOpenChat: Boolean
    ) : GroupChatInfoEffect()

    data class OpenChat(val chatScreen: Screen) : GroupChatInfoEffect()

    object CloseScreen : GroupChatInfoEffect()

    object CloseScreenIfVisible : GroupChatInfoEffect()

    data class ShowEncryptionChangeDialog(val dialogType: EncryptDialogType) : GroupChatInfoEffect()

    data class OpenSharedMedia(val chatId: String) : GroupChatInfoEffect()

    data class OpenStealthSettings(val chatId: String) : GroupChatInfoEffect()

    /**
     * userName is nullable here and in ShowMadeAdminMessage, so whatever shows these messages must
     * handle a member with no name.
     */
    data class ShowRemovedAdminMessage(val userName: String?) : GroupChatInfoEffect()

    data class ShowMadeAdminMessage(val userName: String?) : GroupChatInfoEffect()

    data class StartVoexCall(val data: CallStarterData) : GroupChatInfoEffect()

    /**
     * Carries a full GroupChatInfoState snapshot; data class equality compares that entire state,
     * not just the fields the menu reads.
     */
    data class UpdateOptionsMenu(val currentState: GroupChatInfoState) : GroupChatInfoEffect()

    data class ShowDebugInfoDialog(
        val title: String,
        val message: String,
        val isSelectable: Boolean
    ) : GroupChatInfoEffect()

    /**
     * Only avatar may be null; avatarInitials and avatarHash are always supplied with it.
     */
    data class ShowViewAvatarScreen(
        val avatarInitials: String,
        val avatar: String?,
        val avatarHash: String
    ) : GroupChatInfoEffect()

    /**
     * Bundles the member with the viewer's role, the menu kind and two precomputed flags, so one
     * effect describes the whole member menu.
     */
    data class ShowMemberMenu(
        val member: ChatMemberVO,
        val userRole: MemberRole,
        val menuType: MemberMenuType,
        val voexCallVisible: Boolean,
        val canBeAnAdmin: Boolean
    ) : GroupChatInfoEffect()

    /**
     * Показать диалог подтверждения действия.
     */
    data class ShowConfirm(
        val titleResId: Int?,
        val messageResId: Int,
        val intent: GroupChatInfoIntent
    ) : GroupChatInfoEffect()
}
