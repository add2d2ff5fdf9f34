/*
 * Orders tree nodes by handing the chat member each node holds as its first component to the
 * member comparator. A node holding anything other than a member node throws a ClassCastException.
 */
package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.MemberComparator
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatMemberNodeVO
import ru.fenmevio.express.ui.views.tree_view.TreeNode

class MemberNodeComparator(
    private val memberComparator: MemberComparator,
) : Comparator<TreeNode> {
    override fun compare(node1: TreeNode, node2: TreeNode): Int =
        memberComparator.compare(
            (node1.component1() as ChatMemberNodeVO).chatMemberVo,
            (node2.component1() as ChatMemberNodeVO).chatMemberVo
        )
}
