/*
 * Turns stored message rows into the view objects the chat screen, chat list and threads display.
 * Each path preloads sender profiles through profilePreloader, parses message bodies through
 * eventBodyInteractor and looks up attachment bodies, then builds a result from those. The batch
 * methods load everything for a whole list once and then build each entry from maps keyed by
 * syncId. RxJava sources are awaited inside suspend functions, while mapToLastEventVo wraps the
 * suspend attachment lookup in rxSingle so it can be zipped. parseLastMessageBody supplies the
 * preview text for chat-list and thread meta.
 */
package ru.fenmevio.express.domain.mappers

import android.content.Context

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3

import java.util.Date

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.rx2.rxSingle

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.AttachmentBody
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageFeature
import ru.fenmevio.express.data.model.botx.BotxButtonVo
import ru.fenmevio.express.data.model.botx.BotxKeyboardVo
import ru.fenmevio.express.data.model.botx.v2.BotXCommandResult
import ru.fenmevio.express.data.model.botx.v2.BotxButton
import ru.fenmevio.express.data.model.chat.ChatListVO.LastEventMeta
import ru.fenmevio.express.data.model.chat.ChatListVO.StarterMessageMeta
import ru.fenmevio.express.data.model.chat.MessageForwardVo
import ru.fenmevio.express.data.model.chat.ParsedBody
import ru.fenmevio.express.data.model.chat.ReplyVo
import ru.fenmevio.express.data.model.message.MessageVO
import ru.fenmevio.express.data.model.phonebook.MultiProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.websocket.requests.MessageForward
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider

