/*
 * Builds each attachment load event from an Attachment and posts it on the generic bus, copying
 * the attachment's syncId and groupChatId into the event. Subscribers can read every event or only
 * the events of one chat.
 */
package ru.fenmevio.express.domain.event_bus

import io.reactivex.Flowable
import ru.fenmevio.express.core_base.utils.EventBus
import ru.fenmevio.express.data.database.models.Attachment

//Global bus for listening to attachment load events
class AttachmentLoadEventBus : EventBus<AttachmentLoadEvent>() {

    fun postCompleted(attachment: Attachment) =
        postEvent(AttachmentLoadEvent.Completed(attachment.syncId,
            attachment.groupChatId))

    fun postCanceled(attachment: Attachment) =
        postEvent(AttachmentLoadEvent.Canceled(attachment.syncId,
            attachment.groupChatId))

    /**
     * The flags have the same defaults as InProgress: a full load that is not preparing.
     */
    fun postInProgress(attachment: Attachment,
                       percentages: Long,
                       loadPreparing: Boolean = false,
                       loadFull: Boolean = true) =
        postEvent(AttachmentLoadEvent.InProgress(attachment.syncId,
            attachment.groupChatId, percentages, loadPreparing, loadFull))

    fun postOnError(attachment: Attachment, throwable: Throwable) =
        postEvent(AttachmentLoadEvent.OnError(attachment.syncId,
            attachment.groupChatId, throwable))

    /**
     * Matches the groupChatId copied into the event when it was posted, so events from other chats
     * never reach this stream.
     */
    fun observeEventsByChatId(chatId: String): Flowable<AttachmentLoadEvent> = observeEvents()
        .filter { it.chatId == chatId }
}
