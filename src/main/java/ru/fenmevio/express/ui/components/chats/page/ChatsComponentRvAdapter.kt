/*
 * Displays a page's chat rows: it keeps the current items in chats, maps each item to a view type,
 * creates the matching holder and binds it. setChats diffs new data against the stored list and
 * hands the updates to a MutableListUpdateCallBack built from the page's layout manager and page
 * size. Select mode and the shared drag controller, both fixed at construction, decide which
 * holders are created and whether drags produce moves.
 */
package ru.fenmevio.express.ui.components.chats.page

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.NoWhenBranchMatchedException
import ru.fenmevio.express.core_presentation.utils.recycler_view.MutableListUpdateCallBack
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent
import ru.fenmevio.express.ui.components.chats.page.list_vh.ChatListCatalogItemVH
import ru.fenmevio.express.ui.components.chats.page.list_vh.ChatListChatVH
import ru.fenmevio.express.ui.components.chats.page.list_vh.ChatListContactVH
import ru.fenmevio.express.ui.components.chats.page.list_vh.ChatListHeaderVH
import ru.fenmevio.express.ui.components.chats.page.list_vh.ChatListItemVH
import ru.fenmevio.express.ui.components.chats.page.list_vh.ChatListThreadItemVH
import ru.fenmevio.express.ui.components.chats.page.list_vh.SelectChatListItemVH
import ru.fenmevio.express.ui.components.chats.page.list_vh.SelectThreadItemVH

class ChatsComponentRvAdapter(
    val selectMode: Boolean,
    val intentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
    val dataProvider: ChatsItemDataProvider,
    val dragHandlesController: ChatListItemVH.DragHandlesController,
    layoutManager: LinearLayoutManager,
    pageSize: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val updateCallback: MutableListUpdateCallBack =
        MutableListUpdateCallBack(layoutManager, this, pageSize, true)

    /**
     * Copy-on-write list: each write copies the backing array, so an iteration sees the contents
     * as they were when it began.
     */
    val chats: MutableList<ChatListVO> = CopyOnWriteArrayList()

    init {
        // Ids come from getItemId, so rows keep their identity across rebinds.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return chats.size
    }

    /**
     * The id is the viewId hash widened to Long; a position outside the list gives 0.
     */
    override fun getItemId(position: Int): Long {
        return chats.getOrNull(position)?.viewId?.hashCode()?.toLong() ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val item = chats.getOrNull(position) ?: return -1

        // Order matters: in select mode a thread gets VIEW_TYPE_SELECT_THREAD (7), any other
        // non-header item gets VIEW_TYPE_SELECT_CHAT (4), and a header still falls through to
        // VIEW_TYPE_HEADER (5). A position past the end returns -1, which onCreateViewHolder
        // rejects.
        return when {
            selectMode && item is ChatListVO.Thread -> VIEW_TYPE_SELECT_THREAD
            selectMode && item !is ChatListVO.Header -> VIEW_TYPE_SELECT_CHAT
            item is ChatListVO.Chat -> VIEW_TYPE_CHAT
            item is ChatListVO.CatalogItem -> VIEW_TYPE_CATALOG_ITEM
            item is ChatListVO.Contact -> VIEW_TYPE_CONTACT
            item is ChatListVO.Header -> VIEW_TYPE_HEADER
            item is ChatListVO.Thread -> VIEW_TYPE_THREAD
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Drags count only outside select mode and while the page has drag mode enabled.
     */
    fun isDragModeEnabled(): Boolean {
        return !selectMode && dragHandlesController.isDragEnabled()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION)
            return

        // lastItem is true for the final row, e.g. position 9 in a 10-item list; a holder of an
        // unexpected class is left unbound.
        val lastItem = position == chats.lastIndex
        val item = chats.getOrNull(position)
        val isChatVO =
            item is ChatListVO.Chat || item is ChatListVO.Thread || item is ChatListVO.CatalogItem || item is ChatListVO.Contact
        if (isChatVO && item != null) {
            (holder as? ChatListItemVH)?.onBind(item, lastItem)
        } else if (item is ChatListVO.Header) {
            (holder as? ChatListHeaderVH)?.onBind(header = item)
        }
    }

    /**
     * Only chat and thread holders receive dragHandlesController; select, catalog and contact rows
     * cannot start drags.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CHAT -> ChatListChatVH.newInstance(
                parent,
                intentHandler,
                dataProvider,
                dragHandlesController
            )
            VIEW_TYPE_CATALOG_ITEM -> ChatListCatalogItemVH.newInstance(
                parent,
                intentHandler,
                dataProvider
            )
            VIEW_TYPE_CONTACT -> ChatListContactVH.newInstance(
                parent,
                intentHandler,
                dataProvider
            )
            VIEW_TYPE_HEADER -> ChatListHeaderVH.newInstance(parent)
            VIEW_TYPE_SELECT_CHAT -> SelectChatListItemVH.newInstance(
                parent,
                intentHandler,
                dataProvider
            )
            VIEW_TYPE_THREAD -> ChatListThreadItemVH.newInstance(
                parent,
                intentHandler,
                dataProvider,
                dragHandlesController
            )
            VIEW_TYPE_SELECT_THREAD -> SelectThreadItemVH.newInstance(
                parent,
                intentHandler,
                dataProvider
            )
            else -> throw IllegalArgumentException("Wrong viewType=$viewType")
        }
    }

    /**
     * Gives chat-style holders their own onViewRecycled hook before the default handling.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ChatListItemVH)?.onViewRecycled()
        super.onViewRecycled(holder)
    }

    fun setChats(newChats: List<ChatListVO>) {
        // The diff must be computed before clear: the callback holds chats itself, not a copy, so
        // clearing first would compare against an empty list. Updates are dispatched after addAll
        // so notifications match the stored contents.
        val diff =
            DiffUtil.calculateDiff(ChatsComponentDiffCallback(chats, newChats))
        chats.clear()
        chats.addAll(newChats)
        diff.dispatchUpdatesTo(updateCallback)
    }

    companion object {
        const val VIEW_TYPE_CHAT = 1
        const val VIEW_TYPE_CATALOG_ITEM = 2
        const val VIEW_TYPE_CONTACT = 3
        const val VIEW_TYPE_SELECT_CHAT = 4
        const val VIEW_TYPE_HEADER = 5
        const val VIEW_TYPE_THREAD = 6
        const val VIEW_TYPE_SELECT_THREAD = 7
    }
}
