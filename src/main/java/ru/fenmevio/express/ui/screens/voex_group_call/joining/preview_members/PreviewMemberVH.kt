/*
 * Holds one member row of the preview list and loads that member's avatar into a circular image.
 * create inflates the row layout and uses the same view as both the item view and the container.
 * onBind builds a placeholder from the member's name and huid and passes it to the loader along
 * with the avatar, which may be null.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining.preview_members

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader

class PreviewMemberVH(
    itemView: View,
    val context: Context,
    override val containerView: View?
) : RecyclerView.ViewHolder(itemView), LayoutContainer {

    fun onBind(member: PreviewMemberVO) {
        // The placeholder is built from name and huid, so the same member always gets the same
        // one.
        val avatar = AvatarGenerator.generateSmallHashCircle(context, member.name, member.huid)
        ImageLoader.loadCircleAvatar(
            itemView.findViewById<ImageView>(R.id.iv_preview_member_avatar),
            member.avatar,
            avatar
        )
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): PreviewMemberVH {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_room_preview_member, parent, false)
            return PreviewMemberVH(view, context, view)
        }
    }
}
