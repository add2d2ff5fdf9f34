/*
 * Renders a chat message whose content is a sticker image, as a list item view holder built on
 * ChatMessageVH. The base binding runs first, and the overrides here hide the text body and
 * forward block, remove the bubble background, and send time and status to payload views that sit
 * beside the sticker. setupSticker sets the progress bar and failure layer from the sticker
 * loading state and from the image loader's callbacks. It runs again on STICKER_LINK direct
 * updates, so the image refreshes without a full rebind. Taps, long presses and touches on the
 * sticker go to the intent handler and to the base touch handling.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.getResIdFromAttr
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.core_presentation.utils.image.LoadListener
import ru.fenmevio.express.data.model.chat.MessageForwardVo
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.domain.BackgroundType
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.domain.MessageTextState
import ru.fenmevio.express.ui.screens.chat.domain.StickerState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback
import ru.fenmevio.express.ui.views.rounded_bg_text_view.RoundedBgTextView

class MessageStickerVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider,
    messagesViewCallback: MessagesViewCallback
) :
    ChatMessageVH(itemView, intentHandler, dataProvider, messagesViewCallback) {

    override fun onBind(state: MessageState) {
        super.onBind(state)
        // Set on every bind, so a reused view never keeps this container hidden.
        itemView.findViewById<ConstraintLayout>(R.id.attachment_container).visibility = View.VISIBLE
        setupSticker(state)
    }

    override fun onDirectUpdate(updateType: ChatMessagesData.Update.UpdateType, state: MessageState) {
        super.onDirectUpdate(updateType, state)
        when (updateType) {
            // Only a sticker link change touches the sticker; other update types are left to the
            // base class.
            ChatMessagesData.Update.UpdateType.STICKER_LINK -> setupSticker(state)
            else -> {}
        }
    }

    override fun setupBody(syncId: String, bodyState: MessageTextState) {
        // Stickers have no text body, so the body view is hidden and the base body setup is
        // skipped.
        itemView.findViewById<RoundedBgTextView>(R.id.tv_message_body).visibility = View.GONE
    }

    override fun setupBubbleBackground(state: MessageState) {
        // Resource 0 clears the bubble background, so only the time and status strip gets a themed
        // background.
        itemView.findViewById<ConstraintLayout>(R.id.bubble_container).setBackgroundResource(0)
        itemView.findViewById<View>(R.id.v_message_status_background).setBackgroundResource(
            itemView.context.getResIdFromAttr(
                when (state.background.type) {
                    // Each background type picks a theme attribute, with a selected variant when
                    // the data provider reports this message as selected. For example, FOREIGN and
                    // selected resolves chatMessageForeignSelectedStickerTimeStatusBubble.
                    BackgroundType.PRIVATE -> if (dataProvider.isMessageSelected(state.syncId))
                        R.attr.chatMessageMyPrivateSelectedStickerTimeStatusBubble
                    else R.attr.chatMessageMyPrivateStickerTimeStatusBubble
                    BackgroundType.CORPORATE -> if (dataProvider.isMessageSelected(state.syncId))
                        R.attr.chatMessageMyCorporateSelectedStickerTimeStatusBubble
                    else R.attr.chatMessageMyCorporateStickerTimeStatusBubble
                    BackgroundType.FOREIGN -> if (dataProvider.isMessageSelected(state.syncId))
                        R.attr.chatMessageForeignSelectedStickerTimeStatusBubble
                    else R.attr.chatMessageForeignStickerTimeStatusBubble
                }
            )
        )
    }

    override fun setupForward(syncId: String, forward: MessageForwardVo?) {
        // The forward header is always hidden for stickers, whatever forward data is passed.
        itemView.findViewById<Layer>(R.id.layer_forward).visibility = View.GONE
    }

    override fun setupStatus(tvStatus: TextView, ivStatus: ImageView, state: MessageState) {
        // The default status views are hidden, and the base logic is pointed at the payload views
        // shown with the sticker instead.
        tvStatus.visibility = View.GONE
        ivStatus.visibility = View.GONE
        super.setupStatus(
            itemView.findViewById<TextView>(R.id.tv_message_time_payload),
            itemView.findViewById<ImageView>(R.id.iv_message_status_payload),
            state
        )
    }

    override fun setupTime(tvTime: TextView, state: MessageState) {
        tvTime.visibility = View.GONE
        // Time is redirected the same way and shares tv_message_time_payload with the status text.
        super.setupTime(itemView.findViewById<TextView>(R.id.tv_message_time_payload), state)
    }

    fun setupSticker(state: MessageState) {
        val link = state.stickerState?.stickerLink
        val loadingState = state.stickerState?.loadingState

        // With no link, the old drawable is cleared so a reused view does not keep an image from
        // an earlier binding.
        if (link == null) itemView.findViewById<ImageView>(R.id.iv_sticker).setImageDrawable(null)

        // This sets the overlays before the load starts. READY leaves the progress bar as it was
        // until the loader reports back, and a null state changes neither overlay.
        when (loadingState) {
            StickerState.StickerLoadingState.PREPARE -> {
                itemView.findViewById<ProgressBar>(R.id.sticker_progress_bar).visibility = View.VISIBLE
                itemView.findViewById<Layer>(R.id.layer_sticker_loading_failed).visibility = View.GONE
            }
            StickerState.StickerLoadingState.READY -> {
                itemView.findViewById<Layer>(R.id.layer_sticker_loading_failed).visibility = View.GONE
            }
            StickerState.StickerLoadingState.ERROR -> {
                itemView.findViewById<Layer>(R.id.layer_sticker_loading_failed).visibility = View.VISIBLE
                itemView.findViewById<ProgressBar>(R.id.sticker_progress_bar).visibility = View.GONE
            }
            null -> {}
        }

        // The link is passed even when null. The listener's result then overrides the overlays set
        // above.
        ImageLoader.loadStickerPayload(itemView.findViewById<ImageView>(R.id.iv_sticker), link, object : LoadListener {
            override fun onFail() {
                // While the sticker is still being prepared, the progress stays visible
                if (loadingState != StickerState.StickerLoadingState.PREPARE) {
                    itemView.findViewById<ProgressBar>(R.id.sticker_progress_bar).visibility = View.GONE
                    itemView.findViewById<Layer>(R.id.layer_sticker_loading_failed).visibility = View.VISIBLE
                }
            }

            // Success hides both overlays whatever the loading state was.
            override fun onSuccess() {
                itemView.findViewById<ProgressBar>(R.id.sticker_progress_bar).visibility = View.GONE
                itemView.findViewById<Layer>(R.id.layer_sticker_loading_failed).visibility = View.GONE
            }
        })
        // Listeners are replaced on each setupSticker call, so they capture the sync id of the
        // state bound most recently.
        itemView.findViewById<ImageView>(R.id.iv_sticker).setOnClickListener { intentHandler(ChatIntent.Messages.OnStickerInChatClick(state.syncId)) }
        itemView.findViewById<ImageView>(R.id.iv_sticker).setOnLongClickListener {
            intentHandler(ChatIntent.Messages.OnMessageLongClick(state.syncId))
            // Returning true consumes the long press, so no click follows it.
            true
        }
        // The sticker view is also registered with the base touch handling for this message.
        setupTouchListener(state.syncId, itemView.findViewById<ImageView>(R.id.iv_sticker))
    }

    companion object {
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            isMy: Boolean,
            intentHandler: (ChatIntent.Messages) -> Unit,
            dataProvider: MessagesDataProvider,
            messagesViewCallback: MessagesViewCallback
        ): MessageStickerVH {
            // isMy chooses between the own and foreign sticker layouts, and is also passed to
            // inflateMessage itself.
            val itemView = inflateMessage(
                inflater,
                parent,
                isMy,
                if (isMy) R.layout.list_item_chat_sticker_my_content
                else R.layout.list_item_chat_sticker_foreign_content
            )
            return MessageStickerVH(itemView, intentHandler, dataProvider, messagesViewCallback)
        }
    }
}
