/*
 * Converts reply quotes between three forms: the Reply stored on a chat through ChatsDao, the
 * ReplyVo shown in the UI, and the MessageVO the user picks to reply to. A stored Reply keeps a
 * call type with no direction, such as "call" or "missed_call". ReplyVo carries a type relative to
 * the viewer, such as "personal_outgoing", which resolveCallType derives by comparing the stored
 * sender with the current user, and replyVoToReply maps it back. saveReply and saveReplyToChat
 * build a Reply.Payload from a message and write it as the chat's reply, and deleteReplyByChat
 * clears it. replyToReplyVO parses mentions first, then replyToReplyVo looks up a profile or group
 * chat for the name before buildReplyVo assembles the result.
 */
package ru.fenmevio.express.domain.interactors.reply

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.extensions.encodeBase64
import ru.fenmevio.express.core_presentation.utils.image.AttachmentImageHelper
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.ChatSimpleData
import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.chat.ReplyVo
import ru.fenmevio.express.data.model.message.MessageVO
import ru.fenmevio.express.data.model.phonebook.MultiProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

/**
 * Holds no mutable state of its own. The injected collaborators supply database access, profile
 * lookup, markdown and mention parsing, and the current user's identity.
 */
class ReplyInteractor(
    private val chatsDao: ChatsDao,
    private val profilesInteractor: ProfilesInteractor,
    private val markdownInteractor: MarkdownInteractor,
    private val eventBodyInteractor: EventBodyInteractor,
    private val userStateProvider: UserStateProvider,
    private val parseMentionsInteractor: ParseMentionsInteractor
) {

    /**
     * A null chat id gives an already completed Completable, so callers can chain it without
     * checking. Otherwise the chat's stored reply is overwritten with null.
     */
    fun deleteReplyByChat(chatId: String?): Completable {
        return if (chatId == null) Completable.complete()
        else chatsDao.updateReply(chatId, null)
    }

    /**
     * Builds a ReplyVo synchronously from the reply stored on a message, using profile and chat
     * maps the caller has already loaded instead of querying. Returns null when the message has no
     * reply.
     */
    fun getReplyVo(
        current: MessageDB,
        voMapProfile: Map<String, MultiProfileLiteVo?>,
        chatMap: Map<String, ChatSimpleData?>,
        chatDB: ChatDB?,
    ): ReplyVo? {
        val replyDB = current.reply ?: return null
        // Both maps may hold null values, so they are reduced to non-null entries before parsing.
        // Only textWithoutMarkdown is used from the result. A null chatDB gives no chat type and
        // amAdmin false.
        val bodyParsed = eventBodyInteractor.parse(
            body = replyDB.payload?.body,
            mentions = replyDB.payload?.mentions,
            duration = replyDB.payload?.duration,
            chatType = chatDB?.type,
            amAdmin = chatDB?.amIAdmin ?: false,
            profilesMap = voMapProfile.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(),
            mentionsChatsMap = chatMap.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
        )

        // Profiles are keyed first by sender huid and then by connection type, so the profile
        // matching the reply's stored connection type is chosen. A miss on either key gives null.
        val voProfile: ProfileLiteVo? = voMapProfile[replyDB.payload?.from]
            ?.get(replyDB.senderConnType)

        // Turns the stored type into a viewer-relative one. For example, "call" sent by the
        // current user becomes "personal_outgoing", and from anyone else it becomes
        // "personal_incoming".
        val type = resolveCallType(replyDB.payload?.from, replyDB.payload?.type)

        // A group call has no personal sender, so its name and trust flag come from the chat, and
        // the user kind is left null.
        val isGroupCall = replyDB.payload?.type in setOf("missed_group_call", "group_call", "declined_group_call")

        return ReplyVo(
            groupChatId = replyDB.groupChatId,
            syncId = replyDB.syncId,
            huid = replyDB.payload?.from,
            name = when {
                // Branch order matters here: a channel reply shows its stored source name even
                // when its payload is a group call.
                replyDB.replyType == "channel" -> replyDB.sourceName
                isGroupCall -> chatDB?.name
                else -> voProfile?.name
            },
            chatName = if (replyDB.replyType == "forward") replyDB.sourceName else null,
            body = bodyParsed.textWithoutMarkdown,
            originalBody = replyDB.payload?.body,
            fileMimeType = replyDB.payload?.fileMimeType,
            fileName = replyDB.payload?.locationAddress ?: replyDB.payload?.fileName,
            filePreviewBase64 = replyDB.payload?.filePreviewBase64,
            mentions = replyDB.payload?.mentions,
            senderConnType = replyDB.senderConnType,
            containerType = replyDB.replyType,
            type = type,
            isTrustedCtsUser = if(isGroupCall) chatDB?.isTrustedCtsUsers else voProfile?.isTrustedCtsUser,
            userKind = if(isGroupCall) null else voProfile?.kind,
            duration = replyDB.payload?.duration,
            isFromThread = replyDB.payload?.isFromThread ?: false
        )
    }

    /**
     * Builds a ReplyVo straight from the message being replied to, before anything is stored. When
     * callEndVo is present, its fields take precedence over the message's own fields.
     */
    fun messageVoToReplyVo(chatType: String, sourceName: String?, messageVO: MessageVO?): ReplyVo? {
        if (messageVO == null) return null

        val callEnd = messageVO.callEndVo
        // In a channel, the quote shows the source name passed in by the caller rather than the
        // author. Everywhere else, a call's name wins over the message sender.
        val name = if ("channel" == chatType) {
            sourceName
        } else {
            callEnd?.name ?: messageVO.sender
        }

        val parsedBody = messageVO.parsedBody

        val chatMemberType = callEnd?.chatMemberType ?: messageVO.senderConnType
        val parsedText: String? = markdownInteractor.getParsedMarkdownText(parsedBody?.text)
        val containerType = when (chatType) {
            "channel" -> "channel"
            else -> "chat"
        }
        val isTrustedCtsUser = callEnd?.isTrustedCts ?: messageVO.isTrustedCtsUser

        // For a personal call end, the huid is the call's creator. In every other case it is the
        // message sender.
        val senderHuid = if(callEnd?.type?.isPersonal == true) {
            callEnd?.createdBy
        } else {
            messageVO.senderHuid
        }

        // Raw call-end types already say incoming or outgoing, so they map directly to viewer
        // types without resolveCallType. For example, "outgoing_missed_call" becomes
        // "personal_outgoing_missed", and all three group variants become "group". Any other type
        // passes through unchanged.
        val type = when (callEnd?.type?.type ?: messageVO.type) {
            "incoming_missed_call" -> "personal_incoming_missed"
            "incoming_call" -> "personal_incoming"
            "outgoing_call" -> "personal_outgoing"
            "incoming_declined_call" -> "personal_incoming_declined"
            "outgoing_missed_call" -> "personal_outgoing_missed"
            "outgoing_declined_call" -> "personal_outgoing_declined"

            "group_call" -> "group"
            "missed_group_call" -> "group"
            "declined_group_call" -> "group"

            else -> callEnd?.type?.type ?: messageVO.type
        }

        return ReplyVo(
            groupChatId = messageVO.chatId,
            syncId = messageVO.syncId,
            huid = senderHuid,
            name = name,
            body = parsedText,
            originalBody = messageVO.originalBody,
            chatName = null,
            fileMimeType = messageVO.payload?.mimeType,
            fileName = messageVO.payload?.name,
            filePreviewBase64 = messageVO.payload?.localPreview?.let {
                // The local preview is shrunk by createReplyPreview with size 40 and then
                // Base64-encoded. saveReplyToChat uses the same call.
                AttachmentImageHelper
                    .createReplyPreview(it, 40)
                    .encodeBase64()
            },
            mentions = messageVO.mentions,
            senderConnType = chatMemberType,
            containerType = containerType,
            type = type,
            userKind = messageVO.senderKind,
            isTrustedCtsUser = isTrustedCtsUser,
            duration = messageVO.callEndVo?.duration,
            isFromThread = chatType == "thread"
        )
    }

    /**
     * Resolves mention markup in the stored body, then delegates with no preloaded profile, so
     * replyToReplyVo looks up the sender itself. A missing reply or payload emits a single empty
     * Optional.
     */
    fun replyToReplyVO(reply: Reply?): Observable<Optional<ReplyVo>> {
        reply ?: return Observable.just(Optional.empty())
        reply.payload ?: return Observable.just(Optional.empty())

        val bodyToParse = reply.payload.body

        return parseMentionsInteractor.parseMentions(bodyToParse, reply.payload.mentions)
            .flatMap { replyToReplyVo(reply, it.text, null) }
    }

    /**
     * Picks one of three sources for the name, trust flag and kind: a fetched profile, the group
     * chat record, or the supplied voProfile. Each branch emits Optional values built by
     * buildReplyVo.
     */
    fun replyToReplyVo(
        reply: Reply?,
        parsedBody: String,
        voProfile: ProfileLiteVo?
    ): Observable<Optional<ReplyVo>> {
        reply ?: return Observable.just(Optional.empty())
        reply.payload ?: return Observable.just(Optional.empty())

        val parsedText = markdownInteractor.getParsedMarkdownText(parsedBody)

        val isGroupCall = reply.payload.type in setOf("missed_group_call", "group_call", "declined_group_call")

        return when {
            // This branch runs only when no profile was supplied, a sender exists and the reply is
            // not a group call. It fetches the profile with myRealName = true. A null result still
            // yields a reply, with a null name, trust flag and kind.
            voProfile == null &&
                reply.payload.from != null &&
                !isGroupCall -> {
                profilesInteractor.getProfileLiteVo(
                    query = ProfileVoQuery(
                        huid = reply.payload.from,
                        connType = reply.senderConnType
                    ),
                    myRealName = true
                )
                    .map { vo ->
                        buildReplyVo(
                            reply = reply,
                            channelName = vo?.name,
                            parsedText = parsedText,
                            isTrusted = vo?.isTrustedCtsUser,
                            kind = vo?.kind,
                            connType = reply.senderConnType
                        ).asOptional()
                    }
                    .toObservable()
            }
            // A group call with a chat id takes its name and trust flag from the chat record, with
            // kind always null. If the chat is absent, chatOpt.value is null and those fields are
            // null.
            isGroupCall &&
                reply.groupChatId != null -> {
                chatsDao.getDbVoById(reply.groupChatId)
                    .toObservableOptional()
                    .map { chatOpt ->
                        val chat = chatOpt.value
                        // The else branch below covers everything else: a supplied profile, no
                        // sender, or a group call without a chat id. In those cases the possibly
                        // null voProfile supplies the fields.
                        buildReplyVo(
                            reply = reply,
                            channelName = chat?.name,
                            parsedText = parsedText,
                            isTrusted = chat?.isTrustedCtsUsers,
                            kind = null,
                            connType = reply.senderConnType
                        ).asOptional()
                    }
            }
            else -> Observable.just(
                buildReplyVo(
                    reply = reply,
                    channelName = voProfile?.name,
                    parsedText = parsedText,
                    isTrusted = voProfile?.isTrustedCtsUser,
                    kind = voProfile?.kind,
                    connType = reply.senderConnType
                ).asOptional()
            )
        }
    }

    /**
     * Shared assembly for replyToReplyVo's branches. A channel reply ignores channelName and shows
     * the stored source name. A forward reply also exposes the source name as chatName.
     */
    @Suppress("NAME_SHADOWING")
    internal fun buildReplyVo(
        reply: Reply,
        channelName: String?,
        parsedText: String?,
        isTrusted: Boolean?,
        kind: String?,
        connType: String?,
    ): ReplyVo {
        return ReplyVo(
            groupChatId = reply.groupChatId,
            syncId = reply.syncId,
            huid = reply.payload?.from,
            name = if (reply.replyType == "channel") reply.sourceName else channelName,
            chatName = if (reply.replyType == "forward") reply.sourceName else null,
            body = parsedText,
            originalBody = reply.payload?.body,
            fileMimeType = reply.payload?.fileMimeType,
            fileName = reply.payload?.locationAddress ?: reply.payload?.fileName,
            filePreviewBase64 = reply.payload?.filePreviewBase64,
            mentions = reply.payload?.mentions,
            senderConnType = connType,
            containerType = reply.replyType,
            type = resolveCallType(reply.payload?.from, reply.payload?.type),
            isTrustedCtsUser = isTrusted,
            userKind = kind,
            duration = reply.payload?.duration,
            isFromThread = reply.payload?.isFromThread ?: false,
        )
    }

    /**
     * Only "declined_call", "call" and "missed_call" gain a direction, decided by whether the
     * sender is the current user. "group_call" becomes "group". Any other value, including
     * "missed_group_call" and null, is returned unchanged. For example, "missed_call" from someone
     * else becomes "personal_incoming_missed".
     */
    private fun resolveCallType(senderHuid: String?, callType: String?): String? {
        val isMyEvent = userStateProvider.isMyHuid(senderHuid)
        return when (callType) {
            "declined_call" -> if (isMyEvent) "personal_outgoing_declined" else "personal_incoming_declined"
            "call" -> if (isMyEvent) "personal_outgoing" else "personal_incoming"
            "group_call" -> "group"
            "missed_call" -> if (isMyEvent) "personal_outgoing_missed" else "personal_incoming_missed"
            else -> callType
        }
    }

    /**
     * Inverse of the read mappings. The sourceName is chatName when present, otherwise the display
     * name. The payload shape is chosen by the unconverted replyVo.type, so only the raw
     * group-call names drop the sender. A ReplyVo typed "group" takes the general branch and keeps
     * from = huid.
     */
    fun replyVoToReply(replyVo: ReplyVo?): Reply? {
        if (replyVo == null) return null
        return Reply(
            syncId = replyVo.syncId,
            groupChatId = replyVo.groupChatId,
            payload = when(replyVo.type) {
                // т.к. в базе хранится тип одного звонка, вместо зависимых от контекста, преобразуем.
                "personal_incoming_declined" -> "declined_call"
                "personal_outgoing" -> "call"
                "personal_incoming" -> "call"
                "group" -> "group_call"
                "personal_incoming_missed" -> "missed_call"
                "personal_outgoing_missed" -> "missed_call"
                "personal_outgoing_declined" -> "declined_call"
                else -> replyVo.type
            }.let { type ->
                when (replyVo.type) {
                    "declined_group_call", "group_call", "missed_group_call" -> {
                        Reply.Payload(
                            type = type,
                            body = replyVo.originalBody,
                            from = null,
                            fileName = replyVo.fileName,
                            fileMimeType = replyVo.fileMimeType,
                            filePreviewBase64 = replyVo.filePreviewBase64,
                            mentions = replyVo.mentions,
                            isFromThread = replyVo.isFromThread,
                            duration = replyVo.duration
                        )
                    }
                    // ReplyVo.fileName holds the location address, because the read paths fill it
                    // from locationAddress first. So it goes back into locationAddress, and no
                    // file fields are set.
                    TYPE_LOCATION -> {
                        Reply.Payload(
                            type = type,
                            body = replyVo.originalBody,
                            from = replyVo.huid,
                            locationAddress = replyVo.fileName,
                            mentions = replyVo.mentions,
                            isFromThread = replyVo.isFromThread
                        )
                    }
                    else -> {
                        Reply.Payload(
                            type = type,
                            body = replyVo.originalBody,
                            from = replyVo.huid,
                            fileName = replyVo.fileName,
                            fileMimeType = replyVo.fileMimeType,
                            filePreviewBase64 = replyVo.filePreviewBase64,
                            mentions = replyVo.mentions,
                            isFromThread = replyVo.isFromThread,
                            duration = replyVo.duration
                        )
                    }
                }
            },
            sourceName = replyVo.chatName ?: replyVo.name,
            replyType = replyVo.containerType,
            senderConnType = replyVo.senderConnType
        )
    }

    /**
     * Writes the reply, then emits the ReplyVo built from the same message. The ReplyVo is
     * computed eagerly when saveReply is called, before the write runs. The non-null assertion
     * holds because messageVoToReplyVo returns null only for a null message, and the parameter is
     * non-null.
     */
    fun saveReply(
        chatId: String,
        chatType: String,
        chatName: String?,
        message: MessageVO
    ): Single<ReplyVo> {

        // Every chat type except "channel", including "thread", is stored as "chat".
        val replyType = if ("channel" == chatType) "channel" else "chat"

        return saveReplyToChat(chatId, chatType, replyType, chatName, message)
            .toSingleDefault(messageVoToReplyVo(chatType, chatName, message)!!)
    }

    /**
     * Builds the stored form of a reply from a message and overwrites the chat's reply with it. A
     * null chatId completes without writing.
     */
    fun saveReplyToChat(
        chatId: String?,
        chatType: String,
        replyType: String,
        sourceName: String?,
        event: MessageVO
    ): Completable {

        if (chatId == null) return Completable.complete()

        val isFromThread = chatType == "thread"

        val replyFileName = event.payload?.name
        val replyFileMimeType = event.payload?.mimeType
        val preview = event.payload?.localPreview?.let {
            AttachmentImageHelper
                .createReplyPreview(it, 40)
                .encodeBase64()
        }

        val eventType = event.eventType
        val callEndVo = event.callEndVo

        // 1042 - call end event
        val isCallEndEvent = eventType == MessageDB.EVENT_CALL_END_V2

        // Personal and group call ends differ in the sender and connection type they store.
        val isCallEndPersonal = callEndVo?.type?.isPersonal == true

        val payload = if(isCallEndEvent) {
            // Unlike messageVoToReplyVo, this drops the direction to store a type with no
            // direction, and all group variants collapse into "group_call". resolveCallType later
            // derives the direction again from the stored from. For example,
            // "incoming_missed_call" is stored as "missed_call", and it reads back as
            // "personal_incoming_missed" when its creator is not the current user.
            val callType = when (callEndVo?.type?.type) {
                "incoming_missed_call" -> "missed_call"
                "incoming_call" -> "call"
                "outgoing_call" -> "call"
                "incoming_declined_call" -> "declined_call"
                "outgoing_missed_call" -> "missed_call"
                "outgoing_declined_call" -> "declined_call"

                "group_call" -> "group_call"
                "missed_group_call" -> "group_call"
                "declined_group_call" -> "group_call"

                else -> callEndVo?.type?.type
            }

            // A personal call stores its creator as from. A group call stores no sender, so
            // readers resolve its name through the chat instead. Call-end payloads carry no file,
            // preview or mention fields.
            if(isCallEndPersonal) {
                Reply.Payload(
                    type = callType,
                    body = event.originalBody,
                    from = callEndVo?.createdBy,
                    duration = callEndVo?.duration,
                    isFromThread = isFromThread
                )
            } else {
                Reply.Payload(
                    type = callType,
                    body = event.originalBody,
                    from = null,
                    duration = callEndVo?.duration,
                    isFromThread = isFromThread
                )
            }
        } else {
            // A location message stores its address in locationAddress, taken from the payload
            // name, and gets no preview or MIME type.
            if (event.type == TYPE_LOCATION) {
                Reply.Payload(
                    type = event.type,
                    body = event.originalBody,
                    from = event.senderHuid,
                    locationAddress = replyFileName,
                    mentions = event.mentions,
                    isFromThread = isFromThread
                )
            } else {
                Reply.Payload(
                    type = event.type,
                    body = event.originalBody,
                    from = event.senderHuid,
                    fileMimeType = replyFileMimeType,
                    fileName = replyFileName,
                    filePreviewBase64 = preview,
                    mentions = event.mentions,
                    isFromThread = isFromThread
                )
            }
        }
        // The connection type follows the sender: the member's type for a personal call, the
        // chat's connection type for a group call, and the sender's type for any other event.
        val senderConnType = if(isCallEndEvent) {
            if(isCallEndPersonal) callEndVo?.chatMemberType else callEndVo?.chatConnType
        } else event.senderConnType

        // Replaces the single reply stored on the target chat. groupChatId records the source
        // message's chat, which need not equal chatId.
        return chatsDao.updateReply(
            chatId = chatId,
            reply = Reply(
                syncId = event.syncId,
                groupChatId = event.chatId,
                senderConnType = senderConnType,
                replyType = replyType,
                sourceName = sourceName,
                payload = payload
            )
        )
    }

    companion object {
        private const val TYPE_LOCATION = "location"
    }

}
