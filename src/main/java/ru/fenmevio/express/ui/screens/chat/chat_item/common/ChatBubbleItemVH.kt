/*
 * Draws chat messages that sit inside a bubble: it inflates a "my" or "foreign" bubble shell with
 * a per-type content layout, then on bind wires touch handling, the avatar, the background, the
 * stealth timer, the send-failure icon, the bot keyboard and the hidden-message cover.
 * onDirectUpdate reruns only the setup steps tied to the aspect that changed. Background and cover
 * choices read selection state from dataProvider on every call, so a BACKGROUND update reruns
 * both. Each touch goes through a MessageTouchListener that turns clicks, long clicks, span taps
 * and swipes into ChatIntent.Messages for intentHandler. Swipes also switch list scrolling off and
 * on through messagesViewCallback.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.common

import android.text.style.URLSpan
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ru.fenmevio.express.R
import ru.fenmevio.express.core_markdown.spans.CustomUrlSpan
import ru.fenmevio.express.core_presentation.extensions.getResIdFromAttr
import ru.fenmevio.express.core_presentation.extensions.setDelayOnClickListener
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkParser
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.chat_item.MessageTouchListener
import ru.fenmevio.express.ui.screens.chat.domain.BackgroundType
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback
import ru.fenmevio.express.ui.screens.chat.mention.UserMentionSpan
import ru.fenmevio.express.ui.views.botx.BotxKeyboardView
import ru.fenmevio.express.utils.TimeUtil
import unnamed.ViewHolderLongClickListener2

/**
 * Subclasses build their item view with inflateBubble and may override the open setup steps;
 * messagesViewCallback is kept so the swipe handlers can lock vertical scrolling.
 */
