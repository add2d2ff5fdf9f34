package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatMemberNodeVO
import ru.fenmevio.express.ui.views.tree_view.TreeNode

class MemberReducer {
    // Takes one not yet taken member from each group per pass until the limit is reached.
    fun reduceMembersTo(
        members: List<TreeNode>,
        maxMembersCount: Int
    ): List<TreeNode> {
        val membersTotal = members.sumOf { it.childList.size }
        // Returns the input list itself when everything fits.
        if (membersTotal <= maxMembersCount) return members

        val reducedMembers = mutableListOf<String>()
        val result = mutableListOf<TreeNode>()

        // Example: with groups of 3 and 1 members and a limit of 3, the first pass takes A1 and B1
        // and the second takes A2. The result is A:[A1, A2], B:[B1].
        while (reducedMembers.size < maxMembersCount) {
            val takenBefore = reducedMembers.size
            // Only the first maxMembersCount groups are used.
            members.take(maxMembersCount)
                .forEachIndexed { i, rootNode ->
                    val element: TreeNode? = rootNode.childList
                        .find { treeNode ->
                            val memberVo = treeNode.content as? ChatMemberNodeVO
                            val huid: String? = memberVo?.chatMemberVo?.huid
                            // A member already taken from another group is skipped. Children with
                            // a null huid are never picked.
                            huid?.let { !reducedMembers.contains(it) } ?: false
                        }

                    // Every group gets a fresh root in its original order on the first pass, so
                    // index i always matches. Groups that get no member still appear empty.
                    val rootAt = result.getOrElse(i) {
                        TreeNode(rootNode.content, isExpand = rootNode.isExpand).also { result.add(it) }
                    }

                    element?.let {
                        rootAt.childList += it
                        // This cast always holds, because find only matches ChatMemberNodeVO
                        // content with a non-null huid.
                        reducedMembers += (it.content as ChatMemberNodeVO).chatMemberVo?.huid
                            .orEmpty()
                    }
                }
            // Stops once a pass finds no member left to take.
            if (reducedMembers.size == takenBefore) break
        }
        return result
    }
}
