/*
 * Maps the chat context and the selected messages into a ChatMenuState that says which message
 * actions are visible. createMessageMenuState scans the selection once. It collects sets of types,
 * payloads and sender kinds, and folds per-message checks into boolean flags. It then combines
 * those flags with the caller's chat flags, one action at a time. The private helpers test the
 * collected payload set against fixed lists, PinMessageInteractor rules on pinning and unpinning,
 * and FeatureToggleManager gates file saving.
 */
package ru.fenmevio.express.ui.screens.chat.message_menu

import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.message.PinMessageInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.ui.screens.chat.ChatMenuState
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

class MessageMenuStateMapper(
    private val pinMessageInteractor: PinMessageInteractor,
    private val featureToggleManager: FeatureToggleManager,
) {

    /**
     * Each action is an AND of scan flags and caller flags, so a single selected message that
     * fails a check hides that action for the whole selection.
     */
    fun createMessageMenuState(
        chatId: String,
        chatType: String,
        amIAdmin: Boolean,
        isLeft: Boolean,
        chatAvailable: Boolean,
        stealthEnabled: Boolean,
        isGroupChatOrChannel: Boolean,
        actionsAllowed: Boolean,
        changeMessageActionsAllowed: Boolean,
        pinnedSyncId: String?,
        selections: List<MessageState>,
        fileSizeLimit: Long,
        threadsAvailable: Boolean,
        isThread: Boolean,
    ): ChatMenuState {
        // True only for two or more selections. Call, reply, copy, edit, pin, save-file, gallery,
        // end-call and thread actions all require it to be false.
        val isMultiselect = selections.isNotEmpty() && selections.size > 1
        val isGlobalChat = chatType == "global"
        // Duplicates collapse in these sets, so the payload helpers test distinct payload kinds
        // only.
        val payloads = HashSet<String>()
        val types = HashSet<Int>()
        val senderKinds = HashSet<String>()
        val now = System.currentTimeMillis()
        // Flags that start true are cleared by any failing message. isNotEmpty and the has* flags
        // start false and are set by any matching message. With an empty selection, every flag
        // keeps its initial value.
        var isNotEmpty = false
        var canShowBurnOrExpired = true
        var notDeleted = true
        var notUnknown = true
        var noSticker = true
        var noReceiptOrSending = true
        var isVerified = true
        var isDecrypted = true
        var isAttachmentAccessible = true
        var isStickerLinkExists = true
        var isAttachmentSizeCorrect = true
        var hasThreadStarterInThread = false
        var allMine = true
        var noCallEnd = true
        var isNotForward = true
        // Stays true only while every payload-bearing message was inserted within 86,400,000 ms
        // (24 hours) of now. For example, a message inserted 25 hours ago clears it, which hides
        // editing.
        var isMoreDayOld = true
        var isAttachmentLoaded = true
        var isAttachmentAccessibleByRestrictionReasons = true
        var isAttachmentAccessibleByAntivirus = true
        var hasEventMassageWithMoreOneParticipant = false
        var hasStarterInParent = false

        for (mes in selections) {
            val payload = mes.payloadType
            // Every message adds its type, but the flag checks below run only for messages with a
            // non-null payloadType.
            types.add(mes.type)
            if (payload != null) {
                payloads.add(payload)
                mes.sender.kind?.let { senderKinds.add(it) }
                //состояние сообщения
                if (!mes.isSent()) noReceiptOrSending = false
                if (mes.isUnknown()) notUnknown = false
                // проверка цифровой подписи сообщения
                if (!mes.body.isVerified) isVerified = false
                if (!mes.body.isDecrypted) isDecrypted = false
                //мои сообщения
                if (!mes.isMy) allMine = false
                //аттачи
                if (!mes.isAttachmentLoaded()) isAttachmentLoaded = false
                if (!mes.isAttachmentAccessible()) isAttachmentAccessible = false
                if (!mes.isAttachmentAccessibleByAntivirus()) isAttachmentAccessibleByAntivirus = false
                if (!mes.isAttachmentAccessibleByRestrictionReasons()) isAttachmentAccessibleByRestrictionReasons = false
                // A missing attachment payload counts as size 0. For example, a size of 5000
                // against a fileSizeLimit of 4096 clears the flag, which hides
                // attachmentShareVisible.
                if ((mes.attachmentState.payload?.size ?: 0L) > fileSizeLimit) {
                    isAttachmentSizeCorrect = false
                }
                //удаленные сообщения
                if (mes.isDeleted) notDeleted = false
                //форварды
                if (mes.forwardVo != null) isNotForward = false
                //дата сообщения
                if ((now - mes.insertedAt) > 86_400_000L) isMoreDayOld = false
                //стикер
                if (mes.stickerState != null) noSticker = false
                //конец звонка
                if (mes.callEndVo != null) noCallEnd = false
                //событие звонка с 2 х и менее участниками
                if ((mes.callEndVo?.participantsHuids?.size ?: 0) <= MINIMUM_PARTICIPANT_IN_CALL &&
                    mes.callEndVo?.type?.isPersonal == true
                ) {
                    // Needs a personal call type and at most MINIMUM_PARTICIPANT_IN_CALL
                    // participant huids, with a null list counting as 0. A message without
                    // callEndVo never sets it, because isPersonal must equal true. When set,
                    // showEndCall is false.
                    hasEventMassageWithMoreOneParticipant = true
                }
                //скрытие кнопки копирования для стикеров, где нет поля link
                if (mes.stickerState != null) {
                    // A sticker without a link clears this flag, which hides save and forward for
                    // the selection.
                    if (mes.stickerState.stickerLink == null) isStickerLinkExists = false
                }
                //исчезающее сообщение
                if (mes.stealth.showBurnTimeIcon || mes.stealth.showExpiredIcon) canShowBurnOrExpired = false
                //Проверка на пустое сообщение
                if (!mes.body.isNullOrEmpty()) isNotEmpty = true
                //Проверка на родителя треда
                if (mes.threadStarterInParentState != null) hasStarterInParent = true
                //Проверка на сообщение в треде
                if (mes.starterInThreadChat) hasThreadStarterInThread = true
            }
        }
        // Any burn or expired icon returns a default-constructed menu unless stealth is enabled.
        // With stealth enabled, the flag stays false and still hides every action that checks it.
        if (!canShowBurnOrExpired && !stealthEnabled) {
            return ChatMenuState()
        }
        // Every collected type must be one of the four listed events, and at least one body must
        // be non-empty. Despite the name, the result drives saveToNotesVisible.
        val showCopyAndForward = listOf(
            MessageDB.EVENT_MESSAGE_NEW,
            MessageDB.EVENT_BOTX_COMMAND,
            MessageDB.EVENT_BOTX_COMMAND_RESULT,
            MessageDB.EVENT_BOTX_NOTIFICATION
        ).containsAll(types) && notDeleted && notUnknown && canShowBurnOrExpired && noSticker && isNotEmpty

        // Feeds attachmentShareVisible. Unlike forward, it also requires every attachment to be
        // within fileSizeLimit, and it does not exclude notes chats.
        val showSave = (
                (isVerified && isDecrypted && notDeleted && isPayloadSupported(payloads) && notUnknown
                        && canShowBurnOrExpired && isAttachmentAccessible && isStickerLinkExists && isAttachmentSizeCorrect
                        && noReceiptOrSending))

        // Allowed for multiselect, but hidden in chats of type "notes".
        val showForward = isVerified && isDecrypted && notDeleted && isPayloadSupported(payloads) && notUnknown &&
                isAttachmentAccessible && canShowBurnOrExpired && chatType != "notes" && isStickerLinkExists &&
                noReceiptOrSending

        // Drives openCallChat. isOnlyCallSupported also accepts text, media, contact, location,
        // link and voice payloads, so a single text message can pass.
        val showCall = (!isMultiselect && actionsAllowed && chatAvailable && isVerified
                && isDecrypted && notDeleted && isOnlyCallSupported(payloads) && notUnknown
                && noReceiptOrSending && !hasThreadStarterInThread)

        // Hidden when every selected message is the user's own, for botx senders and for call-end
        // events. It is also hidden on a thread starter unless amIAdmin is true.
        val showReply = (!isMultiselect && actionsAllowed && isVerified && isDecrypted
                && notDeleted && isOnlyCallSupported(payloads) && notUnknown
                && !allMine && isGroupChatOrChannel && canShowBurnOrExpired && !senderKinds.contains("botx")
                && noReceiptOrSending && noCallEnd && (!hasThreadStarterInThread || amIAdmin))

        // Checks neither verification nor payload kind. It is hidden in channels and global chats.
        val showCopy = chatAvailable && !isMultiselect &&
                chatType != "channel" && notDeleted && notUnknown && noCallEnd && !isGlobalChat


        // EVENT_BOTX_COMMAND is excluded even though it passes the copy-and-forward type list.
        val showChange = isMoreDayOld && !isMultiselect && allMine && chatAvailable && noReceiptOrSending &&
                isAttachmentAccessible && notDeleted && isNotForward && notUnknown &&
                isChangeSupported(payloads) && !types.contains(MessageDB.EVENT_BOTX_COMMAND) && noSticker && changeMessageActionsAllowed

        // Allows multiselect and skips the verification, decryption and deletion checks. It
        // requires only that every payload appears in the delete list.
        val showErase = chatAvailable && notUnknown && isDeleteSupported(payloads) && !hasThreadStarterInThread

        // Every payload must be image, contact, document or video. The attachment must be loaded
        // and the save-files toggle on. saveVisible ORs this with the gallery variant.
        val showSaveFile = (!isMultiselect && isAttachmentFilePayload(payloads)
                && isAttachmentLoaded && notDeleted && isAttachmentAccessible && canShowBurnOrExpired && featureToggleManager.saveFilesAllowed())

        // Instead of checking that the attachment is loaded, this checks the antivirus and
        // restriction-reason flags and verification.
        val showSaveInGallery = !isMultiselect && isGalleryPayload(payloads) &&
                notUnknown && notDeleted && isVerified && isAttachmentAccessibleByAntivirus && isAttachmentAccessibleByRestrictionReasons &&
                canShowBurnOrExpired && featureToggleManager.saveFilesAllowed()

        // The interactor's verdict is AND-ed with local checks, so stickers, call-end events and
        // thread starters can never be pinned.
        val isPinAllowed = pinMessageInteractor.isPinActionAllowed(
            chatType,
            chatId,
            amIAdmin,
            isLeft,
            isThread
        ) && noSticker && noCallEnd && !hasThreadStarterInThread

        // The local flags come first, so the interactor is not called when they already fail.
        val isUnpinAllowed = noSticker && noCallEnd && !hasThreadStarterInThread && pinMessageInteractor.isUnpinActionAllowed(
            chatType,
            chatId,
            amIAdmin,
            isLeft,
            isThread
        )

        val showPin = if (
            !isMultiselect && chatAvailable && (isPinAllowed || isUnpinAllowed) &&
            canShowBurnOrExpired && notDeleted && isDecrypted && isVerified && noReceiptOrSending && notUnknown
        ) {
            // Compares the first selection's syncId with pinnedSyncId. Equal values, such as "a"
            // and "a", give UNPIN, and anything else gives PIN. An empty selection yields null,
            // which matches only a null pinnedSyncId.
            val isLastSelectionPinned = selections.firstOrNull()?.syncId == pinnedSyncId
            if (isLastSelectionPinned) {
                ChatMenuState.PinType.UNPIN
            } else {
                ChatMenuState.PinType.PIN
            }
        } else {
            ChatMenuState.PinType.HIDE
        }

        // Every payload must be a call payload. An empty payload set also passes containsAll.
        val showEndCall = !isMultiselect && isOnlyCallSupportedForEndCall(payloads) &&
                !hasEventMassageWithMoreOneParticipant
        // Every selected type must be EVENT_MESSAGE_NEW; an empty types set also passes.
        val showOpenThread =
            !isMultiselect && isGroupChatOrChannel && !hasStarterInParent && listOf(MessageDB.EVENT_MESSAGE_NEW).containsAll(
                types
            ) && canShowBurnOrExpired &&
                    threadsAvailable &&
                    noSticker && notDeleted && chatAvailable && noReceiptOrSending

        // Thread-starter removal applies only to group chats, while the bot-stop variant below
        // applies only to channels.
        val showRemoveFromThread = hasThreadStarterInThread && !isMultiselect && chatType == "group_chat"

        val showStopBotInThread = hasThreadStarterInThread && !isMultiselect && chatType == "channel"

        val showUnpin = isPinAllowed || isUnpinAllowed

        // ChatMenuState has no items for end call, remove from thread, stop bot in thread and a
        // separate unpin, so showEndCall, showRemoveFromThread, showStopBotInThread and showUnpin
        // are not stored.
        return ChatMenuState(
            copyVisible = showCopy,
            deleteVisible = showErase,
            forwardVisible = showForward,
            editVisible = showChange,
            replyVisible = showReply,
            personalReplyVisible = !isMultiselect && !allMine && chatType == "group_chat",
            infoVisible = !isMultiselect && noReceiptOrSending && notDeleted,
            saveVisible = showSaveInGallery || showSaveFile,
            saveToNotesVisible = showCopyAndForward,
            attachmentShareVisible = showSave,
            isPinActionAllowed = showPin != ChatMenuState.PinType.HIDE,
            pinType = showPin,
            openCallChat = showCall,
            startThread = showOpenThread,
        )
    }

    // проверка пейлоадов для совместимых с метппером
    private fun isPayloadSupported(
        payloadTypes: Set<String>
    ): Boolean = listOf(
        "text",
        "image",
        "video",
        "document",
        "contact",
        "location",
        "link",
        "command_result",
        "notifications",
        "voice",
        "bot_command",
        "bot_command_result",
        "bot_notification",
    ).containsAll(payloadTypes)

    /**
     * Lists ordinary content payloads plus every call payload. It gates call and reply.
     */
    private fun isOnlyCallSupported(
        payloadTypes: Set<String>
    ): Boolean = listOf(
        "text",
        "image",
        "video",
        "document",
        "contact",
        "location",
        "link",
        "voice",
        "outgoing_missed_call",
        "outgoing_declined_call",
        "outgoing_call",
        "incoming_missed_call",
        "incoming_call",
        "incoming_declined_call",
        "missed_group_call",
        "group_call",
        "declined_group_call"
    ).containsAll(payloadTypes)

    /**
     * Call payloads only. A single text payload makes this false.
     */
    private fun isOnlyCallSupportedForEndCall(
        payloadTypes: Set<String>
    ): Boolean = listOf(
        "outgoing_missed_call",
        "outgoing_declined_call",
        "outgoing_call",
        "incoming_missed_call",
        "incoming_call",
        "incoming_declined_call",
        "missed_group_call",
        "group_call",
        "declined_group_call"
    ).containsAll(payloadTypes)

    /**
     * Omits voice and all bot and call payloads. For example, {"text","voice"} fails here but
     * passes isPayloadSupported.
     */
    private fun isChangeSupported(
        payloadTypes: Set<String>,
    ): Boolean = listOf(
        "text",
        "image",
        "contact",
        "document",
        "location",
        "video",
        "link"
    ).containsAll(payloadTypes)

    /**
     * The widest list, covering content, bot and call payloads. Any payload string outside it
     * hides delete.
     */
    private fun isDeleteSupported(
        payloadTypes: Set<String>
    ): Boolean = listOf(
        "text",
        "image",
        "video",
        "document",
        "contact",
        "location",
        "link",
        "voice",
        "bot_command",
        "bot_command_result",
        "bot_notification",
        "outgoing_missed_call",
        "outgoing_declined_call",
        "outgoing_call",
        "incoming_missed_call",
        "incoming_call",
        "incoming_declined_call",
        "missed_group_call",
        "group_call",
        "declined_group_call"
    ).containsAll(payloadTypes)

    /**
     * Has the same four payloads as isGalleryPayload. containsAll on an empty set is true, so a
     * selection without payloads leaves the decision to the other flags.
     */
    private fun isAttachmentFilePayload(
        payloadTypes: Set<String>,
    ): Boolean = listOf(
        "image",
        "contact",
        "document",
        "video"
    ).containsAll(payloadTypes)

    /**
     * Because the payload lists match, the two save paths differ only in the flags combined with
     * them.
     */
    private fun isGalleryPayload(
        payloadTypes: Set<String>
    ): Boolean = listOf(
        "image",
        "video",
        "document",
        "contact"
    ).containsAll(payloadTypes)

    companion object {
        // An inclusive bound: a personal call with 2 or fewer participant huids hides end call.
        private const val MINIMUM_PARTICIPANT_IN_CALL = 2
    }
}
