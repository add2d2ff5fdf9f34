package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.ui.screens.chat.ChatInputState.Member
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * Puts the first selected message into edit mode. Any failure but a cancellation is logged and
 * shown as the default error toast instead of being thrown.
 */
internal suspend fun ChatViewModel.editMenuItemClick() {
    try {
        if (currentState.inputState !is Member) return
        // Only the first selected message is edited. An empty selection does nothing.
        val selectedMessage = messagesState.selectedMessages.values.firstOrNull() ?: return
        val eventVo = getEventsInteractor.getEventVo(selectedMessage.syncId, baseMeta.chatId) ?: return

        val messageBodyInInput = chatMentionsInteractor.removeAllMentionFromTextById(eventVo.originalBody, eventVo.mentions)
        val reply = replyInteractor.messageVoToReplyVo(baseMeta.chatType, baseMeta.name, eventVo)
        // The mentions are sorted with MentionPositionComparator and then reversed, so the input
        // gets them in the opposite of the comparator's order.
        val mentions = chatMentionsInteractor.mapMentionsWithPosition(eventVo.originalBody, eventVo.mentions)
            .sortedWith(MentionPositionComparator())
            .reversed()

        // While editing, MESSAGE_EDITING is added to the back-pressed lockers.
        reduceState {
            // Falls back to the unchanged input state when the current one is not a member input
            val newInputState = (currentState.inputState as? Member)?.copy(
                editableMessage = selectedMessage,
                editableMessageReply = reply,
            ) ?: inputState

            copy(
                inputState = newInputState,
                backPressedLockers = backPressedLockers + BackPressedLocker.MESSAGE_EDITING,
            )
        }

        // A null or blank body left after removing mentions clears the input instead of setting
        // empty text.
        val inputData = if (messageBodyInInput.isNullOrBlank()) {
            ChatInputData.ClearInput
        } else {
            ChatInputData.SetText(
                text = messageBodyInInput,
                mentions = mentions
            )
        }
        sendReactiveData(inputData)

        eventLinkAttachmentLoader.stopLoadAndSendLink(selectedMessage.syncId)
        // The selection is cleared last, after every read of the selected message is done.
        clearSelectedMessages()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.e(e, "Can't edit message")
        sendEffect { ShowToastExtEffect.Default(R.string.default_error) }
    }
}
