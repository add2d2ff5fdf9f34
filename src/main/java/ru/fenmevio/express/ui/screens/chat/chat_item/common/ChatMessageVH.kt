/*
 * Binds one chat message bubble. onBind runs a fixed chain of setup steps: sender name, stealth
 * icons, forward header, reply block, warning, body text, time layout, time, status, thread bar
 * and comments block. Each step looks up its views by id in itemView and shows, hides or fills
 * them. onDirectUpdate reruns only the step that matches an update type, so a new search highlight
 * or status redraws just that part. The body is copied from a decoded Spanned and gains links,
 * emoji, mention spans, hashtag actions and search highlights. Clicks on inner views go out as
 * ChatIntent.Messages values through intentHandler.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.common

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.isVisible

import io.noties.markwon.utils.NoCopySpannableFactory

import java.util.regex.Pattern

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.fromHtml
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.core_markdown.spans.HashtagSpan
import ru.fenmevio.express.core_presentation.extensions.dpToPx
import ru.fenmevio.express.core_presentation.extensions.setDelayOnClickListener
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.MessageForwardVo
import ru.fenmevio.express.data.model.chat.ReplyVo
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.emoji.EmojiManager
import ru.fenmevio.express.extensions.containsSpanRange
import ru.fenmevio.express.extensions.setTaggedImageResource
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.domain.MessageTextState
import ru.fenmevio.express.ui.screens.chat.domain.SenderState
import ru.fenmevio.express.ui.screens.chat.domain.StatusState
import ru.fenmevio.express.ui.screens.chat.domain.StealthState
import ru.fenmevio.express.ui.screens.chat.mention.UserMentionSpan
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback
import ru.fenmevio.express.ui.views.AlphaShowHideViewAnimator
import ru.fenmevio.express.ui.views.AnimatorBundle
import ru.fenmevio.express.ui.views.ImConstraintLayout
import ru.fenmevio.express.ui.views.TranslateViewAnimator
import ru.fenmevio.express.ui.views.message_container.view.MessageContainerView
import ru.fenmevio.express.ui.views.message_container.view.ReplyView
import ru.fenmevio.express.ui.views.rounded_bg_text_view.RoundedBgTextView

import unnamed.CommentsCounterViewFactory
import unnamed.HashtagClickAction
import unnamed.OpenThreadClickListener
import unnamed.UiActionRunnable
import unnamed.UserMentionClickHandler
import unnamed.UserMentionLongClickHandler

abstract class ChatMessageVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider,
    messagesViewCallback: MessagesViewCallback
) : ChatBubbleItemVH(itemView, intentHandler, dataProvider, messagesViewCallback) {

    /**
     * Created on the first reply bind and then reused by this holder; later binds only swap its
     * containerVo.
     */
    private val replyAdapter = lazy { MessageContainerView.Adapter() }
    /**
     * Both animators work on the same unread counter view: one fades it, the other slides it
     * vertically from -8 to 0. Setting isViewVisible on the bundle drives both at once.
     */
    private val unreadAnimators = lazy {
        AnimatorBundle<View>().apply {
            animators.add(AlphaShowHideViewAnimator(itemView.findViewById(R.id.v_unread_counter)))
            animators.add(TranslateViewAnimator(itemView.findViewById(R.id.v_unread_counter), startTransition = -8f, endTransition = 0f, isXTransition = false))
        }
    }

    /**
     * chars is built only when both parsedBody and body are non-null. Otherwise it stays null and
     * the body view is hidden, unless decryption or verification failed.
     */
    open fun setupBody(syncId: String, bodyState: MessageTextState) {
        // The search highlight for this message is fetched first and applied as the last step,
        // after all other spans are in place.
        val highlightText = dataProvider.getMessageHighlightedText(syncId)

        val body: Spanned? = bodyState.body

        val chars: Spannable? = bodyState.parsedBody?.let { parsedBody ->
            body?.let { _text ->
                SpannableString(_text)
                    .also { text ->
                        LinkifyCompat.addLinks(text, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
                        // Adds URL spans for matches of the deep-link pattern, on top of the web,
                        // email and phone links from the previous call.
                        LinkifyCompat.addLinks(text, StringUtils.PATTERN_DEEP_LINK, null)
                        // Emoji are replaced within the same text, after links and before
                        // mentions.
                        EmojiManager.INSTANCE.replaceInText(itemView.context, text)

                        // Each mention range first loses one ClickableSpan, such as a link found
                        // above, so the mention span is what reacts there. Only the first span
                        // returned for the range is removed; any others stay.
                        parsedBody.mentionSpans.forEach { (data, startIndex, endIndex) ->
                            text.getSpans(startIndex, endIndex, ClickableSpan::class.java)
                                .apply {
                                    if (isNotEmpty()) {
                                        text.removeSpan(get(0))
                                    }
                                }

                            // The span type follows the mention data class. Any other data class
                            // yields null, and that range gets no mention span.
                            val cls: ClickableSpan? = when (data) {
                                is ParseMentionsInteractor.ChatMentionSpanData -> object :
                                    ClickableSpan() {
                                    override fun updateDrawState(ds: TextPaint) {
                                        // Unknown chat mentions are drawn grey and known ones
                                        // blue, both without underline.
                                        ds.color = if (data.isUnknown) {
                                            ContextCompat.getColor(itemView.context, R.color.grey_7d)
                                        } else {
                                            ContextCompat.getColor(itemView.context, R.color.dark_sky_blue)
                                        }
                                        ds.isUnderlineText = false
                                    }

                                    override fun onClick(widget: View) {
                                        // A click on an unknown chat mention does nothing. A known
                                        // one sends its group chat id and canJoin flag.
                                        if (!data.isUnknown) {
                                            intentHandler(
                                                ChatIntent.Messages.OnChatMentionClick(
                                                    data.groupChatId,
                                                    data.canJoin
                                                )
                                            )
                                        }
                                    }
                                }
                                is ParseMentionsInteractor.UserMentionSpanData -> {
                                    // User mentions get a dedicated span whose click and long
                                    // click handlers are bound to this holder.
                                    UserMentionSpan(
                                        itemView.context,
                                        data,
                                        UserMentionClickHandler(this),
                                        UserMentionLongClickHandler(this)
                                    )
                                }
                                is ParseMentionsInteractor.MentionAllSpanData -> object :
                                    ClickableSpan() {
                                    // Mention-all is styled bold blue with no underline and has no
                                    // click action.
                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = ContextCompat.getColor(itemView.context, R.color.dark_sky_blue)
                                        ds.isUnderlineText = false
                                        ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                                    }

                                    override fun onClick(widget: View) {}
                                }
                                else -> null
                            }

                            // The span is attached only when containsSpanRange accepts the range
                            // on this text. With EXCLUSIVE_EXCLUSIVE, text inserted at either edge
                            // is not covered by the span.
                            if (cls != null && text.containsSpanRange(startIndex, endIndex)) {
                                text.setSpan(
                                    cls,
                                    startIndex,
                                    endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }

                        // Every HashtagSpan in the text gets a HashtagClickAction bound to this
                        // holder and to that span.
                        text.getSpans(0, text.length, HashtagSpan::class.java).forEach {
                            it.onClick = HashtagClickAction(this, it)
                        }
                    }
                    .let { createMessageHighlight(it, highlightText) }
            }
        }

        itemView.findViewById<RoundedBgTextView>(R.id.tv_message_body)
            .apply {
                // The failure check comes first, so a failed body always shows a single-space
                // placeholder, even when chars exists. For example, isDecrypted true and
                // isVerified false still shows the placeholder.
                when {
                    !bodyState.isDecrypted || !bodyState.isVerified -> {
                        text = SpannableString(" ") //placeholder for a body that failed decryption or verification
                        visibility = View.VISIBLE
                    }
                    // A null or whitespace-only body removes the view from the layout and clears
                    // its text.
                    chars == null || chars.isBlank() -> {
                        text = null
                        visibility = View.GONE
                        // The spannable factory is set only in this branch but stays on the view,
                        // so later binds that set text on the same view also use it.
                        setSpannableFactory(NoCopySpannableFactory.getInstance())
                    }
                    else -> {
                        text = chars
                        visibility = View.VISIBLE
                    }
                }

            }
    }

    /**
     * Works on body in place and returns the same object. First it drops every
     * BackgroundColorSpan, including any that came with the body, so rerunning it replaces old
     * highlights instead of stacking them.
     */
    fun createMessageHighlight(body: Spannable, highlightText: String?): Spannable {
        val spans = body.getSpans(0, body.length, BackgroundColorSpan::class.java)
        for (span in spans) {
            body.removeSpan(span)
        }

        // A blank body or a null or empty highlight only clears highlights. Pattern.quote makes
        // the text match literally and case-insensitively: "a.b" matches "A.B" but not "axb".
        if (!body.isBlank() && !highlightText.isNullOrEmpty()) {
            Pattern.compile(Pattern.quote(highlightText), Pattern.CASE_INSENSITIVE)
                .matcher(body).let { matcher ->
                while (matcher.find()) {
                    // A new BackgroundColorSpan instance is created for each match, because one
                    // span object can cover only one range.
                    body.setSpan(
                        BackgroundColorSpan(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.warm_grey
                            )
                        ),
                        matcher.start(),
                        matcher.end(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }

        return body
    }

    /**
     * A null forward hides the whole forward layer and returns, leaving the inner views as the
     * last bind left them.
     */
    open fun setupForward(syncId: String, forward: MessageForwardVo?) {
        if (null == forward) {
            itemView.findViewById<Layer>(R.id.layer_forward)
                .visibility = View.GONE
            return
        }

        itemView.findViewById<Layer>(R.id.layer_forward)
            .visibility = View.VISIBLE

        itemView.findViewById<TextView>(R.id.tv_forward_sender).apply {
            // The sender name is put into the formatted resource string, and the result is parsed
            // as HTML before it is shown.
            val txt = itemView.context.getString(
                R.string.chat_message_forward,
                forward.senderName
            )

            text = StringUtils.fromHtml(txt)

            // Clicks on the sender line open the forwarded message, and long clicks count as a
            // long click on the message. setupTouchListener is attached as well.
            setOnClickListener { onForwardedSenderClick(syncId) }
            setOnLongClickListener { onForwardedSenderLongClick() }
            setupTouchListener(syncId, this)
        }

        // The forward time row appears only when insertedAt is set. Otherwise it is hidden, so a
        // recycled view shows no stale time.
        if (forward.insertedAt != null) {
            itemView.findViewById<TextView>(R.id.tv_forward_time).apply {
                visibility = View.VISIBLE

                text = TimeUtil.getFormattedTimeForForward(
                    itemView.context,
                    forward.insertedAt.time
                )

                setOnClickListener { onForwardedDateClick(syncId) }
                setOnLongClickListener { onForwardedDateLongClick() }
                setupTouchListener(syncId, this)
            }
        } else {
            itemView.findViewById<View>(R.id.tv_forward_time).visibility = View.GONE
        }
    }

    /**
     * A null reply hides the reply layer and returns before the adapter is touched.
     */
    open fun setupReply(syncId: String, replyVo: ReplyVo?) {
        if (null == replyVo) {
            itemView.findViewById<Layer>(R.id.layer_reply)
                .visibility = View.GONE
            return
        }

        // The same lazily created adapter is attached on every bind, and the reply data is then
        // set on it.
        itemView.findViewById<ReplyView>(R.id.reply_view)
            .setAdapter(replyAdapter.value)

        itemView.findViewById<Layer>(R.id.layer_reply)
            .apply {
                visibility = View.VISIBLE

                replyAdapter.value.containerVo = replyVo

                // A click on the reply block sends OnReplyClick with this message's syncId, and a
                // long click counts as a message long click.
                setOnClickListener { onReplyContainerClick(replyVo, syncId) }
                setOnLongClickListener { onReplyContainerLongClick() }
                setupTouchListener(syncId, this)
            }
    }

    /**
     * The name and connection icon are shown together only when the sender is visible and has a
     * name; in every other case both are hidden.
     */
    open fun setupSenderName(sender: SenderState) {
        if (sender.isVisible && sender.name != null) {
            if (sender.name != null) {
                itemView.findViewById<TextView>(R.id.tv_sender_name)?.apply {
                    visibility = View.VISIBLE
                }
                itemView.findViewById<ImageView>(R.id.iv_sender_conn_type)?.apply {
                    visibility = View.VISIBLE
                }
                itemView.findViewById<TextView>(R.id.tv_sender_name)?.apply {
                    text = sender.name
                }
                // The icon is picked from the chat type, member kind, connection type and trusted
                // flag together.
                val connTypeIcon = MembersTypeInteractor.getConnTypeIcon(sender.chatType, sender.kind, sender.connType, sender.isTrustedCtsUser)
                itemView.findViewById<ImageView>(R.id.iv_sender_conn_type).setTaggedImageResource(connTypeIcon)
            }
        } else {
            itemView.findViewById<TextView>(R.id.tv_sender_name)?.apply {
                visibility = View.GONE
            }
            itemView.findViewById<ImageView>(R.id.iv_sender_conn_type)?.apply {
                visibility = View.GONE
            }

        }
    }

    /**
     * The avatar has three states. Visible with showAvatar loads a round avatar. Visible without
     * showAvatar is INVISIBLE, which keeps its space so bubbles stay aligned. Not visible is GONE.
     */
    override fun setupSenderAvatar(state: MessageState) {
        super.setupSenderAvatar(state)
        if (state.sender.isVisible) {
            if (state.sender.showAvatar) {
                itemView.findViewById<ImageView?>(R.id.iv_sender_avatar)?.apply {
                    visibility = View.VISIBLE
                    // The hash key for the round avatar is huid, falling back to chatId when huid
                    // is null.
                    ImageLoader.loadCircleHashAvatar(
                        this,
                        state.sender.avatar,
                        state.sender.name,
                        state.sender.huid ?: state.sender.chatId
                    )
                }
            } else {
                itemView.findViewById<ImageView?>(R.id.iv_sender_avatar)?.apply {
                    visibility = View.INVISIBLE
                }
            }
        } else {
            itemView.findViewById<ImageView?>(R.id.iv_sender_avatar)?.apply {
                visibility = View.GONE
            }
        }
    }

    // Clicks on the forward header open the forwarded message.
    private fun onForwardedSenderClick(syncId: String) =
        intentHandler(ChatIntent.Messages.OnMessageForwardClick(syncId))

    /**
     * Behaves like a click on the forwarded sender and sends the same forward intent.
     */
    private fun onForwardedDateClick(syncId: String) =
        intentHandler(ChatIntent.Messages.OnMessageForwardClick(syncId))

    private fun onReplyContainerClick(replyVo: ReplyVo, syncId: String) =
        intentHandler(ChatIntent.Messages.OnReplyClick(syncId))

    /**
     * Both stealth icons send the same OnStealthIconsClick intent for the message.
     */
    private fun onExpiredTimeClick(syncId: String) =
        intentHandler(ChatIntent.Messages.OnStealthIconsClick(syncId))

    private fun onBurnTimeClick(syncId: String) =
        intentHandler(ChatIntent.Messages.OnStealthIconsClick(syncId))

    /**
     * Uses the holder's syncId property, since this method takes no parameter.
     */
    private fun onMessageVerificationWarningClicked() =
        intentHandler(ChatIntent.Messages.OnFailedWarningClick(syncId))

    // Long clicks on the inner views act as a long click on the message and consume the event.
    private fun onContentLongClick(): Boolean {
        intentHandler(ChatIntent.Messages.OnMessageLongClick(syncId))
        return true
    }

    /**
     * All five long click delegates below go to onContentLongClick.
     */
    private fun onForwardedSenderLongClick() = onContentLongClick()

    private fun onForwardedDateLongClick() = onContentLongClick()

    private fun onReplyContainerLongClick() = onContentLongClick()

    private fun onExpiredTimeLongClick() = onContentLongClick()

    private fun onBurnTimeLongClick() = onContentLongClick()

    /**
     * Each icon's visibility follows its own flag. Listeners are set even on a hidden icon, so
     * they are ready if a later bind shows it.
     */
    open fun setupStealthIcons(syncId: String, stealth: StealthState) {
        itemView.findViewById<ImageView>(R.id.iv_expired_time).apply {
            visibility = if (stealth.showExpiredIcon) View.VISIBLE else View.GONE
            setOnClickListener { onExpiredTimeClick(syncId) }
            setOnLongClickListener { onExpiredTimeLongClick() }
            setupTouchListener(syncId, this)
        }
        itemView.findViewById<ImageView>(R.id.iv_burn_time).apply {
            visibility = if (stealth.showBurnTimeIcon) View.VISIBLE else View.GONE
            setOnClickListener { onBurnTimeClick(syncId) }
            setOnLongClickListener { onBurnTimeLongClick() }
            setupTouchListener(syncId, this)
        }
    }

    /**
     * When isEditable is set, the time is put into the edited template and parsed as HTML.
     * Otherwise it is wrapped as a plain SpannedString, so the view gets a Spanned either way.
     */
    open fun setupTime(tvTime: TextView, state: MessageState) {
        tvTime.apply {
            visibility = View.VISIBLE
            val formattedTime = TimeUtil.getFormattedTime(itemView.context, state.timestamp)
            val resultTime = if (state.isEditable) {
                itemView.context
                    .getString(R.string.chat_message_edited, formattedTime)
                    .fromHtml()
            } else {
                SpannedString.valueOf(formattedTime)
            }
            text = resultTime
        }
    }

    /**
     * Both views are made visible first, and each case then hides the icon where needed. tvStatus
     * only gets a content description here; its text comes from setupTime.
     */
    open fun setupStatus(tvStatus: TextView, ivStatus: ImageView, state: MessageState) {
        tvStatus.visibility = View.VISIBLE
        ivStatus.visibility = View.VISIBLE
        when (state.statusState.type) {
            StatusState.Type.DEFAULT -> {
                // The icon and the spoken status text come from the same status code, so both
                // describe the same state.
                val iconRes: Int = getStatusIcon(state)
                val txt = getStatusText(itemView.context, state.statusState.status)
                ivStatus.setImageResource(iconRes)
                tvStatus.contentDescription = txt
            }
            StatusState.Type.CHANNEL -> {
                // In channels the icon is shown only for own messages whose status code is zero or
                // below; every other channel message hides it.
                if (state.isMy && state.statusState.status <= 0) {
                    val iconRes: Int = getStatusIcon(state)
                    val txt = getStatusText(itemView.context, state.statusState.status)
                    ivStatus.setImageResource(iconRes)
                    tvStatus.contentDescription = txt
                } else {
                    ivStatus.visibility = View.GONE
                }
            }
            StatusState.Type.INVISIBLE -> {
                ivStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Hands the four views to the msg_content layout for its time placement. If the layout has no
     * msg_content view, nothing is set.
     */
    open fun setupTimePosition(
        tvBody: TextView?,
        viewTime: View?,
        viewStatus: View?,
        viewBodyMaxWidth: View?
    ) {
        itemView.findViewById<ImConstraintLayout?>(R.id.msg_content)?.let {
            it.tvBody = tvBody
            it.viewTime = viewTime
            it.viewStatus = viewStatus
            it.viewBodyMaxWidth = viewBodyMaxWidth
        }
    }

    /**
     * A warning appears whenever decryption or verification failed, and the decryption text wins
     * when both failed. canReload picks the reload variant of the text.
     */
    open fun setupWarning(
        syncId: String,
        isDecrypted: Boolean,
        isVerified: Boolean,
        canReload: Boolean
    ) {
        if (!isDecrypted || !isVerified) {
            itemView.findViewById<TextView>(R.id.tv_warning).apply {
                visibility = View.VISIBLE
                text = if (!isDecrypted) {
                    if (canReload) itemView.context.getText(R.string.chat_message_decryption_failed_can_reload)
                    else itemView.context.getText(R.string.chat_message_decryption_failed)
                } else {
                    if (canReload) itemView.context.getText(R.string.chat_message_verification_failed_can_reload)
                    else itemView.context.getText(R.string.chat_message_verification_failed)
                }
                // With canReload a click opens the profile through dataProvider. Otherwise it
                // sends the failed-warning intent.
                if (canReload)
                    setOnClickListener { dataProvider.onOpenProfileClick() }
                else
                    setOnClickListener { onMessageVerificationWarningClicked() }
                // A long click on the warning always counts as a long click on the message.
                setOnLongClickListener { onContentLongClick() }
            }
        } else {
            itemView.findViewById<TextView>(R.id.tv_warning).apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Both NOT_SENT and SENT_FAILED share the not-sent icon. Any other code gives 0, and
     * setImageResource(0) leaves no icon.
     */
    open fun getStatusIcon(state: MessageState): Int = when (state.statusState.status) {
        MessageDB.MESSAGE_STATUS_READ -> {
            R.drawable.ic_message_status_read_all
        }
        MessageDB.MESSAGE_STATUS_DELIVERED -> {
            R.drawable.ic_message_status_delivered
        }
        MessageDB.MESSAGE_STATUS_SENT -> {
            R.drawable.ic_message_status_sent
        }
        MessageDB.MESSAGE_STATUS_SENT_FAILED,
        MessageDB.MESSAGE_STATUS_NOT_SENT -> {
            R.drawable.ic_message_status_not_sent
        }
        else -> 0
    }

    /**
     * The superclass binds first, then every step runs in a fixed order. setupWarning runs before
     * setupBody, and setupTimePosition runs after the body text is set.
     */
    override fun onBind(state: MessageState) {
        super.onBind(state)

        setupSenderName(state.sender)
        setupStealthIcons(state.syncId, state.stealth)
        setupForward(state.syncId, state.forwardVo)
        setupReply(state.syncId, state.replyVo)
        setupWarning(state.syncId, state.body.isDecrypted, state.body.isVerified, state.body.canReload)
        setupBody(state.syncId, state.body)
        setupTimePosition(
            itemView.findViewById<RoundedBgTextView>(R.id.tv_message_body),
            itemView.findViewById<TextView>(R.id.tv_message_time),
            itemView.findViewById<ImageView>(R.id.iv_message_status),
            itemView.findViewById(R.id.view_bubble_max_width)
        )
        setupTime(itemView.findViewById(R.id.tv_message_time), state)
        // The time TextView is passed as tvStatus, so the status description lands on the time
        // view.
        setupStatus(itemView.findViewById(R.id.tv_message_time), itemView.findViewById(R.id.iv_message_status), state)
        updateThreadStarterBar(state)

        // One flag, whether a thread starter state exists, drives the counter, divider, comments
        // layer and comments block together.
        val hasThread = state.threadStarterInParentState != null
        val tvCommentsCounter = itemView.findViewById<TextSwitcher>(R.id.tv_comments_counter)
        tvCommentsCounter.isVisible = hasThread
        itemView.findViewById<View>(R.id.thread_start_divider).isVisible = hasThread

        val commentsBlock = itemView.findViewById<View>(R.id.v_comments_block)
        // The open-thread listener is attached on every bind, even when the block is hidden, and
        // is rebuilt with the current state.
        commentsBlock.setDelayOnClickListener(OpenThreadClickListener(this, state))
        val commentsLayer = itemView.findViewById<ConstraintLayout>(R.id.ll_comments)
        commentsLayer.isVisible = hasThread
        commentsBlock.isVisible = hasThread

        // A TextSwitcher creates its child views when setFactory is called, so currentView is
        // non-null after the first bind. The factory and fade animations are therefore installed
        // once per view.
        if (tvCommentsCounter.currentView == null) {
            tvCommentsCounter.setFactory(CommentsCounterViewFactory(this))
            tvCommentsCounter.inAnimation =
                AnimationUtils.loadAnimation(itemView.context, android.R.anim.fade_in)
            tvCommentsCounter.outAnimation =
                AnimationUtils.loadAnimation(itemView.context, android.R.anim.fade_out)
        }

        // The minimum width is measured from the plural text for 10 comments plus 16 dp, using the
        // current child's paint. For example, a 60 px text at density 2 gives 32 + 60 = 92 px.
        // This cast expects the factory to produce TextViews.
        if (hasThread) {
            val r = itemView.context.resources
            val tempText = r.getQuantityString(R.plurals.chat_threads_comments_count, 10, 10)
            val thisBounds = Rect().also {
                (tvCommentsCounter.currentView as TextView).paint.getTextBounds(
                    tempText, 0, tempText.length, it
                )
            }
            val minWidth = 16.dpToPx() + thisBounds.width()
            // Both the ConstraintLayout minimum width and the View minimum width are set to the
            // same value.
            commentsLayer.setMinWidth(minWidth.toInt())
            commentsLayer.setMinimumWidth(minWidth.toInt())
        }

        // The counter and unread indicator are updated last, after the comments views have their
        // visibility.
        updateCommentsCounter(state)
        updateUnreadIndicator(state)
    }

    /**
     * The superclass handles the update first. Each update type then reruns only its own step;
     * SEARCH_HIGHLIGHT rebuilds the whole body, and unlisted types do nothing here.
     */
    override fun onDirectUpdate(updateType: ChatMessagesData.Update.UpdateType, state: MessageState) {
        super.onDirectUpdate(updateType, state)
        when (updateType) {
            ChatMessagesData.Update.UpdateType.SENDER -> {
                setupSenderAvatar(state)
                setupSenderName(state.sender)
            }
            ChatMessagesData.Update.UpdateType.SEARCH_HIGHLIGHT -> {
                setupBody(state.syncId, state.body)
            }
            ChatMessagesData.Update.UpdateType.TIME -> {
                setupTime(itemView.findViewById(R.id.tv_message_time), state)
            }
            ChatMessagesData.Update.UpdateType.STATUS -> {
                setupStatus(itemView.findViewById(R.id.tv_message_time), itemView.findViewById(R.id.iv_message_status), state)
            }
            ChatMessagesData.Update.UpdateType.THREAD_COMMENTS_UNREAD_META -> {
                updateUnreadIndicator(state)
            }
            ChatMessagesData.Update.UpdateType.THREAD_COMMENTS_COUNT_META -> {
                updateCommentsCounter(state)
            }
            ChatMessagesData.Update.UpdateType.THREAD_STARTED_BAR -> {
                updateThreadStarterBar(state)
            }
            else -> {}
        }
    }

    /**
     * Unlike the icon, NOT_SENT and SENT_FAILED get separate texts. An unknown status gives an
     * empty string.
     */
    fun getStatusText(context: Context, status: Int): String {
        return when (status) {
            MessageDB.MESSAGE_STATUS_READ -> {
                context.getString(R.string.chat_msg_status_read_all)
            }
            MessageDB.MESSAGE_STATUS_DELIVERED -> {
                context.getString(R.string.chat_msg_status_delivered)
            }
            MessageDB.MESSAGE_STATUS_SENT -> {
                context.getString(R.string.chat_msg_status_send)
            }
            MessageDB.MESSAGE_STATUS_NOT_SENT -> {
                context.getString(R.string.chat_msg_status_not_sent)
            }
            MessageDB.MESSAGE_STATUS_SENT_FAILED -> {
                context.getString(R.string.chat_msg_status_send_failed)
            }
            else -> ""
        }
    }

    /**
     * Does nothing without a thread starter state. Zero uses its own string and 1 to 999 use
     * plurals. From 1000 up, integer division shows thousands: 1999 gives "1K" and 12500 gives
     * "12K".
     */
    fun updateCommentsCounter(state: MessageState) {
        state.threadStarterInParentState?.let { threadStarter ->
            val tvCommentsCounter = itemView.findViewById<TextSwitcher>(R.id.tv_comments_counter)
            when {
                threadStarter.commentsCount == 0 -> tvCommentsCounter.setText(
                    itemView.context.getString(R.string.chat_threads_comments_count_zero)
                )
                threadStarter.commentsCount < 1000 -> tvCommentsCounter.setText(
                    itemView.context.resources.getQuantityString(
                        R.plurals.chat_threads_comments_count,
                        threadStarter.commentsCount,
                        threadStarter.commentsCount
                    )
                )
                else -> {
                    val count = "${threadStarter.commentsCount / 1000}K"
                    tvCommentsCounter.setText(itemView.context.getString(R.string.chat_threads_comments_count_many, count))
                }
            }
            // After the text is set, a UiActionRunnable for this holder with argument 1 is posted
            // to the switcher's message queue.
            tvCommentsCounter.post(UiActionRunnable(this@ChatMessageVH, 1))
        }
    }

    fun updateThreadStarterBar(state: MessageState) {
        itemView.findViewById<ConstraintLayout>(R.id.cl_thread_starter).isVisible = state.isThreadStarterBarVisible
    }

    /**
     * The indicator shows only when a thread state exists and hasUnreadMessages is true; a null
     * thread state hides it.
     */
    fun updateUnreadIndicator(state: MessageState) {
        unreadAnimators.value.isViewVisible =
            state.threadStarterInParentState?.hasUnreadMessages == true
    }

    companion object {
        /**
         * The bubble always holds the common message content layout. A nonzero attachment layout
         * is inflated into msg_container and attached to it; the default 0 adds nothing.
         */
        fun inflateMessage(
            inflater: LayoutInflater,
            parent: ViewGroup,
            isMy: Boolean,
            @LayoutRes attachmentContent: Int = 0,
        ): View {
            val bubble = inflateBubble(inflater, parent, isMy, R.layout.list_item_chat_msg_content)

            if (attachmentContent != 0) {
                val msgContainer: ViewGroup = bubble.findViewById(R.id.msg_container)
                inflater.inflate(attachmentContent, msgContainer)
            }

            return bubble
        }
    }
}
