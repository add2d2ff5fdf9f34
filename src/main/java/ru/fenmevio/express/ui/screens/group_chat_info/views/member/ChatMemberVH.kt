/*
 * Fills a group chat member row from a ChatMemberNodeVO: avatar, name, connection type icon,
 * presence status, admin label, extra info and conference marker. Taps on the row and on the exit
 * button are forwarded to GroupChatInfoNavigation. Holders are reused for different members, so
 * most views get their visibility set on every bind rather than only when shown.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.views.member

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.list_item_group_chat_info_member.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedImageResource
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoNavigation
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatMemberNodeVO
import ru.fenmevio.express.utils.StatusViewUtils

class ChatMemberVH constructor(
    rootView: View,
    private val context: Context,
    internal val navigation: GroupChatInfoNavigation
) : RecyclerView.ViewHolder(rootView) {

    companion object {
        fun newInstance(
            rootView: View,
            context: Context,
            navigation: GroupChatInfoNavigation
        ): ChatMemberVH {
            return ChatMemberVH(
                rootView,
                context,
                navigation
            )
        }
    }

    fun onBind(chatMemberNodeVO: ChatMemberNodeVO) {
        val chatMemberVo = chatMemberNodeVO.chatMemberVo
        chatMemberVo?.let {
            // Each bind replaces the listener, so a tap reports the member most recently bound to
            // this row.
            itemView.setOnClickListener { navigation.onChatMemberClick(chatMemberVo) }
        }
        // Every row gets this listener, but the button's visibility is driven by isMe just below.
        itemView.btn_member_exit_chat.setOnClickListener { navigation.onLeaveChatClick() }

        ImageLoader.loadCircleHashAvatar(
            itemView.iv_member_avatar,
            chatMemberVo.avatar,
            chatMemberVo.name,
            chatMemberVo.huid
        )

        itemView.tv_member_name.text = chatMemberVo.name
        itemView.btn_member_exit_chat.setVisibilityState(chatMemberVo.isMe)

        // The icon is chosen from userKind, connection type and the trusted flag, with null as the
        // first argument.
        itemView.iv_member_accessory_type.setTaggedImageResource(
            MembersTypeInteractor.getConnTypeIcon(
                null,
                chatMemberVo.userKind,
                chatMemberVo.connectionType,
                chatMemberVo.isTrustedCtsUser
            )
        )

        // Channel members never show presence, whatever their status holds.
        if ("channel" == chatMemberVo.chatType) {
            itemView.iv_member_status.visibility = View.GONE
            itemView.tv_member_status.visibility = View.GONE
        } else {
            val status = chatMemberVo.status
            // Three cases. With no status, both views are hidden. An offline status shows only
            // grey text. An online status shows text plus a dot. For example, an online member
            // with connectionType "cts" gets dark sky blue text and the blue dot, and any other
            // connection type gets green.
            when {
                status == null -> {
                    itemView.tv_member_status.visibility = View.GONE
                    itemView.iv_member_status.visibility = View.GONE
                }
                !status.isOnline() -> {
                    itemView.tv_member_status.text =
                        StatusViewUtils.getStringStatus(context, status)
                    itemView.tv_member_status.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.warm_grey
                        )
                    )
                    itemView.tv_member_status.visibility = View.VISIBLE
                    itemView.iv_member_status.visibility = View.GONE
                }
                else -> {
                    itemView.tv_member_status.text =
                        StatusViewUtils.getStringStatus(context, status)
                    // Only the exact string "cts" picks the blue styling, and a null connection
                    // type falls to the green branch.
                    when (chatMemberVo.connectionType) {
                        "cts" -> {
                            itemView.tv_member_status.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.dark_sky_blue
                                )
                            )
                            itemView.iv_member_status.setImageResource(R.drawable.ic_online_blue)
                        }
                        else -> {
                            itemView.tv_member_status.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.green
                                )
                            )
                            itemView.iv_member_status.setImageResource(R.drawable.ic_online_green)
                        }
                    }
                    // Both views are made visible here because the other branches may have hidden
                    // them on an earlier bind of this holder.
                    itemView.iv_member_status.visibility = View.VISIBLE
                    itemView.tv_member_status.visibility = View.VISIBLE
                }
            }
        }
        // The label text and visibility are set on both paths, so a non-admin never keeps an admin
        // label from a reused row.
        when (chatMemberVo.isAdmin) {
            true -> {
                itemView.tv_member_admin.setText(R.string.group_chat_info_is_admin_label)
                itemView.tv_member_admin.visibility = View.VISIBLE
            }
            else -> itemView.tv_member_admin.visibility = View.GONE
        }
        // Hidden first so that a member without moreInfo does not show text left from the previous
        // member bound to this holder.
        itemView.tv_more_info.visibility = View.GONE
        chatMemberVo.moreInfo?.let {
            itemView.tv_more_info.visibility = View.VISIBLE
            itemView.tv_more_info.text = chatMemberVo.moreInfo
        }

        // Shown or hidden from the member's conference participant flag.
        itemView.iv_member_conference_participant.setVisibilityState(chatMemberVo.isConferenceParticipant)

    }

}
