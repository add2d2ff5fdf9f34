package ru.fenmevio.express.ui.components.chats.page.list_vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent
import ru.fenmevio.express.ui.components.chats.page.ChatsItemDataProvider
import ru.fenmevio.express.utils.TimeUtil
import unnamed.ChatListItemTouchListener

/**
 * Chat row of the chat list: last event or typing user, time, unread counter, pin and mute marks,
 * and a drag handle shown while drag mode is on.
 */
open class ChatListChatVH(
    itemView: View,
    intentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
    dataProvider: ChatsItemDataProvider,
    dragHandlesController: DragHandlesController
) : ChatListItemVH(itemView, intentHandler, dataProvider) {

    init {
        this.dragHandlesController = dragHandlesController
        // Pressing the handle arms dragging; the touch helper then starts the drag.
        itemView.findViewById<ImageView>(R.id.iv_drag_handle).setOnTouchListener(ChatListItemTouchListener(this))
    }

    override fun onBind(chatListVO: ChatListVO, isLastItem: Boolean) {
        super.onBind(chatListVO, isLastItem)
        if (chatListVO !is ChatListVO.Chat) return
        with(chatListVO) {
            setupAvatar(nameAvatarMeta, baseMeta.membersType, baseMeta.chatType, chatId)
            setupName(nameAvatarMeta)
            setupMembersType(baseMeta.chatType, baseMeta.membersType, baseMeta.isTrustedCtsUsers)
            setupChatItem(this, isLastItem)
        }
    }

    /**
     * Binds what chats and threads have in common.
     */
    protected fun setupChatItem(chatItem: ChatListVO.ChatItem, isLastItem: Boolean) {
        val baseMeta = chatItem.baseMeta
        val lastEvent = chatItem.lastEventMeta as? ChatListVO.LastEventMeta.Event

        // A typing user replaces the last event until typing stops.
        val typingUsername = chatItem.typingUsername
        itemView.findViewById<TextView>(R.id.tv_last_message).text = when {
            typingUsername != null -> context.getString(R.string.chat_list_typing, typingUsername)
            lastEvent != null -> lastEvent.body?.textWithoutMarkdown ?: ""
            else -> ""
        }

        // Today's events show the time of day, older ones the date.
        val timestamp = lastEvent?.timestamp ?: baseMeta.timestamp
        itemView.findViewById<TextView>(R.id.tv_time).text =
            if (TimeUtil.isSameDay(timestamp.time, System.currentTimeMillis())) {
                TimeUtil.format(timestamp, TIME_PATTERN)
            } else {
                TimeUtil.format(timestamp, DATE_PATTERN)
            }

        val unread = baseMeta.unreadMessages
        itemView.findViewById<TextView>(R.id.tv_unread_counter).isVisible = unread > 0 || baseMeta.isUnread
        itemView.findViewById<TextView>(R.id.tv_unread_counter).text = if (unread > 0) unread.toString() else ""

        itemView.findViewById<ImageView>(R.id.iv_pinned).isVisible = baseMeta.isPinned
        itemView.findViewById<ImageView>(R.id.iv_muted).isVisible = !baseMeta.isNotificationsEnabled
        // Only pinned rows can be reordered, and only while drag mode is on.
        itemView.findViewById<ImageView>(R.id.iv_drag_handle).isVisible =
            baseMeta.isPinned && dragHandlesController.isDragEnabled()

        setSelected(chatItem.isSelected)
        itemView.findViewById<View>(R.id.v_divider).isVisible = !isLastItem
    }

    companion object {
        private const val TIME_PATTERN = "HH:mm"
        private const val DATE_PATTERN = "dd.MM.yy"

        fun newInstance(
            parent: ViewGroup,
            intentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
            dataProvider: ChatsItemDataProvider,
            dragHandlesController: DragHandlesController
        ): ChatListChatVH {
            return ChatListChatVH(
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_chat_list_chat, parent, false),
                intentHandler = intentHandler,
                dataProvider = dataProvider,
                dragHandlesController = dragHandlesController
            )
        }
    }
}
