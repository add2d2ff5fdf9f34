/*
 * Binds a system-event chat row: after the base binding, it fills the event text view with the
 * event body, turning parsed span ranges into clickable coloured links and appending a comma plus
 * the formatted message time, then shows optional HTML additional info. Taps on call spans send
 * OnSystemEventClick with the message syncId, and so does setupOnEventClickListener; taps on user
 * spans send OnUserMentionClick. Each view is hidden when its source is null, so a recycled row
 * does not keep the previous event's content.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.fenmevio.express.R
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.extensions.containsSpanRange
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatItemVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider

/**
 * Open, so a subclass can replace how the body or the additional info is drawn; instances come
 * from newInstance, which inflates the event layout.
 */
open class SystemEventVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider
) : ChatItemVH(itemView, intentHandler, dataProvider) {

    override fun onBind(state: MessageState) {
        // Base binding runs first, then the body and the info are set independently of each other.
        super.onBind(state)
        setupEventBody(state)
        setupEventAdditionalInfo(state.body.additionalInfo)
    }

    open fun setupEventAdditionalInfo(info: String?) {
        // Info is rendered as HTML; a null value hides the view, so a recycled row does not keep
        // showing the previous event's info.
        itemView.findViewById<TextView>(R.id.tv_event_additional_info).text = StringUtils.fromHtml(info)
        itemView.findViewById<TextView>(R.id.tv_event_additional_info).visibility =
            if (info != null) View.VISIBLE else View.GONE
    }

    /**
     * The text is built only when both the raw body and its parsed spans exist; otherwise the view
     * gets null and is hidden. Span offsets index into the raw body string.
     */
    open fun setupEventBody(state: MessageState) {
        val body = state.body.body
        val parsedBody = state.body.parsedBody
        val bodySpannable =
            if (parsedBody == null || body == null) {
                null
            } else {
                // The builder copies these spans, then ", " and the formatted time are appended.
                // For example, a 12-character body becomes those 12 characters followed by ", "
                // and the time, with the spans still at their original offsets, so the time is
                // never clickable.
                SpannableString(body)
                    .apply {
                        // Each parsed span becomes a ClickableSpan whose kind decides the click
                        // intent; both kinds are drawn in dark_sky_blue without underline.
                        parsedBody.eventSpans.forEach { span ->
                            val clickableSpan = when (span) {

                                is EventBodyInteractor.EventSpan.CallSpanData -> {
                                    object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            // A call span sends the same intent as tapping the
                                            // row, keyed by the message syncId.
                                            intentHandler.invoke(ChatIntent.Messages.OnSystemEventClick(state.syncId))
                                        }

                                        override fun updateDrawState(ds: TextPaint) {
                                            ds.color =
                                                ContextCompat.getColor(
                                                    itemView.context,
                                                    R.color.dark_sky_blue
                                                )
                                            ds.isUnderlineText = false
                                        }
                                    }
                                }

                                is EventBodyInteractor.EventSpan.UserSpanData -> {
                                    object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            // Mentions without a connection type are still drawn
                                            // as links, but tapping them sends nothing.
                                            if (span.connType != null) {
                                                intentHandler.invoke(
                                                    ChatIntent.Messages.OnUserMentionClick(
                                                        span.huid,
                                                        span.connType,
                                                        span.isMyHuid,
                                                        span.userKind
                                                    )
                                                )
                                            }
                                        }

                                        override fun updateDrawState(ds: TextPaint) {
                                            ds.color =
                                                ContextCompat.getColor(
                                                    itemView.context,
                                                    R.color.dark_sky_blue
                                                )
                                            ds.isUnderlineText = false
                                            // Mentions are also bold, which sets them apart from
                                            // call spans.
                                            ds.typeface = Typeface.create(
                                                Typeface.DEFAULT,
                                                Typeface.BOLD
                                            )
                                        }
                                    }
                                }
                            }

                            // Only spans passing containsSpanRange are applied; setSpan itself
                            // throws when start or end lies outside the text.
                            if (containsSpanRange(span.start, span.end)) {
                                setSpan(
                                    clickableSpan,
                                    span.start,
                                    span.end,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                    .let { spannable ->
                        SpannableStringBuilder(spannable).append(
                            StringBuilder()
                                .append(", ")
                                .append(
                                    TimeUtil.getFormattedTime(
                                        itemView.context,
                                        state.timestamp
                                    )
                                )
                                .toString()
                        )
                    }
            }
        itemView.findViewById<TextView>(R.id.tv_event_text).text = bodySpannable
        // LinkMovementMethod is what makes ClickableSpan.onClick fire on taps; without it the
        // links render but do nothing.
        itemView.findViewById<TextView>(R.id.tv_event_text).movementMethod = LinkMovementMethod.getInstance()
        itemView.findViewById<TextView>(R.id.tv_event_text).visibility =
            if (bodySpannable != null) View.VISIBLE else View.GONE
    }

    override fun setupOnEventClickListener(state: MessageState) {
        // Sends OnSystemEventClick for this row's syncId, the same intent a call span sends.
        intentHandler.invoke(ChatIntent.Messages.OnSystemEventClick(state.syncId))
    }

    companion object {
        /**
         * Creates the holder on the list_item_chat_event layout through the base inflateEvent.
         */
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            intentHandler: (ChatIntent.Messages) -> Unit,
            dataProvider: MessagesDataProvider
        ) = SystemEventVH(
            inflateEvent(inflater, parent, R.layout.list_item_chat_event),
            intentHandler,
            dataProvider
        )
    }
}
