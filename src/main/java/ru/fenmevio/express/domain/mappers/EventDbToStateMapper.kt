/*
 * Turns stored message rows into MessageState values for the chat screen. It handles one message
 * through dbToStateSuspend or a whole PreloadedMessages batch through dbToStateList. Both paths
 * gather sender profiles, a chat lookup map, attachment data and a sticker path, then call
 * dbToState. dbToState builds the reply, forward, body, call-end and bot-keyboard values and
 * passes everything to MessageStateMapper. The batch path builds the profile and chat maps once
 * and shares them across all messages. Only the batch path supplies previous and next neighbours.
 */
package ru.fenmevio.express.domain.mappers

import android.content.Context
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.PreloadedMessages
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.data.model.botx.BotxButtonVo
import ru.fenmevio.express.data.model.botx.BotxKeyboardVo
import ru.fenmevio.express.data.model.botx.v2.BotXCommandResult
import ru.fenmevio.express.data.model.botx.v2.BotxButton
import ru.fenmevio.express.data.model.chat.ChatSimpleData
import ru.fenmevio.express.data.model.chat.MessageForwardVo
import ru.fenmevio.express.data.model.phonebook.MultiProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.UserMultiProfile
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateMapper
import timber.log.Timber

/**
 * Every field is a val and nothing is cached here, so each call reads fresh data from the injected
 * DAOs, preloaders and mappers.
 */
