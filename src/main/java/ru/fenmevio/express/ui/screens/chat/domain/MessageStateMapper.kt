/*
 * Turns one stored message row, plus its neighbours and the sender, reply, attachment and chat
 * data the caller has already resolved, into the MessageState that a chat screen renders. map
 * works out the grouping flags (last message of a sender run, group-style chat, background kind),
 * the verification and decryption outcome, the visible text and the confidential-mode line. It
 * hands the attachment part to buildAttachmentState and asks the injected interactors for the time
 * cell, the new-message bar and the thread state. previous and next are read only for those
 * neighbour-dependent results. Nothing is cached between calls, so each call queries the
 * interactors again.
 */
package ru.fenmevio.express.ui.screens.chat.domain

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import java.util.Date
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.join
import ru.fenmevio.express.core_file_storage.utils.MimeTypeUtil
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageFeature
import ru.fenmevio.express.data.model.botx.BotxKeyboardVo
import ru.fenmevio.express.data.model.chat.CallEndVo
import ru.fenmevio.express.data.model.chat.CallEventType
import ru.fenmevio.express.data.model.chat.MessageForwardVo
import ru.fenmevio.express.data.model.chat.ParsedBody
import ru.fenmevio.express.data.model.chat.ReplyVo
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallEnd
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStateInteractor
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper

/**
 * Holds only injected collaborators; context is used for string resources and for time formatting.
 */
