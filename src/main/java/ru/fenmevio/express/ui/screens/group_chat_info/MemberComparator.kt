package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.data.model.chat.ChatMemberVO
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatMemberNodeVO
import ru.fenmevio.express.ui.views.tree_view.TreeNode
import unnamed.MemberNodeComparator

class MemberComparator(private val myHuid: String) {
    /**
     * Online members sort before offline ones, and a missing status counts as offline. Ties are
     * broken by name, with null names placed after all named members.
     */
    internal fun compare(member1: ChatMemberVO, member2: ChatMemberVO): Int =
        (member2.status?.isOnline() == true).compareTo((member1.status?.isOnline() == true))
            .takeIf { it != 0 }
            ?: run {
                val name1: String? = member1.name
                val name2: String? = member2.name
                // String.compareTo is case-sensitive, so "Zed" sorts before "anna".
                if (name1 != null && name2 != null) name1.compareTo(name2)
                else if (name1 != null) -1
                else if (name2 != null) 1
                else 0
            }


    // Sorts the members of each group, keeping the current user's node first when it leads the group.
    fun sortNodes(members: List<TreeNode>): List<TreeNode> =
        members.map { node ->
            val memberList = node.childList.toMutableList()
            val topNode = memberList.firstOrNull()
            val topMember = topNode?.content as? ChatMemberNodeVO
            // False for an empty group, for non-member content, or when the first child is someone
            // else.
            val admin = topMember?.chatMemberVo?.huid == myHuid

            // Removed before sorting and put back at index 0, so sorting cannot move it.
            val topNodeNode = if (admin) memberList.first() else null
            topNodeNode?.let { memberList.remove(it) }
            memberList.sortWith(MemberNodeComparator(this))
            topNodeNode?.let { memberList.add(0, it) }
            node.copy(childList = memberList)
        }

}