class EventDbToStateMapper(
    private val context: Context,
    private val chatsDao: ChatsDao,
    private val attachmentsDao: AttachmentsDao,
    private val messagesWithStickerDao: MessagesWithStickerDao,
    private val envelopeParser: EnvelopeParser,
    private val eventBodyInteractor: EventBodyInteractor,
    private val profilePreloader: ProfilePreloader,
    private val chatsPreloader: ChatsPreloader,
    private val profilesMapper: ProfilesMapper,
    private val callEndVoInteractor: CallEndVoInteractor,
    private val replyInteractor: ReplyInteractor,
    internal val stickerToVOMapper: StickerToVOMapper,
    private val messageStateMapper: MessageStateMapper
) {

    /**
     * Null rows give an empty list, and the row and column layout is kept as is. Each button is
     * tied to the message through its syncId.
     */
    private fun mapButtonRows(rows: List<List<BotxButton>>?, messageSyncId: String): List<List<BotxButtonVo>> {
        return rows?.map { row ->
            row.map { button ->
                val stableId = (button.command.orEmpty() + button.label.orEmpty() + (button.data ?: "")).hashCode()
                BotxButtonVo(buttonId = stableId, eventId = messageSyncId, button = button)
            }
        } ?: emptyList()
    }

    /**
     * Awaits the profile preload and reads the chat, attachment and sticker one by one. No
     * neighbours are known here, so previous and next are passed as null.
     */
    suspend fun dbToStateSuspend(event: MessageDB): MessageState {
        val profileDBResult = profilePreloader.preload(event).await()
        val chat = chatsDao.getByIdSuspend(event.groupChatId)
        // Passing the chat's parentChatId lets the preloader also bring in the thread's parent
        // chat; it is null when the chat row is missing.
        val chats = chatsPreloader.preload(event, chat?.parentChatId)
        // The attachment table is queried only when the message says it has an attachment.
        val fullAttachment = if (!event.hasAttachment) null else attachmentsDao.getFullBySyncIdSuspend(event.syncId)
        val messageWithSticker = messagesWithStickerDao.getById(event.syncId)
        // A missing sticker row or link leaves stickerPath null.
        val stickerPath = messageWithSticker?.link?.let(stickerToVOMapper::preparePath)
        return dbToState(
            event = event,
            previousEvent = null,
            nextEvent = null,
            attachment = fullAttachment?.attachment,
            antivirusState = fullAttachment?.attachmentsAntivirusCheckDB?.state,
            attachmentRestrictedReason = fullAttachment?.attachmentRestrictedReasonsDB?.reason,
            profileDBResult = profileDBResult,
            chats = chats,
            chat = chat,
            stickerPath = stickerPath
        )
    }

    /**
     * Derives each display piece from the event plus the supplied maps, then hands all of them to
     * messageStateMapper.map. Callers must fill profileDBResult and chats beforehand, because
     * lookups that miss just yield null or default values.
     */
    fun dbToState(
        event: MessageDB,
        previousEvent: MessageDB?,
        nextEvent: MessageDB?,
        attachment: Attachment?,
        antivirusState: Int?,
        attachmentRestrictedReason: Int?,
        profileDBResult: Map<String, MultiProfileLiteVo>,
        chats: Map<String, ChatSimpleData>,
        chat: ChatDB?,
        stickerPath: String?
    ): MessageState {
        val replyVo = replyInteractor.getReplyVo(event, profileDBResult, chats, chat)
        val forwardVo = event.forward?.let { forwardData ->
            MessageForwardVo(
                chatId = forwardData.chatId,
                syncId = forwardData.syncId,
                senderHuid = forwardData.senderHuid,
                senderConnType = forwardData.senderConnType,
                senderName =
                    (if ("channel" == forwardData.forwardType) forwardData.sourceName
                    else profileDBResult[forwardData.senderHuid] // Taking sender name
                        ?.get(forwardData.senderConnType)?.name)
                        ?: context.getString(R.string.unknown_name),
                insertedAt = forwardData.insertedAt,
            )
        }
        // amAdmin is false when the chat row is absent.
        val eventBodyVO = eventBodyInteractor.parse(event, chatType = chat?.type, amAdmin = chat?.amIAdmin ?: false, profilesMap = profileDBResult, mentionsChatsMap = chats)
        // Keyed by the event's own groupChatId, so it comes from the chats map and not from the
        // chat row.
        val parentChat = chats[event.groupChatId]
        val callInfo = callEndVoInteractor.get(event, parentChat?.type, parentChat?.name, chat?.avatarPreview, chat?.myConnType, chat?.isTrustedCtsUsers ?: false, chat?.membersType, profileDBResult)
        // The thread's parent chat entry. It is null when there is no chat, no parent or no map
        // entry.
        val threadChat = chats[chat?.parentChatId]
        val receivedPositionAt = chat?.receivedPositionAt
        val readPositionAt = chat?.readPositionAt
        val positionEventInsertedAt = chat?.positionEventInsertedAt?.time
        // Sender fields come from the profile matching both sender and connection type. With no
        // match they are null, and isTrustedCtsUser is false.
        val profile = profileDBResult[event.sender]?.get(event.senderConnType)
        val senderHuid = profile?.huid
        val name = profile?.name
        val avatar = profile?.avatar
        val senderKind = profile?.kind
        val isTrustedCtsUser = profile?.isTrustedCtsUser ?: false
        val burnIn = event.stealthMode?.burnIn
        val expireIn = event.stealthMode?.expireIn
        val disableWeb = event.stealthMode?.disableWeb ?: false
        // A keyboard is built only for bot command results and notifications. A payload that fails
        // to parse is swallowed by runCatching and gives no keyboard.
        val kbdVo = if (event.eventType == MessageDB.EVENT_BOTX_COMMAND_RESULT || event.eventType == MessageDB.EVENT_BOTX_NOTIFICATION) {
            runCatching { envelopeParser.fromJson(event.payload, BotXCommandResult::class.java) }
                .getOrNull()?.let { botxCommandResult ->
                    BotxKeyboardVo(
                        bubbleButtons = mapButtonRows(botxCommandResult.bubbleKeyboard, event.syncId),
                        keyboardButtons = mapButtonRows(botxCommandResult.keyboard, event.syncId),
                        metadata = botxCommandResult.metadata,
                        buttonsAutoAdjust = botxCommandResult.opts?.buttonsAutoAdjust
                    )
                }
        } else null

        return messageStateMapper.map(
                chatType = chat?.type,
                parentChatType = threadChat?.type,
                current = event,
                amIAdmin = threadChat?.amIAdmin ?: chat?.amIAdmin ?: false,
                senderHuid = senderHuid,
                sender = name,
                avatar = avatar,
                senderKind = senderKind,
                isTrustedCtsUser = isTrustedCtsUser,
                parsedBody = eventBodyVO,
                replyVo = replyVo,
                forwardVo = forwardVo,
                payload = attachment,
                attachmentsAntivirusCheckStatus = antivirusState,
                attachmentRestrictedReason = attachmentRestrictedReason,
                botxKeyboardVo = kbdVo,
                expiredTime = expireIn,
                burnTime = burnIn,
                isDisableWeb = disableWeb,
                receivedPositionAt = receivedPositionAt,
                readPositionAt = readPositionAt,
                positionEventInsertedAt = positionEventInsertedAt,
                hasGap = event.backwardBoundary == MessageDB.BOUNDARY_GAP || event.forwardBoundary == MessageDB.BOUNDARY_GAP,
                previous = previousEvent,
                next = nextEvent,
                stickerUrl = stickerPath,
                callEndVo = callInfo,
                lastMessageSyncId = nextEvent?.syncId
        )
    }

    /**
     * Builds the shared profile and chat maps and sorts the messages eagerly. Fetching unknown
     * profiles and mapping every message happen only when the returned Single runs.
     */
    fun dbToStateList(
        preloaded: PreloadedMessages
    ): Single<List<MessageState>> {
        // distinct uses equals, so repeated metas are processed once.
        val profileMetas = preloaded.profileMetaList.distinct()
        val profilesByHuid = preloaded.profiles.groupBy { it.userHuid }
        val profiles = HashMap<String, MultiProfileLiteVo>()
        profileMetas.forEach { meta ->
            val multiProfileUserViewData: UserMultiProfile? = profilesByHuid[meta.huid]
                ?.takeIf(List<UserProfileDB>::isNotEmpty)
                ?.let(profilesMapper::mapToMultiProfile)

            val lightweightUserViewData: ProfileLiteVo = multiProfileUserViewData
                ?.let {
                    profilesMapper.mapToLightweightUserViewData(
                        multiProfile = it,
                        connType = meta.connType,
                        myRealName = true
                    )
                }
                ?: profilesMapper.buildUnknownLightweightUserViewData(
                    huid = meta.huid,
                    connType = meta.connType
                )

            // Several connection types of one user share a single multi-profile
            val multiProfileLightweightUserViewData = profiles[meta.huid]
                ?: MultiProfileLiteVo(huid = meta.huid)

            // Storing it again is harmless for an existing entry. The put below fills it under the
            // connType of the built profile.
            profiles[meta.huid] = multiProfileLightweightUserViewData
            multiProfileLightweightUserViewData.put(lightweightUserViewData.connType, lightweightUserViewData)
        }

        // Visible regular chats take priority over open chats with the same id.
        val visibleChatIds = preloaded.chats.filter { it.isVisible }.map { it.chatId }
        // Open chats always get amIAdmin=false and isVisible=false, and regular chats get
        // canJoin=false. associateBy keeps the last entry per id. So a hidden regular chat "c1"
        // plus an open chat "c1" ends up as the open chat's entry.
        val chats = preloaded.chats
            .map { ChatSimpleData(it.chatId, it.name, it.type, it.amIAdmin, it.isVisible, false) }
            .plus(
                preloaded.openChats
                .filter { openChat -> openChat.chatId !in visibleChatIds }
                .map { ChatSimpleData(it.chatId, it.name, it.chatType, false, false, it.canJoin) }
            )
            .associateBy { it.chatId }

        // The order comes from the elements' own compareTo.
        val messages = preloaded.messages.sorted()

        // Unknown queries are gathered from every multi-profile. With none, the map is emitted as
        // is.
        val multiProfileLiteUserViewData = profiles.values
            .flatMap { it.getUnknownQueries() }
            .takeIf { it.isNotEmpty() }
            ?.let { unknownQueries ->
                profilePreloader
                    .preloadUnknownProfiles(unknownQueries)
                    .map { loadedProfiles ->
                        profiles.apply { putAll(loadedProfiles) }
                    }
                    .doOnError { Timber.e(it) }
                    .onErrorReturn {
                        // On a fetch error the map still holds placeholders, so the list is
                        // emitted instead of failing.
                        profiles
                    }
            }
            ?: Single.just(profiles)

        return multiProfileLiteUserViewData
            .map { loadedProfiles ->
                // Newest first, so the next item in the list is the previous (older) event.
                messages.mapIndexed { index, fullMessage ->
                    dbToState(
                        event = fullMessage.message,
                        previousEvent = messages.getOrNull(index + 1)?.message,
                        nextEvent = messages.getOrNull(index - 1)?.message,
                        attachment = fullMessage.fullAttachment?.attachment,
                        antivirusState = fullMessage.fullAttachment?.attachmentsAntivirusCheckDB?.state,
                        attachmentRestrictedReason = fullMessage.fullAttachment?.attachmentRestrictedReasonsDB?.reason,
                        profileDBResult = loadedProfiles,
                        chats = chats,
                        chat = fullMessage.chat,
                        stickerPath = fullMessage.messageWithSticker?.link?.let(stickerToVOMapper::preparePath)
                    )
                }
            }
    }
}
