package ru.fenmevio.express.ui.screens.group_chat_info

/**
 * Builds the context menu of a tapped member from the state at the moment of the tap.
 */
class MemberMenuBuilder(
    private val intent: GroupChatInfoIntent.OnMemberClick,
    private val state: MembersShowState,
    private val model: GroupChatInfoViewModel,
) : () -> GroupChatInfoEffect {
    override fun invoke(): GroupChatInfoEffect {
        val member = intent.member
        // Only a ChatMember state holds a role; threads show the plain user menu.
        val role = (state as? GroupChatInfoState.ChatMember)?.role ?: MemberRole.UNKNOWN
        val amIAdmin = role == MemberRole.GROUP_ADMIN || role == MemberRole.CHANNEL_ADMIN
        val isMemberAdmin = member.isAdmin == true
        return GroupChatInfoEffect.ShowMemberMenu(
            member = member,
            userRole = role,
            menuType = MemberMenuType.typeFor(
                amIAdmin = amIAdmin,
                isMemberAdmin = isMemberAdmin,
                isMemberBot = member.userKind == "botx"
            ),
            voexCallVisible = model.isVoexCallMenuItemVisible(member.connectionType.orEmpty()),
            // Only a cts member who is not an admin yet can be made one.
            canBeAnAdmin = amIAdmin && !isMemberAdmin &&
                member.connectionType == GroupChatInfoViewModel.CONN_TYPE_CTS
        )
    }
}
