package unnamed

import ru.fenmevio.express.domain.mappers.MembersToNodesMapper
import ru.fenmevio.express.ui.screens.group_chat_info.data.ServerNodeVo
import ru.fenmevio.express.ui.views.tree_view.TreeNode

class ServerNodeComparator(
    private val mapper: MembersToNodesMapper,
    private val currentId: String?
): Comparator<TreeNode> {
    override fun compare(o1: TreeNode, o2: TreeNode): Int {
        val vo1 = o1.content as? ServerNodeVo
        val vo2 = o2.content as? ServerNodeVo

        // Order: the node with currentId first, then nodes of kind "cts", then by name. Nodes
        // with a missing name or content come last.
        return when {
            vo1?.id == currentId -> if (vo2?.id == currentId) 0 else -1
            vo2?.id == currentId -> 1
            (vo1?.kind == "cts") != (vo2?.kind == "cts") -> if (vo1?.kind == "cts") -1 else 1
            vo1?.name != null && vo2?.name != null -> { vo1.name!!.compareTo(vo2.name!!) }
            vo1?.name != null -> -1
            vo2?.name != null -> 1
            else -> 0
        }
    }
}
