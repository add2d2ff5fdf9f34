package ru.fenmevio.express.ui.screens.chat

import java.util.Locale
import java.util.regex.Pattern
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.botx.BotxCommandsInteractor
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.event.SubscribeEventMetaInteractor
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.emoji.EmojiLoader
import ru.fenmevio.express.emoji.EmojiManager
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuStateMapper
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector
import timber.log.Timber
import unnamed.SendMarkReadReportsJob

class ChatViewModel(
    private val messageMenuStateMapper: MessageMenuStateMapper,
    private val emojiManager: EmojiManager,
    private val chatsDao: ChatsDao,
    private val messagesDao: MessagesDao,
    private val attachmentsDao: AttachmentsDao,
    private val userStateProvider: UserStateProvider,
    private val localeProvider: LocaleProvider,
    private val attachmentLoadStarter: AttachmentLoadStarter,
    private val mentionMapper: MentionMapper,
    private val connectionInteractor: ConnectionInteractor,
    private val presencesInteractor: PresencesInteractor,
    private val getEventsInteractor: GetEventsInteractor,
    private val catalogInteractor: CatalogInteractor,
    private val messageMarkReadInteractor: MessageMarkReadInteractor,
    private val stealthModeInteractor: StealthModeInteractor,
    private val botxCommandsInteractor: BotxCommandsInteractor,
    private val screenshotDetector: ScreenshotDetector,
    private val roomParticipantsInteractor: RoomParticipantsInteractor,
    private val subscribeThreadInteractor: SubscribeThreadInteractor,
    private val subscribeEventMetaInteractor: SubscribeEventMetaInteractor,
) : MviViewModel<ChatState, ChatEffect, ChatIntent>(),
    MessagesDataProvider {

    override val locale: Locale
        get() = localeProvider.locale

    fun getBaseMeta(): ChatBaseMeta = currentState.baseMeta

    override fun getMessageHighlightedText(syncId: String): String? =
        (currentState.searchState as? ChatSearchState.Active)?.foundMessages?.get(syncId)


    override fun getMessageState(syncId: String): MessageState? =
        getMessagesState().getMessageStateIndexed(syncId)?.second

    override fun isChatInSelection() = getMessagesState().isInSelection

    override fun isChatInStealth() = getBaseMeta().stealthEnabled

    fun getMessagesState(): ChatMessagesState = currentState.messagesState

    override fun isMessageHighlighted(syncId: String) = syncId in highlightedSyncIds

    override fun isMessageSelected(syncId: String) = getMessagesState().selectedMessages.containsKey(syncId)

    /**
     * Returns an empty list when the input is empty or every syncId is already present. Otherwise
     * the first element is always the Insert, followed by the surrounding updates.
     */
    fun insertMessages(list: List<MessageState>, direction: MessagesDirection, isScrollingNecessary: Boolean): List<ChatMessagesData> {
        val messagesSyncIds = getMessagesState().messages.map { it.syncId }

        // Dedup is by syncId against the messages already held, so re-delivered pages never appear
        // twice. Duplicates inside the incoming list itself are kept.
        val messagesToInsert = list
            .filterNot { it.syncId in messagesSyncIds }

        // The insert position is derived from the first new item's insertedAt only. The rest go in
        // as one block in the given order.
        val firstAddedItem = messagesToInsert.firstOrNull()
        val insert = if (firstAddedItem != null) {
            // The existing list is ordered newest first. For insertedAt [50, 40, 30] and a first
            // item at 35, BACKWARD finds the last newer message at index 1 and inserts at 2.
            // FORWARD finds the first older one at index 2 and also inserts at 2.
            var notEqualsIndex = when (direction) {
                MessagesDirection.BACKWARD -> {
                    getMessagesState().messages.indexOfLast { message -> message.insertedAt > firstAddedItem.insertedAt }
                        .takeIf { it != -1 }
                        ?.let { it + 1 } ?: 0

                }

                MessagesDirection.FORWARD -> {
                    getMessagesState().messages.indexOfFirst { message -> message.insertedAt < firstAddedItem.insertedAt }
                        .takeIf { it != -1 } ?: messagesToInsert.size
                }
            }

            getMessagesState().messages.addAll(notEqualsIndex, messagesToInsert)

            // Runs on whatever message is now at the head, which need not be one of the inserted
            // messages.
            getMessagesState().messages.firstOrNull()?.let { processBotxKeyboard(it) }

            ChatMessagesData.Insert(notEqualsIndex, messagesToInsert, isScrollingNecessary)
        } else {
            null
        }

        return if (insert != null) {
            val updateIndex = insert.index
            val updates = buildMessageUpdates(updateIndex, insert.messages.size)

            // Forced, so the loads start even while the connection is down.
            startAttachmentLoads(insert.messages, true)

            syncStickers(list = insert.messages)

            // Read reports are sent for the inserted messages only, not for the whole incoming
            // list.
            launchOnIO(
                job = SendMarkReadReportsJob(this, insert.messages, null)
            )

            listOf(insert) + updates.filterIndexed { index, _ ->
                index !in insert.index..insert.messages.lastIndex
            }
        } else {
            emptyList()
        }
    }

    fun findUrl(text: String?): String? =
        if (text.isNullOrEmpty()) null else StringUtils.findUrl(text)

    // Start index of the last '/' in the text, or 0 if there is none.
    fun lastSlashIndex(text: String): Int {
        val matcher = Pattern.compile("/").matcher(text)
        var lastIndex = 0
        while (matcher.find()) {
            lastIndex = matcher.start()
        }
        return lastIndex
    }

    fun isVoiceAttachmentBroken(messageState: MessageState): Boolean =
        messageState.payloadType == "voice" &&
                messageState.attachmentState.showNotFoundPlaceholder &&
                messageState.attachmentState.payload?.let {
                    // A voice message with a missing payload counts as broken. One with a payload
                    // counts as broken unless it has loadingState 6 and a local payload.
                    !(it.loadingState == 6 && it.localPayload != null)
                } ?: true

    /**
     * If the event or its payload is null, nothing happens and no effect is sent. Only thrown
     * errors reach onFailure.
     */
    fun loadAttachmentByEvent(eventSyncId: String) = launchOnIO {
        kotlin.runCatching {
            getEventsInteractor.getEventVo(
                syncId = eventSyncId,
                chatId = getBaseMeta().chatId,
            )?.payload?.let {
                attachmentLoadStarter.start(attachment = it, isVoicePriority = true)
            }
        }.onFailure {
            Timber.e(it, "Can't start load attachment")

            sendEffect { AttachmentLoadFailedEffect }
        }
    }

    fun startAttachmentLoads(messages: List<MessageState>, isForce: Boolean) {
        // When offline, loads start only if forced.
        if (!connectionInteractor.isConnected && !isForce) return

        messages.forEach { message ->
            val attachment = message.attachmentState.payload ?: return@forEach

            // Branch order matters: a restriction reason of 1 wins over any loadingState. States
            // other than 1, 3 and 4 start nothing.
            when {
                message.attachmentState.attachmentRestrictedReason == 1 -> {
                    val isVoicePriority = attachment.type in listOf("voice", "contact", "location")
                    attachmentLoadStarter.start(attachment, isVoicePriority)
                }

                attachment.loadingState == 1 -> {
                    attachmentLoadStarter.start(attachment, false)
                }

                attachment.loadingState == 3 || attachment.loadingState == 4 -> {
                    attachmentLoadStarter.start(attachment, isVoicePriority = true)
                }
            }
        }
    }

    private val connectionCallback = object : ConnectionCallback {
        override fun onConnected() {
            // Ignored until a chat id is set, so no create request goes out with an empty id.
            if (currentState.baseMeta.chatId.isEmpty()) return
            sendEffect { ConnectionCallbackConnected }
            emitAction(ChatViewAction.CreateChatRequest(getBaseMeta().chatId))
        }

        override fun onChatToConnect(chatSetToReconnect: Set<String>) {
            emitAction(ChatViewAction.ChatToConnect(chatSetToReconnect))
        }

        override fun onDisconnect() {
            sendEffect { ConnectionCallbackDisconnect }
        }

        override fun onIncompatibleServerVersion() {
            sendEffect { ConnectionCallbackIncompatibleServerVersion }
        }

        override fun onUpdateToken(newToken: String) = Unit
    }

    val highlightedSyncIds: MutableSet<String> = hashSetOf()
    val expandedIds: MutableSet<String> = hashSetOf()
    val pendingDeleteIds: MutableSet<String> = hashSetOf()

    val attachmentFileSizeLimit: Long
        get() = currentState.attachmentMaxSize

    suspend fun updateCommandSuggestions(newMember: ChatInputState.Member, command: String, mentions: List<MentionVo>) {
        val commandsForSuggestion = newMember.botxCommands
        val hasSlashSymbol = command.contains("/")
        // A trailing '/' with no commands on hand fetches the full list for the chat. Once
        // commands are on hand, the text after the last '/' filters them case-insensitively, e.g.
        // "/he" keeps bodies containing "he".
        val suggestsToShow = if (command.lastOrNull() == '/' && commandsForSuggestion.isNullOrEmpty()) {
            botxCommandsInteractor.getCommandsForChatId(
                chatId = getBaseMeta().chatId,
                chatType = getBaseMeta().chatType,
                mentions = mentions,
            )
        } else if (command.contains('/') && !commandsForSuggestion.isNullOrEmpty()) {
            val lastIndex = lastSlashIndex(command)
            // Safe here because this branch requires a '/', so index 0 is a real slash.
            val findPart = command.substring(lastIndex + 1)

            commandsForSuggestion.filter { it.body.contains(findPart, true) }
        } else if (command.isBlank()) {
            botxCommandsInteractor.getCommandsForChatId(currentState.baseMeta.chatId, currentState.baseMeta.chatType, mentions)
        } else {
            emptyList()
        }

        when {
            // Suggestions are shown only if the text has a slash. Blank input fetches them into
            // state without showing them.
            suggestsToShow.isNotEmpty() && hasSlashSymbol -> sendEffect { ShowCommandSuggestionsEffect(suggestsToShow) }

            // Hide is sent only when commands were on hand before and none match now.
            suggestsToShow.isEmpty() && !commandsForSuggestion.isNullOrEmpty() -> sendEffect { HideCommandSuggestionsEffect }
        }

        // The result is stored even when it is not shown, and becomes the base list for the next
        // filter.
        updateInputState { member -> member.copy(botxCommands = suggestsToShow) }
    }

    fun isStealthMessageVisible(messageState: MessageState): Boolean {
        val isSupported = messageState.type == 1000 ||
                messageState.type == 1042 ||
                messageState.type == 1017 ||
                messageState.type == 1018 ||
                messageState.type == 1019
        // Stealth messages are visible only while the chat itself has stealth enabled.
        val isVisibleAccordingToTtlConstraints = getBaseMeta().stealthEnabled ||
                !messageState.stealth.isEnabled
        return isSupported && isVisibleAccordingToTtlConstraints
    }

    override fun onCleared() {
        super.onCleared()
        connectionInteractor.deleteCallback(connectionCallback)
        roomParticipantsInteractor.unsubscribeRoomParticipants()
        stealthModeInteractor.hideAllTimers(getBaseMeta().chatId)
        screenshotDetector.destroy(true)
        if (getBaseMeta().chatType == "chat") {
            // Presence was tracked for the other member of a "chat"-type chat, found as the first
            // huid that is not the current user.
            currentState.baseMeta.membersHuids.firstOrNull { it != userStateProvider.getUserHuid() }?.let { recipientHuid ->
                presencesInteractor.unsubscribeContactPresences(recipientHuid)
            }
        }
        EmojiLoader.INSTANCE.destroy()
        // The leave request is sent only when this thread is inactive while its parent is still
        // active.
        getBaseMeta().parentChatId?.takeIf { !getBaseMeta().isActive && getBaseMeta().parentIsActive }?.let { parentChatId ->
            subscribeThreadInteractor.sendLeaveThreadRequest(parentChatId, getBaseMeta().chatId)
        }
        // Expanded and pending-delete ids are exactly the syncIds whose meta changes this screen
        // followed.
        subscribeEventMetaInteractor.unsubscribeEventMetaChanges(
            chatId = getBaseMeta().chatId,
            syncIds = (expandedIds + pendingDeleteIds).toList(),
        )
    }
}
