/*
 * Connects tree nodes that hold chat member data to member rows. It creates a ChatMemberVH with
 * the screen context and navigation callbacks for the member layout, then passes each node's
 * content to that holder to draw.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.views.member

import android.content.Context
import android.view.View
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoNavigation
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatMemberNodeVO
import ru.fenmevio.express.ui.views.tree_view.TreeNode
import ru.fenmevio.express.ui.views.tree_view.TreeViewBinder

class ChatMemberNodeBinder(
    private val context: Context,
    private val navigation: GroupChatInfoNavigation
) : TreeViewBinder<ChatMemberVH>() {
    override fun provideViewHolder(itemView: View): ChatMemberVH {
        return ChatMemberVH.newInstance(
            itemView,
            context,
            navigation
        )
    }

    override fun bindView(
        holder: ChatMemberVH,
        position: Int,
        node: TreeNode) {
        // A safe cast: content of another type becomes null, and the holder is left unbound
        // instead of throwing.
        val model = node.content as? ChatMemberNodeVO
        model?.let {
            holder.onBind(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.list_item_group_chat_info_member

}
