/*
 * Turns the member tree emitted by getChatMembers into GroupChatMembersInfo, pairing the nodes
 * with the huids from the raw member list.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.interactor

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.ui.screens.group_chat_info.data.GroupChatMembersInfo
import ru.fenmevio.express.ui.views.tree_view.TreeNode

internal class MembersInfoMapper(private val interactor: GroupChatInfoInteractor, private val members: List<ChatMemberDB>) :
    Function<List<TreeNode>, GroupChatMembersInfo> {
    /**
     * online counts non-null statuses that report online. total is the tree's child count from
     * getMembersStatus, not members.size.
     */
    override fun apply(memberNodes: List<TreeNode>): GroupChatMembersInfo {
        val chatStatus = interactor.getMembersStatus(memberNodes)
        return GroupChatMembersInfo(
            chatMembers = memberNodes,
            chatMembersHuids = members.map { it.huid },
            online = chatStatus.statusList.filterNotNull().filter { it.isOnline() }.size,
            total = chatStatus.total)
    }
}
