/*
 * Applies an attachment load event to the matching message in the chat's in-memory state, then
 * pushes a single row update to the UI. Progress and completion events re-read the attachment row
 * from the database. Error events set placeholder, antivirus or restriction fields and may emit
 * effects. The attachment state is mutated in place, so the final update only says which index to
 * redraw and whether the change was ATTACHMENT or ATTACHMENT_LOADING.
 */
package ru.fenmevio.express.ui.screens.chat

import retrofit2.HttpException
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB.Companion.RESTRICTION_REASON_ACCESS_ERROR
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB.Companion.RESTRICTION_REASON_SEND_DENIED
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_CHECKING
import ru.fenmevio.express.data.database.models.AttachmentsAntivirusCheckDB.Companion.ANTIVIRUS_STATE_MALWARE
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.exceptions.FailureReason
import ru.fenmevio.express.exceptions.FileDownloadException
import ru.fenmevio.express.exceptions.FileForwardingException
import ru.fenmevio.express.exceptions.FileSendException
import ru.fenmevio.express.exceptions.NoContentException
import ru.fenmevio.express.exceptions.RequestTooLargeException
import ru.fenmevio.express.exceptions.WrongFileHashException
import ru.fenmevio.express.ui.screens.chat.domain.AttachmentLoadingState

internal suspend fun ChatViewModel.updateAttachmentLoading(event: AttachmentLoadEvent) {
    val syncId = event.syncId
    // If no message with this sync id is in the state, the event is ignored; first is the list
    // index and second is the message state.
    val indexedMessage = getMessagesState().getMessageStateIndexed(syncId) ?: return

    val messageState = indexedMessage.second
    val attachmentState = messageState.attachmentState
    // Only a completed event upgrades this to a full ATTACHMENT update; every other event keeps
    // ATTACHMENT_LOADING.
    var updateType = ChatMessagesData.Update.UpdateType.ATTACHMENT_LOADING

    when(event) {
        is AttachmentLoadEvent.InProgress -> {
            // Progress percentages are stored only for full loads; for a non-full load the
            // indicator is reset to NONE.
            if (event.loadFull) {
                attachmentState.percentages = event.percentages
                attachmentState.loadingState = if (event.loadPreparing) AttachmentLoadingState.PREPARING else AttachmentLoadingState.LOADING
            } else {
                attachmentState.loadingState = AttachmentLoadingState.NONE
            }
            // The row is re-read on every progress event, and a null result clears the payload.
            attachmentState.payload = attachmentsDao.getBySyncIdSuspend(syncId)
        }

        is AttachmentLoadEvent.Completed -> {
            // Unlike progress, a completion with no stored row returns early, so no state changes
            // and no update is sent.
            val attachment = attachmentsDao.getBySyncIdSuspend(syncId) ?: return
            attachmentState.payload = attachment
            // A downloaded (6) or uploaded (8) file is done, as the stored state maps when the chat
            // opens; otherwise images without a local preview stay LOADING, and the listed media
            // types fall back to RETRY.
            attachmentState.loadingState = if (attachment.loadingState == 6 || attachment.loadingState == 8) {
                AttachmentLoadingState.NONE
            } else {
                when (attachment.type) {
                "image" -> if (attachment.localPreview != null) AttachmentLoadingState.NONE else AttachmentLoadingState.LOADING
                "video",
                "voice",
                "document",
                "contact" -> AttachmentLoadingState.RETRY
                else -> AttachmentLoadingState.NONE
                }
            }
            updateType = ChatMessagesData.Update.UpdateType.ATTACHMENT
        }

        is AttachmentLoadEvent.Canceled -> attachmentState.loadingState = AttachmentLoadingState.RETRY
        is AttachmentLoadEvent.OnError -> {
            val throwable = event.throwable
            // Download failures only set the antivirus and access-restriction fields; the loading
            // state is left as it was.
            if (throwable is FileDownloadException) {
                attachmentState.attachmentsAntivirusCheckStatus = when (throwable.reason) {
                    FailureReason.ANTIVIRUS -> ANTIVIRUS_STATE_CHECKING
                    FailureReason.ANTIVIRUS_THREAT_FOUND -> ANTIVIRUS_STATE_MALWARE
                    else -> null
                }
                attachmentState.attachmentRestrictedReason = when (throwable.reason) {
                    FailureReason.ACCESS -> RESTRICTION_REASON_ACCESS_ERROR
                    else -> null
                }
            } else if (throwable is FileForwardingException) {
                // Forwarding failures emit an error effect and pass the message to ignoreMessages
                // without touching its attachment state.
                sendEffect { ChatEffect.ForwardingErrorEffect }
                ignoreMessages(listOf(messageState))
            } else {
                // Set first so every remaining error ends in RETRY unless a case below overrides
                // it; for example, a hash mismatch resets it to NONE.
                attachmentState.loadingState = AttachmentLoadingState.RETRY
                when (throwable) {
                    is NoContentException -> {
                        attachmentState.showNotFoundPlaceholder = true
                    }

                    is HttpException -> {
                        // Only a 404 shows the not-found placeholder; any other HTTP code just
                        // leaves RETRY.
                        if (throwable.code() == 404) {
                            attachmentState.showNotFoundPlaceholder = true
                        }
                    }

                    is WrongFileHashException -> {
                        attachmentState.loadingState = AttachmentLoadingState.NONE
                        sendEffect { ChatEffect.WrongFileHashEffect }
                    }

                    is FileSendException -> {
                        attachmentState.attachmentRestrictedReason = RESTRICTION_REASON_SEND_DENIED
                        sendEffect { ChatEffect.FileSendErrorEffect }
                    }

                    is RequestTooLargeException -> {
                        // Passes this view model so the effect can include its fileSizeLimit.
                        sendEffect(FileSendLimitErrorFactory(attachmentState, this))
                    }

                    else -> attachmentState.loadingState = AttachmentLoadingState.RETRY
                }
            }
        }
    }

    // Runs for every event type, errors included: a pending entry for this message is removed and
    // handed to onMessageForClickLoaded, so each entry is handled at most once.
    getMessagesState().selectedUnloadedMessages.remove(messageState.syncId)?.let {
        onMessageForClickLoaded(messageState, it)
    }
    sendReactiveData(ChatMessagesData.Update(indexedMessage.first, updateType))
}
