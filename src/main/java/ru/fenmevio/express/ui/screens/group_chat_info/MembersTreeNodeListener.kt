/*
 * Tree-view listener that reacts only to server rows. On click or toggle, it updates the row's
 * expand indicator from the isExpand flag. Other rows are left unchanged.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.ui.screens.group_chat_info.views.server.ServerVH
import ru.fenmevio.express.ui.views.tree_view.TreeNode
import ru.fenmevio.express.ui.views.tree_view.TreeViewAdapter

class MembersTreeNodeListener : TreeViewAdapter.OnTreeNodeListener {
    override fun onClick(node: TreeNode?, holder: RecyclerView.ViewHolder): Boolean {
        // A null node or any holder other than ServerVH is ignored.
        if (holder is ServerVH && node != null) {
            onToggle(node.isExpand, holder)
        }
        return false
    }

    override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
        if (holder is ServerVH) {
            holder.setupExpanded(isExpand)
        }
    }
}
