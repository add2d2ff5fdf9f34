/*
 * Binds tree nodes carrying ServerNodeVo to server header rows built from the server layout.
 * Unlike the member binder, it hands the TreeNode itself to the holder, which reads the node's
 * expand state.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.views.server

import android.content.Context
import android.view.View
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.group_chat_info.data.ServerNodeVo
import ru.fenmevio.express.ui.views.tree_view.TreeNode
import ru.fenmevio.express.ui.views.tree_view.TreeViewBinder

class ServerNodeBinder(
    private val context: Context
) : TreeViewBinder<ServerVH>() {
    override fun provideViewHolder(itemView: View): ServerVH {
        return ServerVH.newInstance(
            itemView,
            context
        )
    }

    override fun bindView(
        holder: ServerVH,
        position: Int,
        node: TreeNode) {
        // Content of any other type is skipped, leaving the holder unbound.
        val model = node.content as? ServerNodeVo
        model?.let {
            holder.onBind(it, node)
        }
    }

    override fun getLayoutId(): Int = R.layout.list_item_group_chat_info_server
}
