package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.ui.screens.group_chat_info.data.GroupChatMembersInfo

class UpdateMembersInfoLambda(
    private val info: GroupChatMembersInfo,
    private val model: GroupChatInfoViewModel
) : (MembersShowState) -> MembersState {
    /**
     * The incoming state is ignored, so the result depends only on info and any earlier short list
     * is replaced.
     */
    override fun invoke(membersShowState: MembersShowState): MembersState =
        MembersState.Loaded(
            membersInfo = info,
            chatMembersShort = model.sortAndReduceMembersToState(info.chatMembers)
        )
}
