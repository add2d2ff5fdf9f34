package ru.fenmevio.express.ui.views.tree_view

/**
 * One row of a TreeViewAdapter. The children are shown right after the node while it is expanded.
 */
data class TreeNode(
    val content: LayoutItemType,
    var isExpand: Boolean = false,
    var childList: List<TreeNode> = emptyList()
) {
    fun isLeaf(): Boolean = childList.isEmpty()
}
