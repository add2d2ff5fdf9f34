package ru.fenmevio.express.ui.screens.chat.messages

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.MessagesDirection
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import unnamed.AnimatedViewUpdater
import unnamed.ChatViewRunnable
import unnamed.ResourceReleaseRunnable
import unnamed.ViewClickDispatcher2

/**
 * The message list of the chat screen. Messages are ordered newest first, so the list is laid out
 * reversed with position 0 at the bottom. While scrolling it asks for more history near either
 * end, reports which messages came into and went out of view, shows the day of the topmost
 * message and a button that scrolls back to the bottom.
 */
class ChatMessagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MessagesViewCallback {

    internal var intentHandler: ((ChatIntent.Messages) -> Unit)? = null
    private var adapter: MessagesRvAdapter? = null
    private var visibleSyncIds: Set<String> = emptySet()
    private var verticalScrollEnabled = true
    private var timeAnimator: ValueAnimator? = null

    // The list size at the last request in each direction, so one edge asks only once per page.
    private var backwardRequestedAt = -1
    private var forwardRequestedAt = -1

    private val layoutManager = object : LinearLayoutManager(context, VERTICAL, true) {
        override fun canScrollVertically(): Boolean = verticalScrollEnabled && super.canScrollVertically()
    }

    private val hideTimeRunnable = Runnable { animateTime(visible = false) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_chat_messages, this, true)
        findViewById<RecyclerView>(R.id.rv_chat_messages).apply {
            layoutManager = this@ChatMessagesView.layoutManager
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onListScrolled()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        postDelayed(hideTimeRunnable, TIME_LABEL_HIDE_DELAY)
                    } else {
                        removeCallbacks(hideTimeRunnable)
                        animateTime(visible = true)
                    }
                }
            })
        }
        findViewById<FloatingActionButton>(R.id.fab_scroll_to_bottom).setOnClickListener(ViewClickDispatcher2(this, 3))
    }

    /**
     * Binds the list of messages. The adapter reads this list directly, so a new adapter is made
     * only when a different list instance arrives; changes inside the list come through handleData.
     */
    fun attach(
        messages: List<MessageState>,
        intentHandler: (ChatIntent.Messages) -> Unit,
        dataProvider: MessagesDataProvider
    ) {
        this.intentHandler = intentHandler
        if (adapter?.messages === messages) return
        val recyclerView = findViewById<RecyclerView>(R.id.rv_chat_messages)
        adapter = MessagesRvAdapter(messages, intentHandler, this, dataProvider).also {
            it.recyclerView = recyclerView
            recyclerView.adapter = it
        }
        visibleSyncIds = emptySet()
        backwardRequestedAt = -1
        forwardRequestedAt = -1
    }

    /**
     * Drops the host's handler and the adapter, which holds the messages and the data provider.
     * attach binds them again.
     */
    fun detach() {
        removeCallbacks(hideTimeRunnable)
        timeAnimator?.cancel()
        timeAnimator = null
        findViewById<RecyclerView>(R.id.rv_chat_messages).adapter = null
        adapter = null
        intentHandler = null
    }

    fun handleData(data: ChatMessagesData) {
        val adapter = adapter ?: return
        val recyclerView = findViewById<RecyclerView>(R.id.rv_chat_messages)
        when (data) {
            is ChatMessagesData.Insert -> {
                val wasAtBottom = layoutManager.findFirstVisibleItemPosition() <= 0
                adapter.insertMessages(data.index, data.messages.size)
                // New messages at the bottom stay in view when the list was already there.
                if (!data.blockScroll && data.index == 0 && wasAtBottom) {
                    recyclerView.scrollToPosition(0)
                }
            }
            is ChatMessagesData.ClearMessages -> adapter.clear()
            is ChatMessagesData.Remove -> adapter.removeMessage(data.index)
            is ChatMessagesData.Update -> adapter.performDirectUpdate(data)
            is ChatMessagesData.ScrollToPosition -> {
                if (data.smoothScroll) recyclerView.smoothScrollToPosition(data.index)
                else layoutManager.scrollToPositionWithOffset(data.index, recyclerView.height / 2)
            }
            is ChatMessagesData.ScrollToBottom -> recyclerView.scrollToPosition(0)
            is ChatMessagesData.ScrollToTop -> {
                if (adapter.itemCount > 0) recyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    /** Blurs the messages and hides the list while the chat is connecting. */
    fun showBlur() {
        post(ChatViewRunnable(this, 1))
    }

    fun hideBlur() {
        post(ResourceReleaseRunnable(this, 1))
    }

    override fun switchScrollVertically(enabled: Boolean) {
        verticalScrollEnabled = enabled
    }

    private fun onListScrolled() {
        val adapter = adapter ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return

        val fab = findViewById<FloatingActionButton>(R.id.fab_scroll_to_bottom)
        if (first > 0) fab.show() else fab.hide()

        // Older history lies at the top (the end of the list), newer at the bottom.
        if (last >= adapter.itemCount - 1 - LOAD_MORE_THRESHOLD && backwardRequestedAt != adapter.itemCount) {
            backwardRequestedAt = adapter.itemCount
            intentHandler?.invoke(ChatIntent.Messages.LoadMoreMessages(MessagesDirection.BACKWARD))
        }
        if (first <= LOAD_MORE_THRESHOLD && forwardRequestedAt != adapter.itemCount) {
            forwardRequestedAt = adapter.itemCount
            intentHandler?.invoke(ChatIntent.Messages.LoadMoreMessages(MessagesDirection.FORWARD))
        }

        val nowVisible = adapter.getRangeOfMessages(first, last + 1).map { it.syncId }.toSet()
        val newVisible = nowVisible - visibleSyncIds
        val newGone = visibleSyncIds - nowVisible
        visibleSyncIds = nowVisible
        if (newVisible.isNotEmpty() || newGone.isNotEmpty()) {
            intentHandler?.invoke(ChatIntent.Messages.OnMessagesScrolled(newVisible, newGone))
        }

        // The day label belongs to the oldest message of a day, the nearest one above the top row.
        var position = last
        var timeCell: String? = null
        while (timeCell == null && position < adapter.itemCount) {
            timeCell = adapter.getOrNull(position)?.timeCellName
            position++
        }
        findViewById<TextView>(R.id.tv_messages_time).text = timeCell
    }

    private fun animateTime(visible: Boolean) {
        val label = findViewById<TextView>(R.id.tv_messages_time)
        timeAnimator?.cancel()
        timeAnimator = ValueAnimator.ofFloat(label.alpha, if (visible) 1f else 0f).apply {
            duration = TIME_LABEL_FADE_DURATION
            addUpdateListener(AnimatedViewUpdater(this@ChatMessagesView, 1))
            start()
        }
    }

    companion object {
        private const val LOAD_MORE_THRESHOLD = 5
        private const val TIME_LABEL_HIDE_DELAY = 1500L
        private const val TIME_LABEL_FADE_DURATION = 200L
    }
}
