/*
 * Extends ChatViewModel with the suspend handler for a send click, which takes one of three paths:
 * leave edit mode when the edited text is unchanged, send a new text message, or edit an existing
 * event. Rx results are awaited with `await`. The `sending` flag is raised around each network
 * call and lowered afterwards, and successful sends and edits end in `clearInputAfterSend`.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.data.model.message.attachment.MetaData
import ru.fenmevio.express.ui.screens.chat.BackPressedLocker
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatInputData
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.SendMessageMeta
import timber.log.Timber

suspend fun ChatViewModel.sendMessageCoroutine(
    inputMember: ChatInputState.Member,
    sendClick: ChatIntent.Input.OnSendClick,
    meta: SendMessageMeta
) {
    val editableMessage = inputMember.editableMessage

    // Текст редактируемого сообщения не изменился - выходим из режима редактирования
    if (sendClick.inputTextAndMentions.first.trim().contentEquals(editableMessage?.body?.parsedBody?.text)) {
        // This branch runs only while editing: when `editableMessage` is null the comparison is
        // against null, which `contentEquals` treats as unequal to any non-null text.
        reduceState {
            copy(
                inputState = inputMember.copy(editableMessage = null, editableMessageReply = null),
                backPressedLockers = backPressedLockers - BackPressedLocker.MESSAGE_EDITING
            )
        }
        sendReactiveData(ChatInputData.ClearInput)
        updateInputState { copy(sending = false) }
        return
    }
    // Отсылаем обычное сообщение
    if (editableMessage == null && !meta.body.isNullOrBlank()) {
        updateInputState { copy(sending = true) }
        // Any in-flight link preview job for the current input is cancelled before the text goes
        // out.
        linkPreviewJob?.cancel()
        try {
            // The returned events are reduced to their sync ids for `clearInputAfterSend`, and
            // `hasUrl` reflects whether a preview was still loading.
            sendMessageInteractor.sendText(
                chatId = baseMeta.chatId,
                myConnType = baseMeta.myConnType,
                body = meta.body,
                metaData = MetaData(mentions = meta.mentions, reply = meta.reply),
                linkData = inputMember.previewLinkState.data?.takeIf { it.url != null }
            ).await().map { it.syncId }.also { syncIds ->
                clearInputAfterSend(
                    syncIds = syncIds, text = meta.body, hasUrl = inputMember.previewLinkState.isLoading, linkUrl = null
                )
            }
        } catch (e: Throwable) {
            // A send failure is only logged, with no user-facing message, and the `sending` flag
            // is still cleared below.
            Timber.e(e)
        }
        updateInputState { copy(sending = false) }
        return
    }
    // Редактирование
    editableMessage?.let { message ->
        val isLinkMsg = message.payloadType == "link"
        // A text message edited down to blank text is ignored, so the input is left as it is.
        if (message.payloadType == "text" && meta.body.isNullOrBlank()) return

        updateInputState { copy(sending = true) }
        // This is true when the new body contains a URL and the message is a text or link message.
        val initiallyHasLink = (isLinkMsg || message.payloadType == "text") && !findUrl(meta.body).isNullOrEmpty()
        val initiallyHadLink = !findUrl(message.body?.parsedBody?.text).isNullOrBlank()

        val textUrl = StringUtils.findUrls(message.body?.parsedBody?.text).firstOrNull()
        val eventUrl = StringUtils.findUrls(meta.body).firstOrNull()
        // For example, old text "see a.com" and new body "see b.com" give `textUrl` a.com and
        // `eventUrl` b.com, so this is true. If the old text had no URL, it is false.
        val urlWasUpdated = textUrl != null && (textUrl != eventUrl)
        // A link message whose old text had a URL, or whose URL changed, is edited with the event
        // type "text". Otherwise null is passed as the new type.
        val payloadType = if (isLinkMsg && (initiallyHadLink || urlWasUpdated)) {
            "text"
        } else {
            null
        }
        val parentChatId = baseMeta.parentChatId
        // A message that starts a thread is edited in the parent chat when the parent id is known.
        val targetChatId = if (message.starterInThreadChat && parentChatId != null) parentChatId else baseMeta.chatId
        try {
            eventEditInteractor.editEvent(
                chatId = targetChatId,
                syncId = message.syncId,
                body = meta.body,
                mentions = meta.mentions,
                newEventType = payloadType
            ).await()
            // `currentState` is read again because the await may have suspended. If the input is
            // no longer a Member, it is kept unchanged.
            reduceState {
                copy(
                    inputState = (currentState.inputState as? ChatInputState.Member)?.copy(editableMessage = null, editableMessageReply = null) ?: inputState,
                    backPressedLockers = backPressedLockers - BackPressedLocker.MESSAGE_EDITING
                )
            }
            clearInputAfterSend(
                syncIds = listOf(message.syncId),
                text = meta.body.orEmpty(),
                hasUrl = isLinkMsg && initiallyHasLink,
                linkUrl = if (isLinkMsg && urlWasUpdated && !initiallyHasLink) eventUrl else null
            )
        } catch (e: Throwable) {
            // Edit failures show a server-error toast instead of being logged.
            sendEffect { ChatEffect.ShowToast(R.string.server_error) }
        }
    }
    // Also reached when no message is being edited and the body is blank, so nothing is sent.
    updateInputState { copy(sending = false) }
}
