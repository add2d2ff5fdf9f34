/*
 * Shows a server header with its name, member count and a dropdown arrow whose angle follows the
 * node's expand state. onBind sets the arrow's absolute angle from the node, while setupExpanded
 * animates a relative half turn when the state toggles.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.views.server

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.list_item_group_chat_info_server.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.group_chat_info.data.ServerNodeVo
import ru.fenmevio.express.ui.views.tree_view.TreeNode

class ServerVH(
    rootView: View,
    private val context: Context
) : RecyclerView.ViewHolder(rootView) {
    companion object {

        fun newInstance(
            rootView: View,
            context: Context
        ): ServerVH {
            return ServerVH(
                rootView,
                context
            )
        }
    }

    fun onBind(serverNodeVo: ServerNodeVo, treeNode: TreeNode) {
        itemView.tv_server_name.text = serverNodeVo.name
        // The member count is formatted into a string resource.
        itemView.tv_server_members.text = context.getString(
            R.string.group_chat_info_members_count,
            serverNodeVo.members
        )
        itemView.iv_server_dropdown.rotation = 0f
        // The dropdown arrow points up while the node is expanded
        val rotDeg = if (treeNode.isExpand) 180 else 0
        itemView.iv_server_dropdown.rotation = rotDeg.toFloat()
    }

    fun setupExpanded(isExpand: Boolean) {
        // rotationBy is relative. Expanding from 0 ends at 180, and collapsing from 180 returns to
        // 0. Calls must alternate with real state changes, or the arrow drifts away from the angle
        // onBind would set.
        val rotDeg = if (isExpand) 180 else -180
        itemView.iv_server_dropdown.animate().rotationBy(rotDeg.toFloat()).start()
    }
}