class MessageStateMapper(
    private val context: Context,
    private val messageStateInteractor: MessageStateInteractor,
    private val markdownInteractor: MarkdownInteractor,
    private val attachmentStateInteractor: AttachmentStateInteractor,
    private val envelopeParser: EnvelopeParser,
    private val statusMapper: StatusMapper,
    private val joinDeepLinkMapper: JoinDeepLinkMapper,
    private val threadsInteractor: ThreadsInteractor
) {

    /**
     * Builds every field of the result from current, the passed values or flags derived below,
     * then assembles them in a single MessageState at the end; no input is modified.
     */
    fun map(
        chatType: String?,
        parentChatType: String?,
        current: MessageDB,
        amIAdmin: Boolean,
        senderHuid: String?,
        sender: String?,
        avatar: String?,
        senderKind: String?,
        isTrustedCtsUser: Boolean,
        parsedBody: ParsedBody?,
        replyVo: ReplyVo?,
        forwardVo: MessageForwardVo?,
        payload: Attachment?,
        attachmentsAntivirusCheckStatus: Int?,
        attachmentRestrictedReason: Int?,
        botxKeyboardVo: BotxKeyboardVo?,
        expiredTime: Int?,
        burnTime: Int?,
        isDisableWeb: Boolean,
        receivedPositionAt: Date?,
        readPositionAt: Date?,
        positionEventInsertedAt: Long?,
        hasGap: Boolean,
        previous: MessageDB?,
        next: MessageDB?,
        stickerUrl: String?,
        callEndVo: CallEndVo?,
        lastMessageSyncId: String?
    ): MessageState {
        // isThreadMessage is true only for a message that carries the THREAD feature while shown
        // inside a thread chat, and it is returned as starterInThreadChat.
        val hasThread = current.features.contains(MessageFeature.THREAD.realName)
        val isThreadChat = chatType == "thread"
        val isThreadMessage = hasThread && isThreadChat

        // Only "chat" and "botx" count as personal, and only there is the call-end payload parsed
        // for the actor.
        val isPersonalChat = chatType == "chat" || chatType == "botx"

        // 1042 — событие конца звонка: берём завершившего звонок (null, если payload не разобран), иначе отправителя current
        val callEndActor = if (current.eventType == MessageDB.EVENT_CALL_END_V2 && isPersonalChat) {
            // runCatching swallows any parse failure, so an unreadable payload or a missing
            // createdBy yields a null actor instead of an exception.
            runCatching {
                envelopeParser.fromJson(
                    current.payload,
                    EventPayloadCallEnd::class.java
                )
            }.getOrNull()?.createdBy
        } else current.sender

        // то же для next: завершивший звонок, иначе отправитель next
        val nextCallActor = if (next?.eventType == MessageDB.EVENT_CALL_END_V2 && isPersonalChat) {
            // With no next message, next?.sender makes nextCallActor null as well.
            runCatching {
                envelopeParser.fromJson(
                    next.payload,
                    EventPayloadCallEnd::class.java
                )
            }.getOrNull()?.createdBy
        } else next?.sender

        // A null actor skips the interactor and makes the message the last of its run, so it still
        // gets its time and may show an avatar; for example, an unparsable call-end payload gives
        // true.
        val isLastSenderMsg = callEndActor?.let {
            messageStateInteractor.isLastSenderMsg(next != null, it, nextCallActor, next?.eventType, isThreadMessage)
        } ?: true

        // Inside a thread chat the parent's type decides grouping; for example, chatType "thread"
        // with parentChatType "group_chat" yields "group_chat".
        val parentType = when {
            isThreadChat -> parentChatType
            else -> chatType
        }

        // For channels, admins see sender info on every message, while non-admins see it only on
        // thread-chat messages that are not the thread starter; any type not listed, including
        // null, yields false.
        val isGroupOrVoexOrAdminChannel = when (parentType) {
            "voex_call" -> true
            "channel" -> amIAdmin || (!hasThread && isThreadChat)
            "group_chat" -> true
            else -> false
        }

        // Own messages never show a sender header, even in group chats.
        val isGroupChatReceivedMessage = isGroupOrVoexOrAdminChannel && !current.isMy

        // A call-end event's type string replaces the stored payload type whenever callEndVo
        // carries one.
        val realMessageType = callEndVo?.type?.type ?: current.type

        // With EVENT_UNKNOWN, both the verification and the decryption checks are skipped and the
        // message counts as correct.
        val isCorrectEventType = if (current.eventType == MessageDB.EVENT_UNKNOWN) {
            true
        } else {
            // Only the VERIFIED and OLD_CLIENT ids pass; any other verification id, including
            // RECEIVING_DATA_ERROR, marks the message unverified.
            current.verification == VerifyResult.VERIFIED.id
                    || current.verification == VerifyResult.OLD_CLIENT.id
        }

        val isCorrectDecryption = if (current.eventType == MessageDB.EVENT_UNKNOWN) {
            true
        } else {
            // Only the SUCCESS id counts as decrypted; the failure ids are looked at again for
            // canReload below.
            current.decryption == DecryptionResult.Status.SUCCESS.id
        }

        val messageStatusType = messageStateInteractor.calculateStatusType(
            chatType = chatType,
            isMy = current.isMy
        )
        // Combines the group-received flag with the last-in-run flag, so the avatar choice depends
        // on the next message too.
        val isShowSenderAvatar =
            messageStateInteractor.calculateShowSenderAvatar(isGroupChatReceivedMessage, isLastSenderMsg)

        val status = statusMapper.map(
            eventType = current.eventType,
            insertedAt = current.insertedAt,
            sendState = current.sendState,
            isMy = current.isMy,
            receivedPositionAt = receivedPositionAt,
            readPositionAt = readPositionAt,
            positionEventInsertedAt = positionEventInsertedAt
        )

        // Group call events are always FOREIGN, even when they are mine; my other messages are
        // PRIVATE when senderConnType is "rts" and CORPORATE otherwise.
        val messageFonType: BackgroundType = if (
            callEndVo?.type == CallEventType.GROUP_MISSED || callEndVo?.type == CallEventType.GROUP_COMPLETED || callEndVo?.type == CallEventType.GROUP_DECLINED || !current.isMy
        ) BackgroundType.FOREIGN else if (current.senderConnType == "rts") BackgroundType.PRIVATE else BackgroundType.CORPORATE

        // Group call events always carry the time, and other messages only when they end a sender
        // run; the result is stored as the background's isLastSenderMsg.
        val isNeedAddMessageTime =
            callEndVo?.type == CallEventType.GROUP_MISSED || callEndVo?.type == CallEventType.GROUP_COMPLETED || callEndVo?.type == CallEventType.GROUP_DECLINED || isLastSenderMsg

        // parsedText always comes from the original parsedBody, while textMessage may be rewritten
        // below, so body and parsedBody in the result can differ.
        val parsedText: Spanned
        var textMessage: ParsedBody? = parsedBody

        // A null body or text renders as an empty string in both branches.
        parsedText = if (current.hasMarkdown) {
            val text = parsedBody?.text ?: ""
            markdownInteractor.toMarkdown(text)
        } else SpannableString(parsedBody?.text ?: "")

        // The else below binds to the inner if, because neither if has braces. Events that may
        // have a sender keep parsedBody unchanged. Otherwise, unknown types get the
        // unsupported-event string plus time, routing types keep their text (null becomes ""), and
        // all others get the time appended. A null parsedBody stays null in every branch through
        // ?.copy.
        if (!messageStateInteractor.checkMessageMayHaveSender(current.eventType))
            if (messageStateInteractor.checkTypeIsUnknown(current.eventType))
                // The original text of an unknown event is replaced, not extended.
                textMessage =
                    parsedBody?.copy(
                        text = appendTime(
                            context,
                            context.resources.getString(R.string.chat_event_unsupported),
                            current.timestamp
                        )
                    )
                else textMessage = if (messageStateInteractor.checkTypeIsRouting(current.eventType)) {
                    // Routing events are the only sender-less events that get no time appended.
                    parsedBody?.copy(text = parsedBody.text ?: "")
                } else parsedBody?.copy(text = appendTime(context, parsedBody.text, current.timestamp))

        // индикатор конфиденциального режима для событий 1025 и 1023
        val smIndicatorText: String? = if (
            current.eventType == MessageDB.EVENT_STEALTH_ENABLED || current.eventType == MessageDB.EVENT_STEALTH_SET
        ) {
            // Null times count as 0 and are left out; for example, expiredTime 60, burnTime null
            // and isDisableWeb true give two aspects joined by " / ".
            val listAspects = arrayListOf<String>()
            if ((expiredTime ?: 0) != 0) {
                val formatedTime = ru.fenmevio.express.utils.TimeUtil.formatSecondsForSMIndicator(context, expiredTime ?: 0)
                listAspects.add(context.getString(R.string.confidential_mode_indicator_expired_time_full, formatedTime))
            }
            if ((burnTime ?: 0) != 0) {
                val formatedTime = ru.fenmevio.express.utils.TimeUtil.formatSecondsForSMIndicator(context, burnTime ?: 0)
                listAspects.add(context.getString(R.string.confidential_mode_indicator_burn_time_full, formatedTime))
            }
            if (isDisableWeb) {
                listAspects.add(context.getString(R.string.confidential_mode_indicator_mobile_access))
            }
            listAspects.join(" / ")
        } else null

        // canReload is true only for a decryption failure or a receiving-data error, and never
        // while hasGap is set.
        val messageTextState = MessageTextState(
            isVerified = isCorrectEventType,
            isDecrypted = isCorrectDecryption,
            canReload = (current.decryption == DecryptionResult.Status.DECRYPTION_FAILED.id ||
                    current.decryption == DecryptionResult.Status.RECEIVING_DATA_ERROR.id ||
                    current.verification == VerifyResult.RECEIVING_DATA_ERROR.id) && !hasGap,
            body = parsedText,
            parsedBody = textMessage,
            additionalInfo = smIndicatorText
        )

        val attachmentState = buildAttachmentState(
            attachment = payload,
            parsedBody = parsedBody,
            attachmentsAntivirusCheckStatus = attachmentsAntivirusCheckStatus,
            attachmentRestrictedReason = attachmentRestrictedReason
        )
        // New messages and bot notifications count as known only for the eight listed payload
        // types, while every call-end v2 event counts regardless of type.
        val isKnownType = ((current.eventType == MessageDB.EVENT_MESSAGE_NEW || current.eventType == MessageDB.EVENT_BOTX_NOTIFICATION) &&
                (realMessageType == "text" ||
                        realMessageType == "image" ||
                        realMessageType == "video" ||
                        realMessageType == "document" ||
                        realMessageType == "contact" ||
                        realMessageType == "location" ||
                        realMessageType == "link" ||
                        realMessageType == "voice"
                        )
                ) || current.eventType == MessageDB.EVENT_CALL_END_V2
        // previous is null for the first message, and the interactor gets a null previous
        // timestamp.
        val timeCellState = messageStateInteractor.calculateTimeCell(
            current.timestamp,
            previous?.timestamp
        )

        // The bar depends on the position event time compared with this and the next message's
        // insertedAt, and on whether the next message is mine.
        val newMessageType = messageStateInteractor.calculateNewMessageBar(
            positionEventInsertedAt,
            current.insertedAt,
            next?.insertedAt,
            next?.isMy
        )

        // A sticker with no URL yet is PREPARE, and it turns READY once stickerUrl is non-null.
        val sticker = if (current.features.contains(MessageFeature.STICKER.realName)) {
            StickerState(
                stickerLink = stickerUrl,
                loadingState = if (stickerUrl == null) StickerState.StickerLoadingState.PREPARE
                else StickerState.StickerLoadingState.READY
            )
        } else null
        val threadState = threadsInteractor.getThreadStateForMessage(current.syncId, hasThread, isThreadChat)
        // The starter bar needs both the thread-starter flag and a known lastMessageSyncId.
        val shouldShowThreadPanel = isThreadMessage && lastMessageSyncId != null

        // isDeleted and isEditable are true as soon as deletedAt or editedAt is non-zero, and the
        // sender's chatType falls back to "chat" when chatType is null.
        return MessageState(
            syncId = current.syncId,
            connType = current.connType,
            type = current.eventType,
            payloadType = realMessageType,
            insertedAt = current.insertedAt,
            timestamp = current.timestamp,
            statusState = StatusState(
                messageStatusType,
                current.sendState,
                status,
            ),
            isMy = current.isMy,
            isDeleted = current.deletedAt != 0L,
            isEditable = current.editedAt != 0L,
            background = BackgroundState(
                type = messageFonType,
                isLastSenderMsg = isNeedAddMessageTime
            ),
            sender = SenderState(
                isVisible = isGroupChatReceivedMessage,
                showAvatar = isShowSenderAvatar,
                huid = senderHuid,
                name = sender,
                avatar = avatar,
                connType = current.senderConnType,
                kind = senderKind,
                isTrustedCtsUser = isTrustedCtsUser,
                chatType = chatType ?: "chat"
            ),
            body = messageTextState,
            replyVo = replyVo,
            forwardVo = forwardVo,
            attachmentState = attachmentState,
            botxKeyboardVo = botxKeyboardVo,
            stealth = StealthState(
                showExpiredIcon = (expiredTime ?: 0) != 0,
                showBurnTimeIcon = (burnTime ?: 0) != 0
            ),
            // Only known types may be replied to by swipe.
            canReply = isKnownType,
            timeCellName = timeCellState,
            isNewMessageBarVisible = newMessageType,
            stickerState = sticker,
            threadStarterInParentState = threadState,
            isThreadStarterBarVisible = shouldShowThreadPanel,
            callEndVo = callEndVo,
            starterInThreadChat = isThreadMessage
        )
    }

    /**
     * Also called on its own outside map; a null attachment still yields a full state with NONE
     * loading, 0 progress and a voice time of 0.
     */
    fun buildAttachmentState(
        attachment: Attachment?,
        parsedBody: ParsedBody?,
        attachmentsAntivirusCheckStatus: Int?,
        attachmentRestrictedReason: Int?
    ): AttachmentState {
        // Push progress is checked before pull progress, so an attachment in both states reports
        // push progress. With no attachment, progress is 0.
        // Stored states 2, 4 and 8 are push (upload) states and 1 and 3 pull states, as
        // AttachmentsQueueLoader routes them.
        val isPushState = attachment != null && attachment.loadingState in listOf(2, 4, 8)
        // Push progress is looked up by attachmentId alone, while pull progress also takes the
        // attachment size.
        val uploadProgress = when {
            attachment != null && isPushState -> attachmentStateInteractor.getPushProgress(attachment.attachmentId)
            attachment != null && (attachment.loadingState == 1 || attachment.loadingState == 3) -> attachmentStateInteractor.getPullProgress(
                attachment.attachmentId,
                attachment.size
            )
            else -> 0L
        }

        // url and the type are both read from the attachment, so a null attachment yields no join
        // value.
        val url = attachment?.payload
        // The join value is built only for a "link" attachment whose payload contains the join
        // path; any other type, or a payload without that path, leaves it null.
        val payloadJoinUrl = attachment?.type
            ?.takeIf { url != null && it == "link" }
            ?.takeIf { url?.contains("shortlinks.example/join") == true }
            ?.let {
                // Takes the text between "join/" and the next "/"; for example, a payload ending
                // in "join/abc/x" gives "abc".
                val hash = url?.substringAfter("join/")?.substringBefore("/")
                // The mapper takes the join type; the path segment is passed as that type, and
                // an unknown one maps to a plain chat link.
                joinDeepLinkMapper.mapToVO(
                    joinType = hash ?: "",
                    urlTitle = attachment.urlTitle
                )
            }

        // A missing duration becomes 0.
        val voiceState = VoiceState(
            time = attachment?.duration ?: 0
        )

        val hasText = parsedBody?.text?.isNotBlank() ?: false
        // A null attachment, or one already loaded (stored state 6), is NONE. Unknown attachment
        // types are also NONE.
        val loadingState =
            if (
                attachment != null && attachment.loadingState != 6
            )
                // Only the five listed media types can report progress; "link" and any other type
                // stay NONE.
                when (attachment.type) {
                    "image",
                    "video",
                    "voice",
                    "document",
                    "contact" -> {
                        // A live transfer takes priority over the stored state, and an active
                        // transfer shows LOADING only when the interactor reports a full load,
                        // otherwise NONE.
                        when {
                            attachmentStateInteractor.isActive(attachment.attachmentId) ->
                                if (attachmentStateInteractor.isLoadFull(attachment.attachmentId)) {
                                    AttachmentLoadingState.LOADING
                                } else {
                                    AttachmentLoadingState.NONE
                                }
                            else -> {
                                // состояние загрузки из БД: 2 — повтор, 3 и 4 — загрузка
                                when (attachment.loadingState) {
                                    2 -> AttachmentLoadingState.RETRY
                                    3,
                                    4 -> AttachmentLoadingState.LOADING
                                    else -> AttachmentLoadingState.NONE
                                }
                            }
                        }
                    }
                    else -> AttachmentLoadingState.NONE
                } else AttachmentLoadingState.NONE

        // Stored states 2 and 4 both count here, while the loading state above maps only 2 to
        // RETRY.
        val isRetryRuntime = attachment?.loadingState == 2 ||
                attachment?.loadingState == 4

        // A preview is shown only for a link attachment that has both a name and urlText.
        val isLinkWithName =
            attachment?.type == "link" && attachment.name != null && attachment.urlText != null
        // The extension is derived from the MIME type; a null attachment passes a null MIME type.
        val typeText = MimeTypeUtil.extensionFromMimeType(attachment?.mimeType)
        // 9 — вложение запрещено антивирусной проверкой
        val isProhibitedAttachmentRuntime =
            attachment?.loadingState == 9 && attachment.type != "voice"

        // AttachmentState has no fields for hasText, isRetryRuntime and
        // isProhibitedAttachmentRuntime, so they are not stored.
        return AttachmentState(
            payload = attachment,
            voice = voiceState,
            loadingState = loadingState,
            attachmentsAntivirusCheckStatus = attachmentsAntivirusCheckStatus,
            attachmentRestrictedReason = attachmentRestrictedReason,
            isUpload = isPushState,
            percentages = uploadProgress,
            showPreviewLink = isLinkWithName,
            extension = typeText,
            joinDeepLinkVO = payloadJoinUrl
        )
    }

    /**
     * Produces "<text>, <formatted time>", or the time alone for a null text.
     */
    private fun appendTime(context: Context, text: String?, time: Long): String =
        listOfNotNull(text, TimeUtil.getFormattedTime(context, time)).joinToString(", ")
}
