/*
 * Combines four lookups (chat, event, own chat membership, profiles by key) with the stored
 * message into notification metadata. If all of these are present, the result is
 * Synced.AddedToChat with rendered text. If any is missing, the result is Received for the
 * notification's sync id. As an RxJava Function4, it is applied once per combined emission of the
 * four sources.
 */
package unnamed

import io.reactivex.functions.Function4
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.ProfileDB
import ru.fenmevio.express.data.model.message.MessageVO
import ru.fenmevio.express.domain.interactors.push_service.GetNotificationInteractor
import ru.fenmevio.express.notifications.EventMeta
import ru.fenmevio.express.notifications.Notification

class SyncedEventMapper(
    private val message: MessageDB?,
    private val interactor: GetNotificationInteractor,
    private val notification: Notification
) : Function4<Optional<ChatDB>, Optional<MessageVO>, Optional<ChatMemberDB>, Map<String, ProfileDB>, EventMeta> {

    override fun apply(
        chatOptional: Optional<ChatDB>, eventOptional: Optional<MessageVO>,
        selfChatMember: Optional<ChatMemberDB>, profilesMap: Map<String, ProfileDB>
    ): EventMeta {
        // getOrNull turns each empty Optional into null, so one condition can test every input.
        val chat = chatOptional.getOrNull()
        val event = eventOptional.getOrNull()
        // The chat type, the stored message, the event and own membership are all needed. Otherwise it
        // falls back to Received with the notification's sync id.
        return if (chat?.type != null && message != null && event != null && selfChatMember.getOrNull() != null) {
            // Id and timestamp come from the event. The text, though, is parsed from the stored
            // message, with chat type and admin flag taken from the member rather than the chat.
            EventMeta.Synced.AddedToChat(
                event.syncId, event.insertedAt,
                interactor.eventBodyInteractor.parse(
                    message, null, null, null,
                    selfChatMember.get().chatType, selfChatMember.get().isAdmin, profilesMap, mapOf()
                ).text
            )
        } else
            EventMeta.Received(notification.syncId)
    }
}
