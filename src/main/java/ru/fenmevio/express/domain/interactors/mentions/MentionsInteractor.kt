package ru.fenmevio.express.domain.interactors.mentions

import io.reactivex.Completable
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.message.UserMentionData
import ru.fenmevio.express.data.model.websocket.events.MentionEvent
import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest
import ru.fenmevio.express.domain.interactors.message.AppEventSender
import ru.fenmevio.express.domain_user_state.UserStateProvider

/**
 * Mentions of the current user in incoming messages, and the "mention" app event that tells the
 * users mentioned in a sent message (or the author of the message it replies to) about it.
 */
class MentionsInteractor(
    private val userStateProvider: UserStateProvider,
    private val chatsDao: ChatsDao,
    private val appEventSender: AppEventSender
) {

    /**
     * A mention of the current user, or a mention of everyone; null when there is none.
     */
    fun getMentionOfMe(mentions: List<Mention>?): Mention? {
        val myHuid = userStateProvider.getUserHuid()
        return mentions?.firstOrNull { mention ->
            when (mention.mentionType) {
                Mention.USER_TYPE -> (mention.mentionData as? UserMentionData)?.userHuid == myHuid
                Mention.ALL_TYPE -> true
                else -> false
            }
        }
    }

    /**
     * True for a message of someone else that mentions the current user.
     */
    fun checkMyMention(message: MessageDB): Boolean =
        !message.isMy && getMentionOfMe(message.mentions) != null

    /**
     * Sent only in group chats and channels, to the mentioned users and the author of the replied
     * message, the current user excepted. Nothing is sent when no one is left.
     */
    fun sendMentionAppEvent(
        chatId: String,
        chatType: String,
        syncId: String,
        mentions: List<Mention>?,
        reply: Reply?
    ): Completable {
        if (ChatDB.isPersonal(chatType)) return Completable.complete()
        val myHuid = userStateProvider.getUserHuid()
        val huids = (
                mentions.orEmpty()
                    .filter { it.mentionType == Mention.USER_TYPE }
                    .mapNotNull { (it.mentionData as? UserMentionData)?.userHuid } +
                        listOfNotNull(reply?.payload?.from)
                )
            .distinct()
            .filter { it != myHuid }
        if (huids.isEmpty()) return Completable.complete()
        return appEventSender.sendEncryptedEvent(
            chatId = chatId,
            eventType = MENTION_EVENT_TYPE,
            event = MentionEvent(myHuid, huids, syncId),
            appEventParams = AppEventRequest.Params(
                recipients = huids,
                notificationsOpts = AppEventRequest.NotificationsOpts(send = true)
            ),
            queued = true
        )
    }

    companion object {
        private const val MENTION_EVENT_TYPE = "mention"
    }
}
