/*
 * Builds one page of the chats screen: it inflates the page layout, wires its RecyclerView to a
 * ChatsComponentRvAdapter and LinearLayoutManager, and turns user actions into ChatsPageIntent
 * values for chatsPageIntentHandler. On ALL and THREADS pages an ItemTouchHelper drags pinned
 * rows; holders start drags through dragAndDropController, whose flag the adapter reads before
 * accepting moves. Scrolling near either end requests more data, and the show/hide methods post
 * placeholder and shimmer changes to the UI thread.
 */
package ru.fenmevio.express.ui.components.chats.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.chats_component_page_view.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent
import ru.fenmevio.express.ui.components.chats.PageType
import ru.fenmevio.express.ui.components.chats.ViewMode
import ru.fenmevio.express.ui.components.chats.page.list_vh.ChatListItemVH
import ru.fenmevio.express.ui.screens.common.EndlessScrollListenerV2

class ChatsComponentPageVH(
    context: Context,
    val title: String,
    val type: PageType,
    pageSize: Int,
    viewMode: ViewMode,
    chatsItemIntentHandler: (ChatsComponentIntent.ChatsItemIntent) -> Unit,
    chatsItemDataProvider: ChatsItemDataProvider,
    private val chatsPageIntentHandler: (ChatsComponentIntent.ChatsPageIntent) -> Unit
) {
    val pageView: View = LayoutInflater.from(context)
        .inflate(R.layout.chats_component_page_view, null, false)

    val layoutManager = LinearLayoutManager(context)

    /**
     * Other page types get null, and then the safe call to startDrag in dragAndDropController does
     * nothing; swiping is never enabled.
     */
    val touchHelper: ItemTouchHelper? =
        if (type == PageType.ALL || type == PageType.THREADS) {
            ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
                DRAG_DIRECTIONS,
                NO_DIRECTIONS
            ) {
                override fun getDragDirs(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // Only a ChatListItemVH that reports it is ready may be dragged; headers and
                    // other holders get NO_DIRECTIONS.
                    if (viewHolder is ChatListItemVH && viewHolder.isReadyToBeDragged())
                        return super.getDragDirs(recyclerView, viewHolder)
                    else
                        return NO_DIRECTIONS
                }

                override fun onMove(
                    rv: RecyclerView,
                    draggedVH: RecyclerView.ViewHolder,
                    targetVH: RecyclerView.ViewHolder
                ): Boolean {
                    val adapter = rv.adapter as? ChatsComponentRvAdapter
                    val layoutManager = rv.layoutManager as? LinearLayoutManager
                    // The list is not reordered here: the from/to pair goes out as
                    // OnSwapPinnedItems, and true tells ItemTouchHelper the move was accepted.
                    // With drag mode off, false keeps the row in place.
                    if (adapter != null && layoutManager != null) {
                        if (adapter.isDragModeEnabled()) {
                            val from = draggedVH.absoluteAdapterPosition
                            val to = targetVH.absoluteAdapterPosition
                            chatsPageIntentHandler(ChatsComponentIntent.ChatsPageIntent.OnSwapPinnedItems(from, to))
                            return true
                        }
                    }
                    return false
                }

                override fun isItemViewSwipeEnabled(): Boolean = false
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    super.clearView(recyclerView, viewHolder)

                    // Swiping is off and only ChatListItemVH holders get drag directions, so the
                    // holder released here is expected to be one.
                    viewHolder as ChatListItemVH

                    viewHolder.disableDragging()

                    // After the drop the row's final position is reported with its chatId; rows
                    // that are not ChatListVO.ChatItem end without an intent. adapter here is this
                    // page's field, set during construction before any drag can start.
                    val position = viewHolder.absoluteAdapterPosition
                    if (position in 0..adapter.itemCount) {
                        val chatVO: ChatListVO.ChatItem = (adapter.chats[position] as? ChatListVO.ChatItem) ?: return
                        chatsPageIntentHandler(ChatsComponentIntent.ChatsPageIntent.OnChangePinnedChatPosition(chatVO.chatId, position))
                    }

                }

            })
        } else {
            null
        }

    /**
     * Shared with chat and thread holders, which call onActionDown to start a drag; the adapter
     * reads isDragEnabled before onMove sends swap intents.
     */
    private val dragAndDropController = object: ChatListItemVH.DragHandlesController {
        private var _dragEnabled = false

        override fun isDragEnabled(): Boolean {
            return _dragEnabled
        }

        override fun onActionDown(chatListVH: ChatListItemVH) {
            touchHelper?.startDrag(chatListVH)
        }

        override fun setDragEnabled(enabled: Boolean) {
            _dragEnabled = enabled
        }
    }

    val adapter = ChatsComponentRvAdapter(
        viewMode is ViewMode.Select,
        chatsItemIntentHandler,
        chatsItemDataProvider,
        dragAndDropController,
        layoutManager,
        pageSize,
    )

    init {
        pageView.rv_chats.apply {
            layoutManager = this@ChatsComponentPageVH.layoutManager
            adapter = this@ChatsComponentPageVH.adapter
            // No item animator, so updates dispatched from setChats appear without change
            // animations.
            setHasFixedSize(true)
            itemAnimator = null
        }

        touchHelper?.attachToRecyclerView(pageView.rv_chats)

        pageView.rv_chats.addOnScrollListener(object : EndlessScrollListenerV2(this@ChatsComponentPageVH.layoutManager, 10) {
           override fun getFirstItemId(view: RecyclerView): Long {
                // Returns -1 for a missing or empty adapter. Otherwise it returns the stable id at
                // index 0, or at index 1 when the list starts with a header; a null id also
                // becomes -1.
                if (view.adapter == null || view.adapter?.itemCount == 0)
                    return -1

                // Skip a leading header so the id belongs to the first real item
                return (if (adapter.chats.firstOrNull() is ChatListVO.Header) {
                    view.adapter?.getItemId(1)
                } else {
                    view.adapter?.getItemId(0)
                }) ?: -1
            }

            // Forward maps to OnLoadMoreUp and backward to OnLoadMoreDown, each carrying this
            // page's type and the current item count.
            override fun onLoadMoreForward(totalItemsCount: Int, view: RecyclerView) {
                this@ChatsComponentPageVH.chatsPageIntentHandler(
                    ChatsComponentIntent.ChatsPageIntent.OnLoadMoreUp(type, totalItemsCount)
                )
            }

            override fun onLoadMoreBackward(totalItemsCount: Int, view: RecyclerView) {
                this@ChatsComponentPageVH.chatsPageIntentHandler(
                    ChatsComponentIntent.ChatsPageIntent.OnLoadMoreDown(type, totalItemsCount)
                )
            }
        })

        pageView.btn_cts_connect.setOnClickListener {
            chatsPageIntentHandler(
                ChatsComponentIntent.ChatsPageIntent.OnConnectCtsButtonClick
            )
        }
    }

    /**
     * Both drag-mode methods flip the shared flag and rebind every row so bound holders can pick
     * up the new state.
     */
    fun disableDragMode() {
        dragAndDropController.setDragEnabled(false)
        adapter.notifyDataSetChanged()
    }

    fun enableDragMode() {
        dragAndDropController.setDragEnabled(true)
        adapter.notifyDataSetChanged()
    }

    /**
     * Posted to pageView, so each change runs on the UI thread after work already queued there, in
     * call order.
     */
    fun showNoChatsView() {
        pageView.post {
            pageView.NoChatsPlaceholder.show()
        }
    }

    fun hideNoChatsView() {
        pageView.post {
            pageView.NoChatsPlaceholder.hide()
        }
    }

    fun showEmptySearchChatsView() {
        pageView.post {
            pageView.NoChatsPlaceholder.switchToSearchEmpty()
        }
    }

    /**
     * Hiding either the search-empty or the CTS-unauthorized state calls switchToChatsEmpty, so
     * both return the placeholder to the same chats-empty state.
     */
    fun hideEmptySearchChatsView() {
        pageView.post {
            pageView.NoChatsPlaceholder.switchToChatsEmpty()
        }
    }

    fun showCtsUnauthorizedView() {
        pageView.post {
            pageView.NoChatsPlaceholder.switchToCtsUnauthorized()
        }
    }

    fun hideCtsUnauthorizedView() {
        pageView.post {
            pageView.NoChatsPlaceholder.switchToChatsEmpty()
        }
    }

    fun showLoading() {
        pageView.post {
            pageView.VShimmer.show()
        }
    }

    fun hideLoading() {
        pageView.post {
            pageView.VShimmer.hide()
        }
    }

    companion object {
        /**
         * Only vertical drags are allowed; NO_DIRECTIONS (0) serves both for swipe directions and
         * for rows that must not move.
         */
        const val DRAG_DIRECTIONS = ItemTouchHelper.DOWN or ItemTouchHelper.UP

        const val NO_DIRECTIONS = 0
    }
}
