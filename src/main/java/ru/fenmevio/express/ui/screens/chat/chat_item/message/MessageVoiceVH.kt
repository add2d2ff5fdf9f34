/*
 * Binds a chat message that holds a voice recording: a play/pause button, a seek bar and a
 * duration text, on top of the shared attachment binding of ChatAttachmentVH. setupAttachment
 * wires listeners once the payload is loaded and has a local path, and these send play/pause and
 * seek intents through intentHandler. Otherwise it removes them and hides the button.
 * onDirectUpdate handles VOICE updates by refreshing the icon, seek position and time text without
 * a full rebind. updateSeekTouchListener is shared by both paths and decides whether the seek bar
 * gets a VoiceMessageTouchListener or no touch listener.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatMessagesData.Update.UpdateType
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatAttachmentVH
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.domain.Icon
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback
import ru.fenmevio.express.utils.TimeUtil

import unnamed.VoiceMessageTouchListener

class MessageVoiceVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider,
    messagesViewCallback: MessagesViewCallback
) : ChatAttachmentVH(itemView, intentHandler, dataProvider, messagesViewCallback) {

    override fun onDirectUpdate(updateType: UpdateType, state: MessageState) {
        super.onDirectUpdate(updateType, state)
        // Only VOICE updates are handled here. Other update types get only the parent's handling.
        when (updateType) {
            UpdateType.VOICE -> {
                val drawable = ContextCompat.getDrawable(
                    itemView.context,
                    when (state.attachmentState.voice.icon) {
                        Icon.PLAY -> R.drawable.ic_voice_play
                        Icon.PAUSE -> R.drawable.ic_voice_pause
                    }
                )
                itemView.findViewById<ImageView>(R.id.iv_voice_play_pause).setImageDrawable(drawable)
                itemView.findViewById<AppCompatSeekBar>(R.id.sb_voice).progress =
                    state.attachmentState.voice.progress
                itemView.findViewById<TextView>(R.id.tv_voice_duration).text =
                    TimeUtil.formatSeconds(state.attachmentState.voice.time)
                // Nonzero progress removes the seek bar touch listener. At zero, a
                // VoiceMessageTouchListener is installed with true as its first argument.
                updateSeekTouchListener(state.attachmentState.voice.progress != 0, true)
            }
            else -> {}
        }
    }


    override fun setupAttachment(state: MessageState) {
        super.setupAttachment(state)
        val item = state.attachmentState.payload ?: return
        // Despite its name, color holds a background drawable resource, picked by state.isMy.
        val color = if (state.isMy) R.drawable.bg_voice_play_pause_my else R.drawable.bg_voice_play_pause_foreign
        itemView.findViewById<ImageView>(R.id.iv_voice_play_pause).background =
            ContextCompat.getDrawable(itemView.context, color)

        // Builds the play/pause intent from the message's sync id and the local file path.
        val actionListenerPlayPauseTime = { syncId: String, path: String ->
            intentHandler.invoke(ChatIntent.Messages.PlayOrPauseVoice(syncId, path))
        }
        val syncId = state.syncId
        val stateLoading = item.loadingState
        // 6 = loaded
        val isStateLoaded = stateLoading == 6
        val payload = item.localPayload
        // Listeners are attached only when the payload is loaded and has a local path, since that
        // path is what the play intent carries.
        if (isStateLoaded && payload != null) {
            // Binding assumes zero progress, so a VoiceMessageTouchListener is installed. A later
            // VOICE update with nonzero progress removes it.
            updateSeekTouchListener(false, true)
            itemView.findViewById<AppCompatSeekBar>(R.id.sb_voice).setOnClickListener(null)
            itemView.findViewById<AppCompatSeekBar>(R.id.sb_voice)
                .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    // Holds the last position the user dragged to. Progress set from
                    // onDirectUpdate leaves it unchanged because fromUser is false then.
                    var selectedProgress = 0
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        if (fromUser) selectedProgress = progress
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    // The seek intent is sent once, when the touch is released, rather than on
                    // every progress step.
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        intentHandler.invoke(
                            ChatIntent.Messages.SeekVoiceTo(syncId, selectedProgress)
                        )
                    }

                })
            itemView.findViewById<ImageView>(R.id.iv_voice_play_pause).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.iv_voice_play_pause)
                .setOnClickListener { actionListenerPlayPauseTime.invoke(syncId, payload) }
            // A long press asks the parent to stop intercepting touches. Returning false leaves
            // the long click unconsumed.
            itemView.findViewById<ImageView>(R.id.iv_voice_play_pause).setOnLongClickListener {
                itemView.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
            // Passes the button to the inherited setupTouchListener with this message's sync id.
            setupTouchListener(syncId, itemView.findViewById<ImageView>(R.id.iv_voice_play_pause))
        } else {
            // The message is not yet playable here. The seek bar gets a VoiceMessageTouchListener
            // flagged false and no change listener, and the button is hidden.
            updateSeekTouchListener(false, false)
            itemView.findViewById<AppCompatSeekBar>(R.id.sb_voice).setOnSeekBarChangeListener(null)
            itemView.findViewById<ImageView>(R.id.iv_voice_play_pause).visibility = View.GONE
        }
        // The full duration is shown at bind time. VOICE updates in onDirectUpdate later replace
        // it with voice.time.
        val duration = item.duration
        itemView.findViewById<TextView>(R.id.tv_voice_duration).text =
            TimeUtil.formatSeconds(duration)

    }

    override fun setupTimePosition(
        tvBody: TextView?,
        viewTime: View?,
        viewStatus: View?,
        viewBodyMaxWidth: View?
    ) {
        // The parent receives null for all four views. Then the time view's top-to-bottom
        // constraint is set to -1, which ConstraintLayout treats as unset.
        super.setupTimePosition(null, null, null, null)
        itemView.findViewById<TextView?>(R.id.tv_message_time)?.let { timeView ->
            val params = timeView.layoutParams as ConstraintLayout.LayoutParams
            params.topToBottom = -1
            timeView.layoutParams = params
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun updateSeekTouchListener(
        isNotNullProgress: Boolean,
        isItMessageToBeProcessed: Boolean
    ) {
        // isItMessageToBeProcessed matters only when a listener is installed, which happens in the
        // else branch.
        if (isNotNullProgress) {
            itemView.findViewById<AppCompatSeekBar>(R.id.sb_voice).setOnTouchListener(null)
        } else {
            itemView.findViewById<AppCompatSeekBar>(R.id.sb_voice).setOnTouchListener(
                VoiceMessageTouchListener(isItMessageToBeProcessed, this@MessageVoiceVH)
            )
        }
    }

    companion object {
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            isMy: Boolean,
            intentHandler: (ChatIntent.Messages) -> Unit,
            dataProvider: MessagesDataProvider,
            messagesViewCallback: MessagesViewCallback
        ): MessageVoiceVH {
            // isMy is passed on only to the shared inflater, together with the voice layout.
            val rootView = ChatMessageVH.inflateMessage(inflater, parent, isMy, R.layout.list_item_chat_voice_attach)
            return MessageVoiceVH(rootView, intentHandler, dataProvider, messagesViewCallback)
        }
    }
}
