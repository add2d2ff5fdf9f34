/*
 * Renders a chat message whose attachment is a document, showing an icon, the file name and a size
 * line inside the layout that ChatMessageVH.inflateMessage builds for own or other messages. Each
 * override calls the ChatAttachmentVH version first and then adjusts only the document views.
 * setupAttachment reads the same MessageState in three passes: one sets the name's opacity and
 * highlight, one sets the icon, and one sets the size line. In the size line, an access error or
 * an antivirus state replaces the size text. setFileIconByExtension picks the icon from the
 * extension, and setupAttachment calls it.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.graphics.Typeface
import android.text.SpannableString
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.list_item_chat_document_attach.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB.Companion.RESTRICTION_REASON_ACCESS_ERROR
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_CHECKING
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_MALWARE
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatAttachmentVH
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback

class MessageDocumentVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider,
    messagesViewCallback: MessagesViewCallback
) : ChatAttachmentVH (itemView, intentHandler, dataProvider, messagesViewCallback) {

    companion object {
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            isMy: Boolean,
            intentHandler: (ChatIntent.Messages) -> Unit,
            dataProvider: MessagesDataProvider,
            messagesViewCallback: MessagesViewCallback
        ): MessageDocumentVH {
            // isMy only chooses how inflateMessage wraps the document layout; the holder itself
            // does not keep it.
            val itemView = ChatMessageVH.inflateMessage(inflater, parent, isMy,
                R.layout.list_item_chat_document_attach)
            return MessageDocumentVH(itemView, intentHandler, dataProvider, messagesViewCallback)
        }
    }

    override fun showLoading(syncId: String, attachmentId: String?, percentages: Long) {
        super.showLoading(syncId, attachmentId, percentages)
        itemView.apply {
            // INVISIBLE rather than GONE keeps the icon's space in the layout while loading is
            // shown; hideLoading makes it visible again.
            iv_document_icon.visibility = View.INVISIBLE
        }
    }

    override fun showRetry(syncId: String, isUpload: Boolean, progress: Long) {
        super.showRetry(syncId, isUpload, progress)
        itemView.apply {
            // The retry state hides the icon the same way, and only hideLoading sets it back to
            // VISIBLE.
            iv_document_icon.visibility = View.INVISIBLE
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        itemView.apply {
            iv_document_icon.visibility = View.VISIBLE
        }
    }

    override fun showTextPlaceholder(text: Int, state: MessageState) {
        super.showTextPlaceholder(text, state)
        itemView.apply {
            // hideTextPlaceholder later restores the name and size to full opacity but not the
            // icon, which returns to full opacity when setFileIconByExtension runs.
            iv_document_icon.alpha = 0.5f
            tv_document_name.alpha = 0.5f
            tv_document_size.alpha = 0.5f
        }
    }

    override fun hideTextPlaceholder(state: MessageState) {
        super.hideTextPlaceholder(state)
        itemView.apply {
            tv_document_name.alpha = 1f
            tv_document_size.alpha = 1f
        }
    }

    override fun setupAttachment(state: MessageState) {
        super.setupAttachment(state)
        state.attachmentState.payload?.let { payload ->
            val loadingState = payload.loadingState
            val restrictedReason = state.attachmentState.attachmentRestrictedReason
            val antivirusStatus = state.attachmentState.attachmentsAntivirusCheckStatus
            // The name is dimmed while the antivirus check runs or after it finds malware, on an
            // access error, or when loadingState is 1 or 3. In every other case alpha is set back
            // to 1, which also clears a dim left on a recycled holder.
            if ((antivirusStatus == ANTIVIRUS_STATE_CHECKING || antivirusStatus == ANTIVIRUS_STATE_MALWARE) ||
                restrictedReason == RESTRICTION_REASON_ACCESS_ERROR ||
                (loadingState == 1 || loadingState == 3)) {
                itemView.tv_document_name.alpha = 0.5f
            } else {
                itemView.tv_document_name.alpha = 1f
            }
            // A null name becomes an empty string, and the text to highlight is fetched for this
            // message's syncId.
            itemView.tv_document_name.text = createMessageHighlight(
                SpannableString.valueOf(payload.name ?: ""),
                dataProvider.getMessageHighlightedText(state.syncId)
            )
        }

            // This block runs even without a payload, in which case loadingState is null and only
            // the restriction or antivirus branch can match.
            val loadingState = state.attachmentState.payload?.loadingState
            val restrictedReason = state.attachmentState.attachmentRestrictedReason
            val antivirusStatus = state.attachmentState.attachmentsAntivirusCheckStatus
            val extension = state.attachmentState.extension

            // Branches are tested in order, so a restricted attachment, or one under or failing
            // the antivirus check, is only made clickable and keeps its current icon even when
            // loadingState is 6 or 8. With loadingState 6 the icon is set from the extension as it
            // stands, with 8 only when an extension is known, and any other state leaves the icon
            // as it is.
            when {
                antivirusStatus == ANTIVIRUS_STATE_CHECKING || antivirusStatus == ANTIVIRUS_STATE_MALWARE || restrictedReason == RESTRICTION_REASON_ACCESS_ERROR -> {
                    itemView.iv_document_icon.isClickable = true
                }
                loadingState == 6 -> {
                    setFileIconByExtension(extension)
                }
                loadingState == 8 -> {
                    if (extension != null) {
                        setFileIconByExtension(extension)
                    }
                }
            }

        state.attachmentState.payload?.let { payload ->
            val context = itemView.context
            val restrictedReason = state.attachmentState.attachmentRestrictedReason
            val antivirusStatus = state.attachmentState.attachmentsAntivirusCheckStatus
            // The size string is built up front but is shown only in the else branch below.
            val fileSize = Formatter.formatShortFileSize(context, payload.size)
            itemView.apply {
                // An access error takes precedence over antivirus states, and checking takes
                // precedence over malware. Each of these replaces the size with an italic message,
                // and only the else branch restores the normal typeface, the size text and full
                // opacity, so a recycled view does not keep an earlier state's style.
                when {
                    restrictedReason == RESTRICTION_REASON_ACCESS_ERROR -> {
                        tv_document_size.setTypeface(null, Typeface.ITALIC)
                        tv_document_size.text = context.getText(R.string.attachment_no_file_access)
                        tv_document_size.setTextColor(
                            context.getColorFromAttr(R.attr.chatAttachmentTitleColor))
                    }
                    antivirusStatus == ANTIVIRUS_STATE_CHECKING -> {
                        tv_document_size.setTypeface(null, Typeface.ITALIC)
                        tv_document_size.text = context.getText(R.string.attachment_antivirus_in_progress)
                        tv_document_size.setTextColor(ContextCompat.getColor(context, R.color.grey_7d))
                    }
                    antivirusStatus == ANTIVIRUS_STATE_MALWARE -> {
                        tv_document_size.setTypeface(null, Typeface.ITALIC)
                        tv_document_size.text = context.getText(R.string.attachment_antivirus_threat_found)
                        tv_document_size.setTextColor(ContextCompat.getColor(context, R.color.deep_red))
                    }
                    else -> {
                        tv_document_size.alpha = 1f
                        tv_document_size.setTypeface(null, Typeface.NORMAL)
                        tv_document_size.text = fileSize
                        tv_document_size.setTextColor(
                            context.getColorFromAttr(R.attr.chatAttachmentTitleColor))
                    }
                }
            }
        }
    }

    // Uses the "ic_msg_<extension>" drawable, falling back to the generic file icon when none exists.
    fun setFileIconByExtension(extension: String?) {
        itemView.apply {
            // Besides setting the image, this makes the icon clickable and fully opaque, which
            // undoes the half opacity from showTextPlaceholder.
            iv_document_icon.isClickable = true
            iv_document_icon.alpha = 1f
            // getIdentifier returns 0 when no drawable has that name, and takeIf turns 0 into null
            // so the elvis can apply; for example, "pdf" looks up ic_msg_pdf.
            iv_document_icon.setImageResource(
                context.resources
                    .getIdentifier("ic_msg_${extension}", "drawable", context.packageName)
                    .takeIf { it != 0 } ?: R.drawable.ic_msg_file
            )
        }
    }
}
