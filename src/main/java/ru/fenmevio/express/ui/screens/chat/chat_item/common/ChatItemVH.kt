/*
 * Base RecyclerView holder for chat rows. onBind stores the message's syncId, fills the time cell
 * and the new-messages bar, routes clicks and long clicks on the event container to overridable
 * hooks, and then starts or clears the highlight. onDirectUpdate lets one of those parts be
 * refreshed without a full rebind. showHighlight reads syncId, so onBind must run first.
 * Subclasses build their view with inflateEvent, which nests the event layout inside the shared
 * row shell.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.common

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider

import unnamed.ChatItemBackgroundAnimatorListener

abstract class ChatItemVH(
    itemView: View,
    val intentHandler: (ChatIntent.Messages) -> Unit,
    val dataProvider: MessagesDataProvider
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Reassigned on every bind, so code that reads it later sees the message bound at that moment,
     * not the one bound when it was created.
     */
    lateinit var syncId: String
    private var highlightAnimator: ValueAnimator? = null

    open fun onBind(state: MessageState) {
        syncId = state.syncId

        setupTimeCell(state)

        // Listeners are set again on each bind so the hooks get this message's state; a recycled
        // holder would otherwise act on stale state.
        itemView.findViewById<RelativeLayout>(R.id.event_container).setOnClickListener {
            setupOnEventClickListener(state)
        }
        itemView.findViewById<RelativeLayout>(R.id.event_container).setOnLongClickListener {
            setupOnEventLongClickListener(state)
        }

        showHighlight()
        setupNewMessageBar(state)
    }

    /**
     * FULL reruns onBind and the other listed types rerun only the matching step; any other update
     * type leaves the view unchanged.
     */
    open fun onDirectUpdate(updateType: ChatMessagesData.Update.UpdateType, state: MessageState) {
        when (updateType) {
            ChatMessagesData.Update.UpdateType.FULL -> onBind(state)
            ChatMessagesData.Update.UpdateType.TIME_CELL -> setupTimeCell(state)
            ChatMessagesData.Update.UpdateType.NEW_MESSAGES_BAR -> setupNewMessageBar(state)
            ChatMessagesData.Update.UpdateType.HIGHLIGHT -> showHighlight()
            else -> {
            }
        }
    }

    open fun setupNewMessageBar(state: MessageState) {
        itemView.findViewById<TextView>(R.id.tv_new_messages_bar).visibility = if (state.isNewMessageBarVisible) View.VISIBLE else View.GONE
    }

    open fun setupTimeCell(state: MessageState) {
        if (state.timeCellName != null) {
            itemView.findViewById<TextView>(R.id.tv_time_cell).text = state.timeCellName
            itemView.findViewById<TextView>(R.id.tv_time_cell).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tv_time_cell).visibility = View.GONE
        }
    }

    open fun showHighlight() {
        val context = itemView.context
        if (dataProvider.isMessageHighlighted(syncId)) {
            // Blocks recycling while the fade runs so the animated view is not reused for another
            // message; onAnimationEnd allows it again.
            setIsRecyclable(false)
            highlightAnimator?.cancel()
            // With three stops, the blue holds for the first half of the animation's progress and
            // fades to transparent in the second half, over 2000 ms in total.
            val animator = ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    ContextCompat.getColor(context, R.color.tory_blue),
                    ContextCompat.getColor(context, R.color.tory_blue),
                    ContextCompat.getColor(context, R.color.transparent)
            )
            animator.duration = 2000
            animator.addUpdateListener(ChatItemBackgroundAnimatorListener(this))
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Reports the highlight as finished for the syncId bound at that moment, then
                    // allows recycling again.
                    intentHandler(ChatIntent.Messages.OnMessagesHighlighted(syncId))
                    setIsRecyclable(true)
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }

            })
            animator.start()
            highlightAnimator = animator
        } else {
            // Clears any colour left from an earlier highlight when the holder is reused for a
            // message that is not highlighted.
            itemView.findViewById<RelativeLayout>(R.id.event_container).setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
    }

    open fun setupOnEventClickListener(state: MessageState) {

    }

    open fun setupOnEventLongClickListener(state: MessageState): Boolean = false

    companion object {
        /**
         * The outer row is inflated unattached so RecyclerView can add it. The event layout is
         * inflated directly into event_container, and the outer view is returned.
         */
        fun inflateEvent(inflater: LayoutInflater, parent: ViewGroup, @LayoutRes eventRes: Int): View {
            val view = inflater.inflate(R.layout.list_item_chat, parent, false)
            inflater.inflate(eventRes, view.findViewById<RelativeLayout>(R.id.event_container))
            return view
        }
    }

}
