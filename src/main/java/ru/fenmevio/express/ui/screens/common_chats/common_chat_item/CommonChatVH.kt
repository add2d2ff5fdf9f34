/*
 * Holds one row of the common-chats list and fills it from a CommonChatsVO: avatar, members-type
 * icon, name and member count. The icon choice and click handling go to the shared presenter,
 * while the holder only inflates and binds views. Instances come from create, and bind must run
 * for each position because every view is reset there.
 */
package ru.fenmevio.express.ui.screens.common_chats.common_chat_item

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.R
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.common_chats.CommonChatsVO
import ru.fenmevio.express.extensions.setTaggedImageResource

class CommonChatVH(
    itemView: View,
    var context: Context,
    val presenter: CommonChatItemPresenter
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Keeps the most recently generated placeholder, which is replaced on each bind.
     */
    var avatarDrawable: Drawable? = null

    fun bind(item: CommonChatsVO) {
        // The listener is replaced on each bind, so the captured item always matches the current
        // row.
        itemView.findViewById<RelativeLayout>(R.id.rl_common_chat_list_item).setOnClickListener {
            presenter.onItemClicked(item)
        }
        val connAvatar = item.avatar
        val connName = item.name
        val chatId = item.chatId
        // Generated on every bind so a recycled holder shows the placeholder for the current chat.
        avatarDrawable = AvatarGenerator.generateSmallHashCircle(context, connName, chatId)
        // A null avatar, or one that StringUtils.isEndsWithNull flags, shows only the placeholder;
        // otherwise ImageLoader receives the avatar string together with the placeholder.
        if (connAvatar == null || StringUtils.isEndsWithNull(connAvatar)) {
            itemView.findViewById<ImageView>(R.id.iv_chat_avatar).setImageDrawable(avatarDrawable)
        } else {
            ImageLoader.loadCircleAvatar(itemView.findViewById<ImageView>(R.id.iv_chat_avatar), connAvatar, avatarDrawable)
        }

        itemView.findViewById<ImageView>(R.id.iv_members_type).setTaggedImageResource(
            presenter.getMembersTypeIcon(item.membersType, item.isTrustedCtsUsers)
        )

        itemView.findViewById<TextView>(R.id.tv_chat_name).setText(item.name)

        // A null memberCount selects the plural form for 0, and 0 is also passed as the format
        // argument.
        itemView.findViewById<TextView>(R.id.tv_chat_member_count).setText(
            context.resources.getQuantityString(
                R.plurals.common_chats_item_members_count,
                item.memberCount ?: 0,
                item.memberCount ?: 0
            )
        )
    }

    companion object {
        /**
         * The view is inflated with parent's context and attachToRoot false, because RecyclerView
         * attaches it; the separate context is kept for resources and avatar generation.
         */
        fun create(context: Context, parent: ViewGroup, presenter: CommonChatItemPresenter): CommonChatVH {
            return CommonChatVH(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.list_item_common_chat, parent, false),
                context,
                presenter
            )
        }
    }

}