class EventDbToVoMapper(
    private val context: Context,
    private val userStateProvider: UserStateProvider,
    private val chatsDao: ChatsDao,
    private val threadsDao: ThreadsDao,
    private val messagesDao: MessagesDao,
    private val attachmentsDao: AttachmentsDao,
    private val profilesInteractor: ProfilesInteractor,
    private val envelopeParser: EnvelopeParser,
    private val chatMembersDao: ChatMembersDao,
    internal val replyInteractor: ReplyInteractor,
    private val mentionsInteractor: MentionsInteractor,
    private val eventBodyInteractor: EventBodyInteractor,
    private val profilePreloader: ProfilePreloader,
    private val statusMapper: StatusMapper,
    private val callEndVoInteractor: CallEndVoInteractor
) {

    /**
     * Keeps the row-by-row layout of a bot keyboard, and a null input gives an empty list. Each
     * button id is the hashCode of command, label and data joined, with missing parts counted as
     * empty strings. So command "ab" with label "" and command "a" with label "b" get the same id.
     */
    private fun mapButtons(
        botxButtonsData: List<List<BotxButton>>?,
        syncId: String
    ): List<List<BotxButtonVo>> {
        val buttons = mutableListOf<List<BotxButtonVo>>()

        for (row in botxButtonsData.orEmpty()) {
            val rowButtons = mutableListOf<BotxButtonVo>()
            for (button in row) {
                rowButtons.add(
                    BotxButtonVo(
                        (button.command.orEmpty() + button.label.orEmpty() + (button.data ?: "")).hashCode(),
                        syncId,
                        button,
                        false
                    )
                )
            }
            buttons.add(rowButtons)
        }

        return buttons
    }

    /**
     * Runs its lookups one after another, each awaited before the next: attachment, reply,
     * forward, parsed body, mention profile, bot keyboard, chat member and chat. The users map
     * must already hold the profiles for the sender and the reply author, so callers preload it
     * first.
     */
    private suspend fun mapToMessageVo(
        eventDb: MessageDB,
        users: Map<String, MultiProfileLiteVo>
    ): MessageVO {

        val messageAttachment = getAttachment(eventDb)
        val messageReply = getReplyVo(eventDb, users)
        val messageForward = getForwardVo(eventDb.forward)
        val parsedBody = eventBodyInteractor.parse(eventDb).awaitSingle()

        val payloadMentions = eventDb.mentions
        // If the message mentions the current user, the mention id is paired with the user's own
        // profile; otherwise the Optional is empty and getOrNull leaves senderUserTuple null.
        val myMention = mentionsInteractor.getMentionOfMe(payloadMentions)
        val senderUserTuple = if (myMention != null) {
            profilesInteractor.getMyProfile(userStateProvider.getMyConnType().string)
                .map { Optional.of(myMention.mentionId to it) }
                .toObservable()
        } else {
            Observable.just(Optional.empty<Pair<String, ProfileVo>>())
        }.awaitSingle().getOrNull()

        // events carrying a bot command result
        val buttons = when (eventDb.eventType) {
            MessageDB.EVENT_BOTX_COMMAND_RESULT, MessageDB.EVENT_BOTX_NOTIFICATION -> {
                envelopeParser.fromJson(eventDb.payload, BotXCommandResult::class.java)?.let {
                    BotxKeyboardVo(
                        mapButtons(it.bubbleKeyboard, eventDb.syncId),
                        mapButtons(it.keyboard, eventDb.syncId),
                        it.metadata,
                        it.opts?.buttonsAutoAdjust
                    )
                }
            }
            else -> null
        }

        // Looked up for the current user in this chat; without a member row, callEndVo is null
        // even for call-end events.
        val member = chatMembersDao.getChatMemberSuspend(eventDb.groupChatId, userStateProvider.getUserHuid())

        val chat = chatsDao.getDbVoByIdSuspend(eventDb.groupChatId)
        // The profile is picked first by sender huid, then by connection type. If it is missing,
        // the name becomes empty and huid, kind and avatar are null.
        val sender = users[eventDb.sender]?.get(eventDb.senderConnType)
        val callEndName = senderUserTuple?.second?.name

        // Built only when the member row gives a chat type and the event is EVENT_CALL_END_V2;
        // trusted-user status defaults to false when the chat row is missing.
        val callEndVo = member?.chatType?.let { chatType ->
            // call end event
            if (MessageDB.EVENT_CALL_END_V2 == eventDb.eventType) {
                callEndVoInteractor.get(
                    eventDb,
                    chatType,
                    chat?.name,
                    chat?.avatarPreview,
                    chat?.myConnType,
                    chat?.isTrustedCtsUsers ?: false,
                    chat?.membersType,
                    users
                )
            } else null
        }

        // Arguments are positional, so their order must match the MessageVO constructor exactly.
        // The third value derived from callEndName is true only when the user's own profile was
        // found with a non-empty name.
        return MessageVO(
            eventDb.eventType,
            eventDb.groupChatId,
            eventDb.syncId,
            eventDb.type,
            sender?.name.orEmpty(),
            eventDb.senderConnType,
            sender?.huid,
            sender?.kind,
            parsedBody,
            eventDb.body,
            payloadMentions,
            messageAttachment,
            messageReply,
            messageForward,
            buttons,
            sender?.avatar,
            eventDb.timestamp,
            eventDb.insertedAt,
            statusMapper.map(eventDb),
            eventDb.isMy,
            userStateProvider.isMyHuid(messageReply?.huid),
            !callEndName.isNullOrEmpty(),
            senderUserTuple?.first,
            callEndName,
            eventDb.stealthMode?.expireIn,
            eventDb.stealthMode?.burnIn,
            false,
            eventDb.stealthMode?.disableWeb == true,
            eventDb.verification,
            eventDb.decryption,
            false,
            eventDb.backwardBoundary,
            eventDb.forwardBoundary,
            eventDb.editedAt,
            eventDb.deletedAt,
            sender?.isTrustedCtsUser ?: false,
            callEndVo
        )
    }

    /**
     * Skips the query for rows without an attachment; an empty result also gives null.
     */
    private suspend fun getAttachment(eventDb: MessageDB): Attachment? = if (eventDb.hasAttachment) {
        attachmentsDao.getBySyncId(eventDb.syncId).awaitSingleOrNull()
    } else null

    /**
     * Makes one batch query for every event that has an attachment and keys the bodies by syncId.
     * If the same syncId comes back twice, the later body is kept.
     */
    private suspend fun getAttachmentBodies(eventsDb: Collection<MessageDB>): Map<String, AttachmentBody> {
        return attachmentsDao.getBodiesBySyncIds(eventsDb.mapNotNull { if (it.hasAttachment) it.syncId else null })
            .associateBy { it.syncId }
    }

    /**
     * A null event gives Optional.empty without touching the database; otherwise the event's
     * profiles are preloaded before mapping.
     */
    suspend fun dbToVo(event: MessageDB?): Optional<MessageVO> = event?.let {
        val users = profilePreloader.preload(event).await()
        Optional.of(mapToMessageVo(event, users))
    } ?: Optional.empty()

    /**
     * A null forward gives null. For a channel forward, the name shown is sourceName; for any
     * other forward it is the sender's profile name. When that choice is null, the localized
     * unknown-name string is used.
     */
    private suspend fun getForwardVo(forward: MessageForward?): MessageForwardVo? = forward?.let { forwarded ->
        profilesInteractor.getProfileLiteVo(ProfileVoQuery(forwarded.senderHuid, forwarded.senderConnType))
            .map { profile ->
                // A channel forward shows the channel's name, any other forward its sender's.
                MessageForwardVo(
                    chatId = forwarded.chatId,
                    syncId = forwarded.syncId,
                    senderHuid = forwarded.senderHuid,
                    senderConnType = forwarded.senderConnType,
                    senderName = (if (MessageForward.CHANNEL == forwarded.forwardType) forwarded.sourceName else profile.name)
                        ?: context.getString(R.string.unknown_name),
                    insertedAt = forwarded.insertedAt,
                )
            }
            .map { Optional.of(it) }
            .await().getOrNull()
    }

    /**
     * Returns parsedBody unchanged when it has non-blank plain text and the message is not a
     * sticker, so markdown and other parsed data survive. In every other case it returns a new
     * ParsedBody holding only text. For a sticker, that text is the sticker label, a space and the
     * text. For blank text it is a label chosen by message type. For example, type "voice" with
     * empty text gives the voice label, and an unknown type gives the thread-starter label or the
     * plain text label depending on isThreadMessage.
     */
    fun parseLastMessageBody(
        messageType: String?,
        messageFeatures: List<String>,
        messageAttachment: AttachmentBody?,
        isThreadMessage: Boolean,
        parsedBody: ParsedBody?
    ): ParsedBody {

        var body = parsedBody?.textWithoutMarkdown
        if (parsedBody == null || body.isNullOrBlank() || messageFeatures.contains(MessageFeature.STICKER.realName)) {
            body = parsedBody?.textWithoutMarkdown
            if (messageFeatures.contains(MessageFeature.STICKER.realName)) {
                body = context.getString(R.string.stickers_sticker) + ' ' + body
            } else if (body.isNullOrBlank()) {
                // Document, contact and location previews prefer the attachment name and use a
                // label only when no attachment body was found.
                body = when (messageType) {
                    "video" -> context.getString(R.string.chat_list_last_message_video)
                    "image", "notifications", "command_result" -> context.getString(R.string.chat_list_last_message_image)
                    "document" -> messageAttachment?.name ?: context.getString(R.string.chat_list_last_message_video)
                    "voice" -> context.getString(R.string.chat_list_last_message_voice)
                    "contact" -> messageAttachment?.name ?: context.getString(R.string.chat_list_last_message_contact)
                    "location" -> messageAttachment?.name ?: context.getString(R.string.chat_list_last_message_location)
                    else -> if (isThreadMessage) {
                        context.getString(R.string.chat_list_last_message_text_starter)
                    } else {
                        context.getString(R.string.chat_list_last_message_text)
                    }
                }
            }
            return ParsedBody(body.orEmpty())
        }
        return parsedBody
    }

    /**
     * Returns null when the event has no reply or the reply has no payload. The reply body is
     * parsed under the reply's own syncId, or the event's syncId when that is absent. A missing
     * author profile is passed on as null.
     */
    private suspend fun getReplyVo(eventDb: MessageDB, usersMap: Map<String, MultiProfileLiteVo>): ReplyVo? {
        val reply = eventDb.reply ?: return null
        val payload = reply.payload ?: return null
        val from = usersMap[payload.from]?.get(reply.senderConnType)

        return eventBodyInteractor.parse(reply.syncId ?: eventDb.syncId, payload.body, payload.mentions, payload.duration)
            .flatMap { body ->
                replyInteractor.replyToReplyVo(reply, body.text, from)
            }
            .awaitSingle()
            .getOrNull()
    }

    /**
     * If the database emits no row, single() turns the empty stream into LastEventMeta.NotLoaded.
     */
    fun getLastEventVO(syncId: String): Single<LastEventMeta> = messagesDao.getById(syncId).flatMapObservable {
        mapToLastEventVo(it).toObservable()
    }.single(LastEventMeta.NotLoaded)

    /**
     * The keys of syncIdsMap become the chat keys of the result, because loaded events are
     * re-keyed by groupChatId. A null value gives Empty. A syncId whose row is not found locally,
     * or is a thread starter, leaves no entry for that chat. On a shared key, the loaded event's
     * meta replaces Empty, because the right side of + wins.
     */
    suspend fun getLastEventsVo(syncIdsMap: Map<String, String?>, loadMissing: Boolean = true): Map<String, LastEventMeta> {

        // chats without a last event get empty meta
        val metaList = syncIdsMap.filterValues { it == null }
            .mapValues { LastEventMeta.Empty }

        // parsing events
        val dbEvents = messagesDao.getBySyncIdsExcludeStartersSuspend(syncIdsMap.values.filterNotNull()).orEmpty()
        // Profiles, bodies and attachments are each fetched once for the whole list, not once per
        // event.
        val usersMap = profilePreloader.preload(dbEvents, loadMissing).await()
        val parsedBodyMap = eventBodyInteractor.parseList(dbEvents, usersMap).await()
        val attachments = getAttachmentBodies(dbEvents)

        // group events meta by chat groupChatId
        val eventsMeta = dbEvents.asSequence().associate { eventDb ->
            eventDb.groupChatId to buildLastEventMeta(eventDb, parsedBodyMap[eventDb.syncId], usersMap, attachments)
        }

        return metaList + eventsMeta
    }

    /**
     * Keys are thread parent event syncIds and values are their chat ids. Each result is the
     * event's preview text in thread style. When an event is not stored locally, the parent chat's
     * name is used instead. If neither exists, the syncId is left out of the result.
     */
    suspend fun getThreadInitials(threadParentIds: Map<String, String>): Map<String, String?> {

        // loading events by the keys of threadParentIds
        val dbEvents = messagesDao.getBySyncIds(threadParentIds.keys).await()
        // Passes false for loadMissing here, unlike the other batch methods, which default to
        // true.
        val usersMap = profilePreloader.preload(dbEvents, false).await()
        val parsedBodyMap = eventBodyInteractor.parseList(dbEvents, usersMap).await()
        val attachments = getAttachmentBodies(dbEvents)

        // creating mutable map for meta in message
        val metaList = dbEvents.associate {
            it.syncId to parseLastMessageBody(it.type, it.features, attachments[it.syncId], true, parsedBodyMap[it.syncId]).textWithoutMarkdown
        }.toMutableMap()

        // events not found locally fall back to the parent chat name
        val missedSyncIds = threadParentIds.filterKeys { it !in metaList }
        // Each missing chat id is queried once, thanks to distinct; an empty query result becomes
        // an empty list.
        val chatIdsMap = chatsDao.getParentChatMetaList(missedSyncIds.values.distinct()).awaitSingleOrNull() ?: emptyList()

        missedSyncIds.forEach { (syncId, chatId) ->
            val parentChatMeta = chatIdsMap.find { it.chatId == chatId }
            val chatName = parentChatMeta?.name
            if (chatName != null) {
                metaList[syncId] = chatName
            }
        }

        return metaList
    }

    /**
     * Every requested syncId gets an entry. It is Loaded when the starter event is stored, Empty
     * when threadsDao reports the thread as synced but the event is absent, and NotLoaded
     * otherwise. Both fallbacks carry the thread-starter label.
     */
    suspend fun getThreadStarterEventsMeta(syncIds: List<String>, loadMissing: Boolean = true): Map<String, StarterMessageMeta> {
        // loading starter events by syncIds
        val dbEvents = messagesDao.getBySyncIdsStartersSuspend(syncIds).orEmpty().associateBy { it.syncId }
        val startersList = threadsDao.getSynced(syncIds)
        val usersMap = profilePreloader.preload(dbEvents.values, loadMissing).await()
        val parsedBodyMap = eventBodyInteractor.parseList(dbEvents.values, usersMap).await()
        val attachmentBodyMap = getAttachmentBodies(dbEvents.values)

        return buildMap(syncIds.size) {
            syncIds.forEach { syncId ->
                val eventDb = dbEvents[syncId]
                val isSaved = startersList.contains(syncId)
                if (eventDb != null) {
                    put(syncId, buildStarterMeta(eventDb, usersMap, parsedBodyMap, attachmentBodyMap))
                } else if (isSaved) {
                    put(syncId, StarterMessageMeta.Empty(ParsedBody(context.getString(R.string.chat_list_last_message_text_starter))))
                } else {
                    // starter not loaded yet
                    put(syncId, StarterMessageMeta.NotLoaded(ParsedBody(context.getString(R.string.chat_list_last_message_text_starter))))
                }
            }
        }
    }

    /**
     * For event types that may have no sender, the sender huid is dropped and no profile is
     * required. For any other event, a missing profile yields NotLoaded instead of an event with
     * no name.
     */
    fun buildLastEventMeta(
        eventDb: MessageDB,
        parsedBody: ParsedBody?,
        usersMap: Map<String, MultiProfileLiteVo>,
        attachments: Map<String, AttachmentBody?>
    ): LastEventMeta {
        val isMesWithoutSender = MessageDB.checkMessageMayHaveNoSender(eventDb.eventType)
        val senderHuid = if (isMesWithoutSender) null else eventDb.sender
        val senderLiteVo = usersMap[senderHuid]?.get(eventDb.senderConnType)
        if (!isMesWithoutSender && senderLiteVo == null) return LastEventMeta.NotLoaded
        val messageAttachment: AttachmentBody? = attachments[eventDb.syncId]
        return LastEventMeta.Event(
            eventDb.groupChatId,
            eventDb.syncId,
            parseLastMessageBody(eventDb.type, eventDb.features, messageAttachment, false, parsedBody),
            senderHuid,
            senderLiteVo?.name,
            statusMapper.map(eventDb),
            eventDb.connType,
            eventDb.isMy,
            Date(eventDb.timestamp),
            eventDb.stealthMode != null,
            eventDb.deletedAt != 0L,
            eventDb.type,
            eventDb.eventType,
            messageAttachment?.blurPreviewFile
        )
    }

    fun buildStarterMeta(
        eventDb: MessageDB,
        usersMap: Map<String, MultiProfileLiteVo>,
        parsedBodyMap: Map<String, ParsedBody?>,
        attachments: Map<String, AttachmentBody?>
    ): StarterMessageMeta {
        val senderLiteVo = usersMap[eventDb.sender]?.get(eventDb.senderConnType)
        val messageAttachment: AttachmentBody? = attachments[eventDb.syncId]

        // The preview text is chosen using the type from callEndVoInteractor when it returns one,
        // while the meta still stores the event's own type.
        val type = callEndVoInteractor.getType(eventDb, "thread") ?: eventDb.type

        return StarterMessageMeta.Loaded(
            eventDb.syncId,
            parseLastMessageBody(type, eventDb.features, messageAttachment, true, parsedBodyMap[eventDb.syncId]),
            senderLiteVo,
            eventDb.type,
            eventDb.deletedAt != 0L,
            messageAttachment?.blurPreviewFile
        )
    }

    /**
     * All three sources are subscribed through Single.zip, and an error in any of them fails the
     * result. An empty parse becomes ParsedBody(""), which parseLastMessageBody then replaces with
     * a type label.
     */
    fun mapToLastEventVo(event: MessageDB, loadMissing: Boolean = true): Single<LastEventMeta> = Single.zip(
        profilePreloader.preload(listOf(event), loadMissing),
        eventBodyInteractor.parse(event).single(ParsedBody("")),
        rxSingle { getAttachmentBodies(listOf(event)) },
        Function3 { usersMap, parsedBody, attachments ->
            buildLastEventMeta(event, parsedBody, usersMap, attachments)
        }
    )

    /**
     * The suspend counterpart for one starter runs the same steps one after another and reuses the
     * batch builders on one-element lists.
     */
    suspend fun mapToStarterMeta(event: MessageDB, loadMissing: Boolean = true): StarterMessageMeta {
        val usersMap = profilePreloader.preload(listOf(event), loadMissing).await()
        val parsedBodyMap = eventBodyInteractor.parseList(listOf(event), usersMap).await()
        val attachments = getAttachmentBodies(listOf(event))
        return buildStarterMeta(event, usersMap, parsedBodyMap, attachments)
    }
}
