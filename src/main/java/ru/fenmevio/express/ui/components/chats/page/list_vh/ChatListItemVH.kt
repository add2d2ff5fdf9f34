package ru.fenmevio.express.ui.components.chats.page.list_vh

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedImageResource
import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent
import ru.fenmevio.express.ui.components.chats.page.ChatsItemDataProvider

/**
 * Base row of the chat list: clicks and long clicks go to the intent handler, a chat row reports
 * when it is bound and recycled, and subclasses fill the avatar, name and connection type icon.
 */
open class ChatListItemVH(
    itemView: View,
    internal val intentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
    protected val dataProvider: ChatsItemDataProvider
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Drag-and-drop of rows: whether it is on, and the start of a drag from a row's handle.
     */
    interface DragHandlesController {
        fun isDragEnabled(): Boolean

        fun onActionDown(chatListVH: ChatListItemVH)

        fun setDragEnabled(enabled: Boolean)
    }

    val context: Context
        get() = itemView.context

    /**
     * Set by the rows that can be dragged (chats and threads), before their drag handle is touched.
     */
    lateinit var dragHandlesController: DragHandlesController

    /**
     * Armed when the drag handle is pressed, reset when the drag ends.
     */
    var draggable = false

    fun isReadyToBeDragged(): Boolean = draggable

    fun disableDragging() {
        draggable = false
    }

    private var boundItem: ChatListVO? = null

    open fun onBind(chatListVO: ChatListVO, isLastItem: Boolean) {
        boundItem = chatListVO
        itemView.setOnClickListener { intentHandler(ChatsComponentIntent.ChatsItemIntent.OnChatClick(chatListVO)) }
        itemView.setOnLongClickListener {
            intentHandler(ChatsComponentIntent.ChatsItemIntent.OnChatLongClick(chatListVO))
            true
        }
        if (chatListVO is ChatListVO.ChatItem) {
            intentHandler(ChatsComponentIntent.ChatsItemIntent.OnBindChat(chatListVO))
        }
    }

    open fun onViewRecycled() {
        val item = boundItem
        if (item is ChatListVO.ChatItem) {
            intentHandler(ChatsComponentIntent.ChatsItemIntent.OnUnbindChat(item.chatId))
        }
        boundItem = null
    }

    /**
     * Loads the avatar, or the initials on a color picked by the avatar id (the user's huid or the
     * chat id) while there is none.
     */
    fun setupAvatar(
        nameAvatarMeta: ChatListVO.NameAvatarMeta,
        membersType: String?,
        chatType: String?,
        id: String?
    ) {
        ImageLoader.loadCircleHashAvatar(
            itemView.findViewById<ImageView>(R.id.iv_avatar),
            nameAvatarMeta.asLoaded()?.avatar,
            nameAvatarMeta.avatarInitials(),
            nameAvatarMeta.avatarId() ?: id
        )
    }

    fun setupName(nameAvatarMeta: ChatListVO.NameAvatarMeta) {
        itemView.findViewById<TextView>(R.id.tv_name).text = nameAvatarMeta.name()
    }

    fun setupMembersType(chatType: String?, membersType: String?, isTrustedCtsUsers: Boolean) {
        itemView.findViewById<ImageView>(R.id.iv_conn_type).setTaggedImageResource(
            MembersTypeInteractor.getConnTypeIcon(
                chatType = chatType,
                membersType = membersType,
                isTrustedCtsUsers = isTrustedCtsUsers
            )
        )
    }

    /** A selected row is drawn activated. */
    open fun setSelected(selected: Boolean) {
        itemView.isActivated = selected
    }
}
