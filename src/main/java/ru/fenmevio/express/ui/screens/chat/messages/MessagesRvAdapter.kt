/*
 * Adapter that shows a message list it does not own: the caller changes `messages` itself and then
 * calls `insertMessages`, `removeMessage`, `clear` or `performDirectUpdate` to tell the
 * RecyclerView. `ChatItemVHCreator` picks a view type for each message and builds the matching
 * holder. `recyclerView` must be assigned before `performDirectUpdate` is called.
 */
package ru.fenmevio.express.ui.screens.chat.messages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.chat_item.ChatItemVHCreator
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatItemVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class MessagesRvAdapter(
    val messages: List<MessageState>,
    intentHandler: (ChatIntent.Messages) -> Unit,
    messagesViewCallback: MessagesViewCallback,
    dataProvider: MessagesDataProvider
) : RecyclerView.Adapter<ChatItemVH>() {

    /**
     * Must be set before `performDirectUpdate` runs, or reading it throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var recyclerView: RecyclerView

    private val itemCreator = ChatItemVHCreator(intentHandler, messagesViewCallback, dataProvider)

    fun clear() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemId(position: Int): Long {
        // Derives a stable id from the hash of `syncId`. It gives -1 when the position is out of
        // range or `syncId` is null.
        return messages.getOrNull(position)?.syncId?.hashCode()?.toLong() ?: -1L
    }

    override fun getItemViewType(position: Int): Int {
        return itemCreator.getChatItemType(messages[position])
    }

    fun getOrNull(position: Int) = messages.getOrNull(position)

    /**
     * Only the upper bound is checked: with 10 messages, (3, 12) returns an empty list, while (3,
     * 10) returns the last seven.
     */
    fun getRangeOfMessages(fromPosition: Int, toPosition: Int) =
        if (toPosition <= messages.size) messages.subList(fromPosition, toPosition) else emptyList()

    fun insertMessages(positionStart: Int, itemCount: Int) {
        notifyItemRangeInserted(positionStart, itemCount)
    }

    /**
     * If the item's holder is on screen, it updates in place through `onDirectUpdate` without a
     * rebind. Otherwise the item is marked changed so it binds when it next appears.
     */
    fun performDirectUpdate(update: ChatMessagesData.Update) {
        val messageToUpdate = messages.getOrNull(update.index) ?: return
        val chatItem = recyclerView.findViewHolderForAdapterPosition(update.index) as? ChatItemVH
        if (chatItem == null) {
            notifyItemChanged(update.index)
        } else {
            chatItem.onDirectUpdate(update.updateType, messageToUpdate)
        }
    }

    fun removeMessage(position: Int) {
        notifyItemRemoved(position)
    }

    override fun onBindViewHolder(holder: ChatItemVH, position: Int) {
        // Skips binding when RecyclerView passes `NO_POSITION`.
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            holder.onBind(messages[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, chatItemType: Int): ChatItemVH =
        itemCreator.create(parent, chatItemType)
}
