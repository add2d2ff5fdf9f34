/*
 * Renders a chat message whose attachment is a contact card, building on the generic attachment
 * view holder. setupAttachment first lets the base class bind the attachment. It then writes the
 * highlighted contact name and, once the payload is loaded, a generated grey avatar. It wires the
 * save and view buttons to chat intents, then sets the subtitle and button visibility from the
 * antivirus status, the loading state, stealth mode and the save permission. The loading, retry
 * and hide-loading overrides toggle only the contact icon after the base behaviour. newInstance
 * inflates the contact layout and builds the holder.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getColorFromAttr
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_CHECKING
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_MALWARE
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatAttachmentVH
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback

/**
 * All dependencies are handed to ChatAttachmentVH, and the intentHandler and dataProvider used
 * below are reached through it.
 */
class MessageContactVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider,
    messagesViewCallback: MessagesViewCallback
) : ChatAttachmentVH(itemView, intentHandler, dataProvider, messagesViewCallback) {

    /**
     * super runs first so the contact-specific views overwrite what the base class set. When
     * payload is null the name becomes an empty string, and the icon, buttons and subtitle are not
     * touched here at all.
     */
    override fun setupAttachment(state: MessageState): Unit = with(itemView) {
        super.setupAttachment(state)
        // The name is passed through createMessageHighlight together with the highlighted text
        // that dataProvider returns for this message's syncId.
        findViewById<TextView>(R.id.tv_contact_name).text = createMessageHighlight(
            SpannableString.valueOf(state.attachmentState.payload?.name.orEmpty()),
            dataProvider.getMessageHighlightedText(state.syncId)
        )
        state.attachmentState.payload?.also {
            // 6 — вложение загружено
            if (it.loadingState == 6) {
                // Full opacity and visibility are restored here because showLoading and showRetry
                // leave the icon invisible.
                findViewById<ImageView>(R.id.iv_contact_icon).apply {
                    alpha = 1f
                    isInvisible = false
                }
                // The avatar is built from the contact name at the pixel size of
                // message_contact_avatar_size.
                val drawable = AvatarGenerator.generateGreyCircle(
                    context,
                    it.name,
                    context.resources.getDimensionPixelSize(R.dimen.message_contact_avatar_size)
                )

                findViewById<ImageView>(R.id.iv_contact_icon).setImageDrawable(drawable)
            } else {
                // isInvisible keeps the icon's layout space, so the text beside it does not shift
                // while the attachment is not loaded.
                findViewById<ImageView>(R.id.iv_contact_icon).isInvisible = true
            }
        }
        state.attachmentState.also { attachmentState ->
            attachmentState.payload?.also { payload ->
                findViewById<TextView>(R.id.btn_save_contact).apply {
                    // Clicking sends SaveContact with the syncId of the state captured at bind
                    // time.
                    setOnClickListener {
                        state.let { messageState ->
                            intentHandler.invoke(ChatIntent.Messages.SaveContact(messageState.syncId))
                        }
                    }
                    // The long click is forwarded to the whole item, so the message's long-press
                    // handling also works on the button, and its result is returned.
                    setOnLongClickListener {
                        this@MessageContactVH.itemView.performLongClick()
                    }
                    // The base class's touch handling is attached to the button for this message.
                    setupTouchListener(
                        state.syncId,
                        findViewById(R.id.btn_save_contact)
                    )
                }
                findViewById<TextView>(R.id.btn_view_contact).apply {
                    // The view intent is sent only when the payload has a localPayload; otherwise
                    // the click does nothing.
                    setOnClickListener {
                        state.let { messageState ->
                            messageState.attachmentState.payload?.localPayload?.also {
                                intentHandler.invoke(ChatIntent.Messages.StartContactView(messageState.syncId))
                            }
                        }
                    }
                    setOnLongClickListener {
                        this@MessageContactVH.itemView.performLongClick()
                    }
                    setupTouchListener(
                        state.syncId,
                        findViewById(R.id.btn_view_contact)
                    )
                }
                /**
                 * Установка текста и его цвета с учётом статуса антивирусной проверки вложения
                 */
                when (attachmentState.attachmentsAntivirusCheckStatus) {
                    // проверка выполняется
                    ANTIVIRUS_STATE_CHECKING -> {
                        // While the check runs, the subtitle shows the in-progress text and both
                        // buttons are hidden, whatever the loading state.
                        findViewById<TextView>(R.id.tv_contact_subtitle).apply {
                            text = context.getText(R.string.attachment_antivirus_in_progress)
                            setTextColor(context.getColorFromAttr(R.attr.chatAttachmentTitleColor))
                        }
                        findViewById<TextView>(R.id.btn_save_contact).isVisible = false
                        findViewById<TextView>(R.id.btn_view_contact).isVisible = false
                    }
                    // найдена угроза
                    ANTIVIRUS_STATE_MALWARE -> {
                        // A detected threat shows the warning in deep_red and also hides both
                        // buttons, so the contact cannot be saved or opened.
                        findViewById<TextView>(R.id.tv_contact_subtitle).apply {
                            text = context.getText(R.string.attachment_antivirus_threat_found)
                            setTextColor(ContextCompat.getColor(context, R.color.deep_red))
                        }
                        findViewById<TextView>(R.id.btn_save_contact).isVisible = false
                        findViewById<TextView>(R.id.btn_view_contact).isVisible = false
                    }
                    else ->
                        if (payload.loadingState == 6) {
                            // With no antivirus verdict and a loaded payload, view is always
                            // shown. Save needs stealth off and saveFilesAllowed(), so with
                            // stealth enabled only the view button appears.
                            val attachmentTextResourceId =
                                context.getText(R.string.attachment_contact)
                            findViewById<TextView>(R.id.tv_contact_subtitle).apply {
                                text = attachmentTextResourceId
                                setTextColor(context.getColorFromAttr(R.attr.chatAttachmentTitleColor))
                            }
                            findViewById<TextView>(R.id.btn_save_contact).isVisible =
                                !state.stealth.isEnabled && dataProvider.saveFilesAllowed()
                            findViewById<TextView>(R.id.btn_view_contact).isVisible = true
                        } else {
                            // If the payload is not loaded yet, it gets the same subtitle and
                            // colour as the loaded case, but both buttons stay hidden.
                            val attachmentTextResourceId = context.getText(R.string.attachment_contact)
                            findViewById<TextView>(R.id.tv_contact_subtitle).apply {
                                text = attachmentTextResourceId
                                setTextColor(context.getColorFromAttr(R.attr.chatAttachmentTitleColor))
                            }
                            findViewById<TextView>(R.id.btn_save_contact).isVisible = false
                            findViewById<TextView>(R.id.btn_view_contact).isVisible = false
                        }
                }
            }
        }
    }

    /**
     * Время располагается под контейнером link_container
     */
    override fun setupTimePosition(
        tvBody: TextView?,
        viewTime: View?,
        viewStatus: View?,
        viewBodyMaxWidth: View?
    ) {
        // The parent receives nulls instead of the given views. The time view is then anchored
        // below link_container.
        super.setupTimePosition(null, null, null, null)
        itemView.findViewById<TextView>(R.id.tv_message_time)?.apply {
            // The cast requires tv_message_time to sit in a ConstraintLayout. Assigning
            // layoutParams back makes the new constraint take effect.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = itemView.findViewById<ConstraintLayout>(R.id.link_container).id
            }
        }
    }

    /**
     * The contact icon is hidden while the base class shows load progress.
     */
    override fun showLoading(syncId: String, attachmentId: String?, percentages: Long) {
        super.showLoading(syncId, attachmentId, percentages)
        itemView.findViewById<ImageView>(R.id.iv_contact_icon).isInvisible = true
    }

    /**
     * The icon is hidden in the retry state as well, matching showLoading.
     */
    override fun showRetry(syncId: String, isUpload: Boolean, progress: Long) {
        super.showRetry(syncId, isUpload, progress)
        itemView.findViewById<ImageView>(R.id.iv_contact_icon).isInvisible = true
    }

    /**
     * After the base class hides the loader, the icon is made visible again, undoing showLoading
     * and showRetry.
     */
    override fun hideLoading() {
        super.hideLoading()
        itemView.findViewById<ImageView>(R.id.iv_contact_icon).isVisible = true
    }

    companion object {
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            isMy: Boolean,
            intentHandler: (ChatIntent.Messages) -> Unit,
            dataProvider: MessagesDataProvider,
            messagesViewCallback: MessagesViewCallback
        ): MessageContactVH {
            // isMy is passed on to the shared message inflater along with the contact attachment
            // layout.
            val view = ChatMessageVH.inflateMessage(
                inflater,
                parent,
                isMy,
                R.layout.list_item_chat_contact_attach
            )
            return MessageContactVH(view, intentHandler, dataProvider, messagesViewCallback)
        }
    }
}