abstract class ChatBubbleItemVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider,
    val messagesViewCallback: MessagesViewCallback,
) : ChatItemVH(itemView, intentHandler, dataProvider) {

    companion object {
        /**
         * The layout is the right-aligned "my" shell when messageRight is true, else the foreign
         * shell; inflateEvent builds the outer view from it, and the content layout is inflated
         * into the bubble_content container.
         */
        fun inflateBubble(
            inflater: LayoutInflater,
            parent: ViewGroup,
            messageRight: Boolean,
            @LayoutRes bubbleContent: Int,
        ): View {
            val layout = if (messageRight) {
                R.layout.list_item_chat_bubble_my
            } else {
                R.layout.list_item_chat_bubble_foreign
            }
            val itemView = inflateEvent(inflater, parent, layout)
            // Zero is never a valid layout id, so passing 0 yields a bubble shell with no inner
            // content.
            if (bubbleContent != 0) {
                inflater.inflate(bubbleContent, itemView.findViewById(R.id.bubble_content))
            }
            return itemView
        }
    }

    /**
     * Returns a theme attribute, not a drawable; setupBubbleBackground resolves it against the
     * item's context. The result comes from three choices: type, whether the message is selected,
     * and isLastSenderMsg, which picks the "2" variants. For example, a CORPORATE message that is
     * selected and is the sender's last gives chatMessageMyCorporate2SelectedBubble. Since the
     * when is an expression over the enum, a new BackgroundType value will not compile until a
     * branch is added here.
     */
    open fun getBackgroundRes(state: MessageState): Int {
        val background = state.background
        return when (background.type) {
            BackgroundType.PRIVATE -> {
                // Selection is read live from dataProvider, so the same state can map to a
                // different bubble once selection toggles.
                if (dataProvider.isMessageSelected(state.syncId)) {
                    if (background.isLastSenderMsg) {
                        R.attr.chatMessageMyPrivate2SelectedBubble
                    } else {
                        R.attr.chatMessageMyPrivateSelectedBubble
                    }
                } else {
                    if (background.isLastSenderMsg) {
                        R.attr.chatMessageMyPrivate2Bubble
                    } else {
                        R.attr.chatMessageMyPrivateBubble
                    }
                }
            }
            BackgroundType.CORPORATE -> {
                if (dataProvider.isMessageSelected(state.syncId)) {
                    if (background.isLastSenderMsg) {
                        R.attr.chatMessageMyCorporate2SelectedBubble
                    } else {
                        R.attr.chatMessageMyCorporateSelectedBubble
                    }
                } else {
                    if (background.isLastSenderMsg) {
                        R.attr.chatMessageMyCorporate2Bubble
                    } else {
                        R.attr.chatMessageMyCorporateBubble
                    }
                }
            }

            BackgroundType.FOREIGN -> {
                if (dataProvider.isMessageSelected(state.syncId)) {
                    if (background.isLastSenderMsg) {
                        R.attr.chatMessageForeign2SelectedBubble
                    } else {
                        R.attr.chatMessageForeignSelectedBubble
                    }
                } else {
                    if (background.isLastSenderMsg) {
                        R.attr.chatMessageForeign2Bubble
                    } else {
                        R.attr.chatMessageForeignBubble
                    }
                }
            }
        }
    }

    /**
     * The event_container listener is the parent one (isParentView true) and owns the message
     * text's spans; setupSenderAvatar and setupBotxKeyboard later add child listeners on views
     * inside it.
     */
    override fun onBind(state: MessageState) {
        super.onBind(state)

        val tvMessageText: TextView = itemView.findViewById(R.id.tv_message_body)

        // set text click listener longClick listener
        setupTouchListener(state.syncId, itemView.findViewById(R.id.event_container), tvMessageText, true)
        setupSenderAvatar(state)
        setupBubbleBackground(state)
        setupStealthTimer(state)
        setupSendingFailed(state)
        // botx keyboard
        setupBotxKeyboard(state)
        setupHiddenView(state)
    }

    /**
     * Only the listed update types rebuild views here; any other type is left to the superclass.
     */
    override fun onDirectUpdate(
        updateType: ChatMessagesData.Update.UpdateType,
        state: MessageState
    ) {
        super.onDirectUpdate(updateType, state)

        when (updateType) {
            // The cover drawable also depends on selection and type, so it is refreshed together
            // with the bubble.
            ChatMessagesData.Update.UpdateType.BACKGROUND -> {
                setupBubbleBackground(state)
                setupHiddenView(state)
            }

            ChatMessagesData.Update.UpdateType.STEALTH -> setupStealthTimer(state)
            ChatMessagesData.Update.UpdateType.STATUS -> setupSendingFailed(state)
            ChatMessagesData.Update.UpdateType.BOTX -> setupBotxKeyboard(state)
            else -> {}
        }
    }

    /**
     * The keyboard is shown only when a keyboard model exists, it has at least one bubble button
     * and the layout contains the keyboard view; in every other case it is hidden.
     */
    open fun setupBotxKeyboard(state: MessageState) {
        val keyboardVo = state.botxKeyboardVo
        val buttons = keyboardVo?.bubbleButtons
        if (keyboardVo != null && buttons != null && buttons.isNotEmpty() && itemView.findViewById<BotxKeyboardView>(
                R.id.botxkeyboard
            ) != null
        ) {
            // Same condition that setupHiddenView uses to cover the message: the message is
            // stealth but the chat is not in stealth mode.
            val inStealthMode = state.stealth.isEnabled && !dataProvider.isChatInStealth()
            itemView.findViewById<BotxKeyboardView>(R.id.botxkeyboard).setStyle(1)
            itemView.findViewById<BotxKeyboardView>(R.id.botxkeyboard)
                .setAutoAdjust(keyboardVo.buttonsAutoAdjust ?: false)
            itemView.findViewById<BotxKeyboardView>(R.id.botxkeyboard).setButtons(
                state.sender.huid,
                state.syncId,
                keyboardVo.metadata,
                buttons,
                inStealthMode
            )
            // The metadata is read from the view when the button is clicked, not captured from
            // keyboardVo at bind time.
            itemView.findViewById<BotxKeyboardView>(R.id.botxkeyboard).setOnBotxButtonClick { btnCommand ->
                intentHandler(
                    ChatIntent.Messages.OnBotxButtonClick(
                        state.syncId,
                        btnCommand,
                        itemView.findViewById<BotxKeyboardView>(R.id.botxkeyboard).metadata,
                        true
                    )
                )
            }
            // A long press on a button is forwarded to the message container, so it acts like
            // long-pressing the message itself.
            itemView.findViewById<BotxKeyboardView>(R.id.botxkeyboard).setOnBotxButtonLongClick {
                itemView.findViewById<RelativeLayout>(R.id.event_container).performLongClick()
            }
            itemView.findViewById<BotxKeyboardView>(R.id.botxkeyboard).visibility = View.VISIBLE

            // Registered as a child view, so in selection mode taps on the keyboard select the
            // message instead of pressing buttons.
            setupTouchListener(
                state.syncId,
                itemView.findViewById<BotxKeyboardView>(R.id.botxkeyboard)
            )
        } else {
            itemView.findViewById<BotxKeyboardView>(R.id.botxkeyboard).visibility = View.GONE
        }
    }

    open fun setupBubbleBackground(state: MessageState) {
        // save padding to restore it after change the background
        val l = itemView.findViewById<ConstraintLayout>(R.id.bubble_container).paddingLeft
        val t = itemView.findViewById<ConstraintLayout>(R.id.bubble_container).paddingTop
        val r = itemView.findViewById<ConstraintLayout>(R.id.bubble_container).paddingRight
        val b = itemView.findViewById<ConstraintLayout>(R.id.bubble_container).paddingBottom

        // set background
        itemView.findViewById<ConstraintLayout>(R.id.bubble_container)
            .setBackgroundResource(
                itemView.context.getResIdFromAttr(
                    getBackgroundRes(state)
                )
            )

        // restore padding
        itemView.findViewById<ConstraintLayout>(R.id.bubble_container).setPadding(l, t, r, b)
    }

    /**
     * While the stealth message is covered, the bubble is made invisible rather than gone, so it
     * keeps its size and the item does not change height.
     */
    open fun setupHiddenView(state: MessageState) {
        itemView.findViewById<Group>(R.id.group_hidden_msg).isVisible =
            state.stealth.isEnabled && !dataProvider.isChatInStealth()

        itemView.findViewById<ConstraintLayout>(R.id.bubble_container).isInvisible =
            state.stealth.isEnabled && !dataProvider.isChatInStealth()

        // PRIVATE and CORPORATE both use the "my" cover; only FOREIGN gets the foreign one, each
        // with a selected variant.
        val resId =
            if (dataProvider.isMessageSelected(state.syncId)) {
                if (state.background.type == BackgroundType.FOREIGN) {
                    R.drawable.bg_msg_cover_foreigh_selected
                } else {
                    R.drawable.bg_msg_cover_my_selected
                }
            } else {
                if (state.background.type == BackgroundType.FOREIGN) {
                    R.drawable.bg_msg_cover_foreign
                } else {
                    R.drawable.bg_msg_cover_my
                }
            }

        itemView.findViewById<View>(R.id.view_bg_hidden_msg)
            .setBackgroundResource(resId)
    }

    override fun setupOnEventClickListener(state: MessageState) {
        intentHandler(ChatIntent.Messages.OnMessageClick(state.syncId))
    }

    /**
     * Always reports true once the long-click intent has been sent.
     */
    override fun setupOnEventLongClickListener(state: MessageState): Boolean {
        intentHandler(ChatIntent.Messages.OnMessageLongClick(state.syncId))
        return true
    }

    /**
     * The avatar view may be absent from a layout, so every access is null-safe, and
     * setupTouchListener does nothing for a null view.
     */
    open fun setupSenderAvatar(state: MessageState) {
        itemView.findViewById<ImageView>(R.id.iv_sender_avatar)?.setDelayOnClickListener {
            intentHandler(
                ChatIntent.Messages.OnChatMemberAvatarClick(state.sender)
            )
        }
        itemView.findViewById<ImageView>(R.id.iv_sender_avatar)
            ?.setOnLongClickListener(
                ViewHolderLongClickListener2(
                    this,
                    0
                )
            )

        // A child listener: outside selection mode, a tap is routed back to the avatar's own click
        // listener through performClick.
        setupTouchListener(state.syncId, itemView.findViewById<ImageView>(R.id.iv_sender_avatar))
    }

    open fun setupSendingFailed(state: MessageState) {
        // Only the failed-to-send status shows the icon; every other status hides it.
        itemView.findViewById<ImageView>(R.id.iv_sending_failed).isVisible =
            state.statusState.status == MessageDB.MESSAGE_STATUS_SENT_FAILED
    }

    open fun setupStealthTimer(state: MessageState) {
        if (state.stealth.showTimer) {
            val st = state.stealth

            // A null time leaves the label without text.
            itemView.findViewById<TextView>(R.id.tv_sm_burn_in).text =
                st.time?.let { TimeUtil.formatSecondsForSmTimers(itemView.context, it) }

            // The expired icon appears only when it is requested and the burn icon is not; every
            // other combination shows the burn icon.
            val drawableRight = if (st.showExpiredIcon && !st.showBurnTimeIcon) {
                R.drawable.ic_expired_time_red
            } else {
                R.drawable.ic_burn_time_red
            }
            // Zero means no drawable. For example, isMy true with showExpiredIcon true and
            // showBurnTimeIcon false puts ic_expired_time_red on the left and nothing on the
            // right; a foreign message puts its icon on the right.
            val drawableStart = if (state.isMy) drawableRight else 0
            val drawableEnd = if (state.isMy) 0 else drawableRight
            itemView.findViewById<TextView>(R.id.tv_sm_burn_in).setCompoundDrawablesWithIntrinsicBounds(
                drawableStart, 0, drawableEnd, 0
            )

            itemView.findViewById<TextView>(R.id.tv_sm_burn_in).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tv_sm_burn_in).visibility = View.GONE
        }
    }

    /**
     * Replaces any earlier touch listener on touchView with a new one bound to syncId. textView
     * supplies the spans for span clicks, and isParentView marks the event_container listener.
     */
    fun setupTouchListener(
        syncId: String,
        touchView: View?,
        textView: TextView? = null,
        isParentView: Boolean = false,
    ) {
        // Forwards the raw MotionEvent with the click, for selection-mode taps and for taps on the
        // container itself.
        val touchEventHandler: (MessageTouchListener.ClickEvent) -> Unit = { clickEvent ->
            intentHandler(
                ChatIntent.Messages.OnMessageClick(syncId, clickEvent.motionEvent)
            )
        }
        touchView?.setOnTouchListener(
            object : MessageTouchListener(
                itemView.findViewById(R.id.ivReplyIcon),
                textView
            ) {
                // Only child views treat the chat's selection as a special mode; the parent
                // container reaches touchEventHandler through its own ViewClick path.
                private fun isChatInSelectionMode(): Boolean {
                    return dataProvider.isChatInSelection() && !isParentView
                }

                // FLAG_IGNORE_GLOBAL_SETTING makes the tap vibration play even if the user turned
                // haptic feedback off.
                override fun canBeAction() {
                    itemView.findViewById<RelativeLayout>(R.id.event_container).performHapticFeedback(
                        HapticFeedbackConstants.KEYBOARD_TAP,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                }

                // Reads the current message state by syncId rather than the bound one; a missing
                // state blocks the swipe, and so does a state that cannot be replied to, is not
                // yet sent, or is deleted.
                override fun canSwipe(): Boolean {
                    val messageState = dataProvider.getMessageState(syncId) ?: return false
                    return messageState.canReply && messageState.isSent() && !messageState.isDeleted
                }

                override val isSpanClickable: Boolean
                    get() = dataProvider.isChatInSelection().not()

                override fun onAction() {
                    intentHandler(ChatIntent.Messages.OnSwipeToReply(syncId))
                }

                override fun onClick(clickEvent: ClickEvent) {
                    if (isChatInSelectionMode()) {
                        touchEventHandler(clickEvent)
                        return
                    }

                    // Plain URLSpans are rewrapped as CustomUrlSpan so every link follows one
                    // path. If the message carries a join deep-link attachment, any link tap sends
                    // OnJoinClick. Otherwise, a link that passes JoinDeepLinkParser.check sends
                    // OnJoinByRawLinkClick. Any other link, and any non-URL span, handles its own
                    // click.
                    if (clickEvent is ClickEvent.SpanClick) {
                        var span = clickEvent.span

                        if (span is URLSpan) {
                            span = CustomUrlSpan(span.url)
                        }

                        val joinDeepLinkVO =  dataProvider.getMessageState(syncId)?.attachmentState?.joinDeepLinkVO

                        if (span is CustomUrlSpan) {
                            if (joinDeepLinkVO != null) {
                                intentHandler(ChatIntent.Messages.OnJoinClick(syncId))
                            } else if (JoinDeepLinkParser.check(span.link)) {
                                intentHandler(ChatIntent.Messages.OnJoinByRawLinkClick(span.link))
                            } else {
                                span.onClick(touchView)
                            }
                        } else {
                            span.onClick(touchView)
                        }
                    } else if (clickEvent is ClickEvent.ViewClick) {
                        // The container turns its own tap into OnMessageClick; a child view
                        // re-dispatches the tap so its regular click listener runs.
                        if (isParentView) {
                            touchEventHandler(clickEvent)
                            return
                        } else {
                            touchView.performClick()
                        }
                    }
                }

                // In selection mode a child's long press is sent as a click, so it toggles
                // selection like a tap.
                override fun onLongClick(clickEvent: ClickEvent) {
                    if (isChatInSelectionMode()) {
                        touchEventHandler(clickEvent)
                        return
                    }
                    // Span long clicks need the text view as their anchor; unknown span types and
                    // non-span events fall back to the view's own long-click handling.
                    if (clickEvent is ClickEvent.SpanClick && textView != null) {
                        val span = clickEvent.span
                        when (span) {
                            is URLSpan -> {
                                CustomUrlSpan(span.url).onLongClick(textView)
                            }

                            is CustomUrlSpan -> {
                                span.onLongClick(textView)
                            }

                            is UserMentionSpan -> {
                                span.onLongClick(textView)
                            }

                            else -> {
                                touchView.performLongClick()
                            }
                        }
                    } else {
                        touchView.performLongClick()
                    }
                }

                // Vertical scrolling is locked while a reply swipe is under way and unlocked here,
                // so the list does not scroll during a horizontal drag.
                override fun onSwipingFinished() {
                    messagesViewCallback.switchScrollVertically(true)
                }

                override fun onSwipingStarted() {
                    messagesViewCallback.switchScrollVertically(false)
                }
            })
    }
}
