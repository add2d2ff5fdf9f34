/*
 * Draws one row of the selected-chats strip. Each row can be a chat, a contact or a thread, and it
 * shows a visible delete icon, an avatar and a name; tapping the row passes the bound item to the
 * callback. create inflates the row layout and wraps it in a holder. onBind picks the branch for
 * the item's type. bindAvatar then chooses the generated notes drawable, a circle avatar loaded by
 * hash, or the theme placeholder when the name and avatar are not loaded yet.
 */
package ru.fenmevio.express.ui.components.chats.selected_chats

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getResIdFromAttr
import ru.fenmevio.express.core_presentation.extensions.inflate
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.chat.ChatListVO

class SelectedChatVH(itemView: View, val onClickListener: (chatVO: ChatListVO) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(
            parent: ViewGroup,
            onClickListener: (chatVO: ChatListVO) -> Unit
        ): SelectedChatVH {
            val itemView = parent.inflate(R.layout.list_item_contacts_component_selected)
            return SelectedChatVH(itemView, onClickListener)
        }
    }

    fun onBind(chatListVO: ChatListVO) {
        // Holders are reused for other positions, so the listener is set again on each bind;
        // otherwise a tap would report the item bound earlier.
        itemView.setOnClickListener { onClickListener(chatListVO) }
        // No branch hides the delete icon, so every bound row shows it.
        itemView.findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
        // Any other ChatListVO variant sets no avatar and no name here.
        when (chatListVO) {
            is ChatListVO.Chat -> with(chatListVO) {
                bindAvatar(nameAvatarMeta, baseMeta.chatType)
                // The name becomes an empty string while the meta is not loaded.
                itemView.findViewById<TextView>(R.id.tv_name).text =
                    nameAvatarMeta.asLoaded()?.name ?: ""
            }

            is ChatListVO.Contact -> with(chatListVO) {
                bindAvatar(nameAvatarMeta, chatType)
                itemView.findViewById<TextView>(R.id.tv_name).text =
                    nameAvatarMeta.asLoaded()?.name ?: ""
            }

            is ChatListVO.Thread -> with(chatListVO) {
                // A thread takes its avatar style from the parent chat's type, not its own.
                bindAvatar(nameAvatarMeta, parentChatMeta.chatType)
                // The thread name is placed into the thread title format string; an unloaded name
                // is passed in as empty.
                itemView.findViewById<TextView>(R.id.tv_name).text =
                    itemView.context.getString(
                        R.string.chat_toolbar_title_thread,
                        nameAvatarMeta.asLoaded()?.name ?: ""
                    )
            }

            else -> Unit
        }
    }

    private fun bindAvatar(nameAvatarMeta: ChatListVO.NameAvatarMeta, chatType: String) {
        when (nameAvatarMeta) {
            is ChatListVO.NameAvatarMeta.NameAvatar -> {
                // A "notes" chat always gets the generated drawable, whatever avatar fields the
                // meta holds.
                if (chatType == "notes") {
                    itemView.findViewById<ImageView>(R.id.iv_avatar).setImageDrawable(
                        AvatarGenerator.generateForNotesChat(
                            itemView.context
                        )
                    )
                } else {
                    ImageLoader.loadCircleHashAvatar(
                        itemView.findViewById(R.id.iv_avatar),
                        nameAvatarMeta.avatar,
                        nameAvatarMeta.avatarInitials,
                        nameAvatarMeta.avatarHash()
                    )
                }
            }

            is ChatListVO.NameAvatarMeta.NotLoaded -> {
                // The placeholder is resolved from a theme attribute, so it follows the current
                // theme.
                itemView.findViewById<ImageView>(R.id.iv_avatar).setImageResource(
                    itemView.context.getResIdFromAttr(R.attr.noAvatarPlaceholder)
                )
            }
        }
    }
}
