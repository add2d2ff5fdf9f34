/*
 * Builds the metadata pieces attached to a push: base meta copied from a notification, chat meta
 * from a chat list item, a reduced chat view, who hung up a call, and event meta. All of these are
 * plain mappings except getEventMeta, which reads the database and returns an Observable.
 * getEventMeta picks its path from the stored message's event type. getChatMeta's result feeds
 * getChatSignificantData, which gives data only for a Synced chat. getEventMeta passes this
 * interactor itself to NotificationMetaOrMediaMapper for new messages.
 */
package ru.fenmevio.express.domain.interactors.push_service

import android.content.Context
import androidx.annotation.StringRes
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.message.MessageVO
import ru.fenmevio.express.data.model.websocket.voex.CallHangup
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.domain.mappers.ProfilePreloader
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.BaseNotificationMeta
import ru.fenmevio.express.notifications.CallHangupMeta
import ru.fenmevio.express.notifications.CallNotification
import ru.fenmevio.express.notifications.ChatMeta
import ru.fenmevio.express.notifications.ChatSignificantMeta
import ru.fenmevio.express.notifications.EventMeta
import ru.fenmevio.express.notifications.Notification
import ru.fenmevio.express.notifications.SmartAppNotification
import unnamed.NotificationMetaOrMediaMapper

