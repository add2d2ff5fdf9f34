/*
 * A server node for the members tree, with nullable id, kind and name and a member count that
 * defaults to zero, drawn with the group chat info server row layout.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.data

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.views.tree_view.LayoutItemType

data class ServerNodeVo(
    val id: String?,
    val kind: String?,
    val name: String?,
    val members: Int = 0,
) : LayoutItemType {
    override fun getLayoutId(): Int {
        return R.layout.list_item_group_chat_info_server
    }
}