class GetNotificationInteractor(
    internal val context: Context,
    private val userStateProvider: UserStateProvider,
    private val chatsDao: ChatsDao,
    private val chatMembersDao: ChatMembersDao,
    private val profilePreloader: ProfilePreloader,
    internal val eventDbToVoMapper: EventDbToVoMapper,
    private val markdownInteractor: MarkdownInteractor,
    private val envelopeParser: EnvelopeParser,
    internal val eventBodyInteractor: EventBodyInteractor
) {

    /**
     * One of three overloads, for Notification, CallNotification and SmartAppNotification. Each
     * copies the same six fields unchanged, and overload resolution picks one by the argument's
     * static type.
     */
    fun getBaseMeta(notification: Notification): BaseNotificationMeta =
        BaseNotificationMeta(
            eventType = notification.eventType,
            insertedAt = notification.insertedAt,
            isSilent = notification.isSilent,
            syncId = notification.syncId,
            senderHuid = notification.senderHuid,
            chatId = notification.chatId
        )

    /**
     * A null message and an unparsable payload both give CallerIsUnknown.
     */
    fun getCallHangupMeta(messageDb: MessageDB?): CallHangupMeta{
        return when {
            messageDb != null -> {
                val callHangup = envelopeParser.fromJson(messageDb.payload, CallHangup::class.java)
                if (callHangup == null) {
                    CallHangupMeta.CallerIsUnknown
                } else if (callHangup.callHangupSender != userStateProvider.getUserHuid()) {
                    CallHangupMeta.CallHangupIsForeign(messageDb.sender)
                } else {
                    CallHangupMeta.CallerIsMe
                }
            }
            else -> CallHangupMeta.CallerIsUnknown
        }
    }

    fun getChatMeta(
        chatId: String,
        chat: ChatListVO?
    ): ChatMeta {
        // A Chat and a Thread both become Synced, but a Thread takes myConnType from its parent
        // chat, always has amIAdmin false, and sets no opponentHuid. Avatar and opponent huid are
        // filled only when the name/avatar meta is loaded, otherwise null. Null or any other item
        // gives Unknown, which carries the requested chatId.
        return when {
            chat is ChatListVO.Chat -> {
                ChatMeta.Synced(
                    chatId = chat.chatId,
                    chatType = chat.baseMeta.chatType,
                    name = chat.nameAvatarMeta.name(),
                    avatar = chat.nameAvatarMeta.asLoaded()?.avatar,
                    avatarInitials = chat.nameAvatarMeta.avatarInitials(),
                    membersType = chat.baseMeta.membersType,
                    myConnType = chat.baseMeta.myConnType,
                    isLeft = chat.baseMeta.isLeft,
                    amIAdmin = chat.baseMeta.amIAdmin,
                    isNotificationsEnabled = chat.baseMeta.isNotificationsEnabled,
                    positionEventInsertedAt = chat.baseMeta.positionEventInsertedAt,
                    opponentHuid = chat.nameAvatarMeta.asLoaded()?.huid,
                )
            }
            chat is ChatListVO.Thread -> {
                ChatMeta.Synced(
                    chatId = chat.chatId,
                    chatType = chat.baseMeta.chatType,
                    name = chat.nameAvatarMeta.name(),
                    avatar = chat.nameAvatarMeta.asLoaded()?.avatar,
                    avatarInitials = chat.nameAvatarMeta.avatarInitials,
                    membersType = chat.baseMeta.membersType,
                    myConnType = chat.parentChatMeta.myConnType,
                    isLeft = chat.baseMeta.isLeft,
                    amIAdmin = false,
                    isNotificationsEnabled = chat.baseMeta.isNotificationsEnabled,
                    positionEventInsertedAt = chat.baseMeta.positionEventInsertedAt
                )
            }
            else -> ChatMeta.Unknown(chatId)
        }
    }

    /**
     * Gives null for ChatMeta.Unknown, so callers must handle a chat with no synced data.
     */
    fun getChatSignificantData (chatMeta: ChatMeta): ChatSignificantMeta? {
        return if (chatMeta is ChatMeta.Synced) {
            ChatSignificantMeta(
                isLeft = chatMeta.isLeft,
                name = chatMeta.name,
                membersType = chatMeta.membersType,
                positionEventInsertedAt = chatMeta.positionEventInsertedAt
            )
        } else  {
            null
        }
    }

    fun getEventMeta(
        notification: Notification,
        messageDb: MessageDB?
    ): Observable<EventMeta> {

        // A null message has a null event type, so it falls to the last branch and emits Received
        // with the notification's syncId. Event types other than the three listed do the same.
        return when(messageDb?.eventType) {
            MessageDB.EVENT_BOTX_NOTIFICATION,
            MessageDB.EVENT_MESSAGE_NEW -> {
                // rxSingle runs the suspending dbToVo in a coroutine and emits its result once.
                // That result is turned into EventMeta by NotificationMetaOrMediaMapper, given
                // this interactor, the notification and 0.
                rxSingle { eventDbToVoMapper.dbToVo(messageDb) }
                    .toObservable()
                    .map<EventMeta> { event ->
                        NotificationMetaOrMediaMapper(this, notification, 0).apply(event) as EventMeta
                    }
            }

            MessageDB.EVENT_USER_ADDED -> {

                // Read as optional sources, and the combiner below treats their value as nullable,
                // so a missing chat or membership leads to Received rather than AddedToChat.
                val chatObservable = chatsDao
                    .getById(notification.chatId)
                    .toObservableOptional()

                val eventObservable = rxSingle {
                    eventDbToVoMapper.dbToVo(messageDb)
                }
                    .toObservable()

                val chatMemberObservable =
                    chatMembersDao.getChatMember(notification.chatId, userStateProvider.getUserHuid())
                        .toObservableOptional()

                // Preloaded profiles are passed into body parsing so that names in the event text
                // can be resolved.
                val preloadProfileObservable =
                    if (messageDb != null) {
                        profilePreloader.preload(messageDb).toObservable()
                    } else {
                        // Without a message, an empty map stands in for the profiles.
                        // combineLatest then still gets an item from its fourth source.
                        Observable.just(emptyMap())
                    }

                // combineLatest emits only once all four sources have emitted, and again whenever
                // any of them emits a new item. For example, if the chat row, the user's
                // membership and the event are all present, it emits AddedToChat. If the
                // membership is absent, it emits Received(notification.syncId).
                Observable.combineLatest(
                    chatObservable,
                    eventObservable,
                    chatMemberObservable,
                    preloadProfileObservable
                ) { chatOptional, event, myMemberOptional, preloadedProfiles ->
                    val chatObj = chatOptional.value
                    val eventVO = event.value
                    // без чата, участия в нём или события показываем только факт получения
                    val myMember = myMemberOptional.value
                    if (chatObj != null && myMember != null && eventVO != null) {
                        // The body is parsed with the chat type and admin flag of the user's own
                        // membership, so the event body gets synced chat data.
                        EventMeta.Synced.AddedToChat(
                            eventVO.syncId,
                            eventVO.insertedAt,
                            eventBodyInteractor.parse(
                                messageDb, null, null, null,
                                myMember.chatType, myMember.isAdmin, preloadedProfiles, mapOf()
                            ).text
                        )
                    } else {
                        EventMeta.Received(notification.syncId)
                    }
                }
            }

            else -> { Observable.just(EventMeta.Received(notification.syncId))}
        }
    }

    /**
     * Stealth-mode messages show the given string resource instead of their body. Other messages
     * render the parsed body through markdown, which passes null along when there is no parsed
     * body.
     */
    internal fun getMessageText(
        message: MessageVO,
        @StringRes stealthModeMessage: Int
    ): String =
        if (message.isStealthMode()) {
            context.getString(stealthModeMessage)
        } else {
            markdownInteractor.getParsedMarkdownText(message.parsedBody?.text)
        }

    /**
     * Same six-field copy as the Notification overload, chosen when the argument's static type is
     * CallNotification.
     */
    fun getBaseMeta(notification: CallNotification): BaseNotificationMeta {
        return BaseNotificationMeta(
            eventType = notification.eventType,
            insertedAt = notification.insertedAt,
            isSilent = notification.isSilent,
            syncId = notification.syncId,
            senderHuid = notification.senderHuid,
            chatId =  notification.chatId
        )
    }

    /**
     * Same six-field copy, chosen when the argument's static type is SmartAppNotification, such as
     * the one built by the smart-app push handler.
     */
    fun getBaseMeta(notification: SmartAppNotification): BaseNotificationMeta {
        return BaseNotificationMeta(
            eventType = notification.eventType,
            insertedAt = notification.insertedAt,
            isSilent = notification.isSilent,
            syncId = notification.syncId,
            senderHuid = notification.senderHuid,
            chatId = notification.chatId
        )
    }

}
