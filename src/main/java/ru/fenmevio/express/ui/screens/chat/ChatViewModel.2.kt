package ru.fenmevio.express.ui.screens.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_base.extensions.throttleLatest
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.observeAsFlow
import ru.fenmevio.express.core_presentation.extensions.observeFlow
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.TypingData
import ru.fenmevio.express.data.repository.TypingEventBus
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.PreviewInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor
import ru.fenmevio.express.domain.interactors.botx.BotXInteractor
import ru.fenmevio.express.domain.interactors.botx.BotxCommandsHandler
import ru.fenmevio.express.domain.interactors.botx.BotxCommandsInteractor
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryLoadingEventBus
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.event.SubscribeEventMetaInteractor
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor
import ru.fenmevio.express.domain.interactors.message.MessageSoundInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.reply.ClickOnReplyInteractor
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor
import ru.fenmevio.express.domain.interactors.stickers.RecentStickersInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerSuggestsInteractor
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.interactors.typing.TypingEventSender
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.UserPhoneListInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.emoji.EmojiManager
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuStateMapper
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector
import ru.fenmevio.express.utils.media.AudioPlayerAdapter
import ru.fenmevio.express.utils.media.AudioPlayerProvider
import ru.fenmevio.express.utils.media.AudioRecorder

/**
 * View model for a chat or thread screen. Every state source is wired up in init, and the class
 * also serves as the MessagesDataProvider for the message list.
 */
class ChatViewModel(
    initialState: ChatState,
    historyLoadingEventBus: HistoryLoadingEventBus,
    messageEventBus: MessageEventBus,
    attachmentLoadEventBus: AttachmentLoadEventBus,
    unreadChatsInteractor: UnreadChatsInteractor,
    audioPlayerProvider: AudioPlayerProvider,
    activeRoomsData: ActiveRoomsData,
    phoenixClientsManager: PhoenixClientsManager,
    private val messageMenuStateMapper: MessageMenuStateMapper,
    private val emojiManager: EmojiManager,
    private val chatsDao: ChatsDao,
    private val messagesDao: MessagesDao,
    private val attachmentsDao: AttachmentsDao,
    private val stickersDao: StickersDao,
    private val chatMembersDao: ChatMembersDao,
    private val notificationsPanelEventBus: NotificationsPanelEventBus,
    private val userStateProvider: UserStateProvider,
    private val featureToggleManager: FeatureToggleManager,
    private val fileHelper: FileHelper,
    private val localeProvider: LocaleProvider,
    private val envelopeParser: EnvelopeParser,
    private val stackHandler: StackHandler,
    private val attachmentLoadStarter: AttachmentLoadStarter,
    private val audioPlayerAdapter: AudioPlayerAdapter,
    private val chatStarter: ChatStarter,
    private val attachmentFileSaver: AttachmentFileSaver,
    private val linkPreviewLoader: EventLinkAttachmentLoader,
    private val chatsSynchronizer: ChatsSynchronizer,
    private val statusMapper: StatusMapper,
    private val mentionMapper: MentionMapper,
    private val joinDeepLinkMapper: JoinDeepLinkMapper,
    private val messageStateInteractor: MessageStateInteractor,
    private val connectionInteractor: ConnectionInteractor,
    private val resolveGapsInteractor: ResolveGapsInteractor,
    private val presencesInteractor: PresencesInteractor,
    private val pinMessageInteractor: PinMessageInteractor,
    private val pinMessageChangedInteractor: PinMessageChangedInteractor,
    private val uxCallStateInteractor: UXCallStateInteractor,
    private val getEventsInteractor: GetEventsInteractor,
    private val botXInteractor: BotXInteractor,
    private val sendMessageInteractor: SendMessageInteractor,
    private val eventEditInteractor: EventEditInteractor,
    private val catalogInteractor: CatalogInteractor,
    private val messageMarkReadInteractor: MessageMarkReadInteractor,
    private val messagesWithStickerInteractor: MessagesWithStickerInteractor,
    private val reloadEventInteractor: ReloadEventInteractor,
    private val stealthModeInteractor: StealthModeInteractor,
    private val callChatInteractor: GetOrRequestCallChatInteractor,
    private val createChatInteractor: CreateChatInteractor,
    private val forwardMessageInteractor: ForwardMessageInteractor,
    private val replyInteractor: ReplyInteractor,
    private val eventDeleteInteractor: EventDeleteInteractor,
    private val messageSoundInteractor: MessageSoundInteractor,
    private val positionInteractor: PositionInteractor,
    private val cleanUnreadMessagesAndBadgeInteractor: CleanUnreadMessagesAndBadgeInteractor,
    private val markdownInteractor: MarkdownInteractor,
    private val chatMentionsInteractor: ChatMentionsInteractor,
    private val chatSettingsInteractor: ChatSettingsInteractor,
    private val botxCommandsInteractor: BotxCommandsInteractor,
    private val previewInteractor: PreviewInteractor,
    private val recentStickersInteractor: RecentStickersInteractor,
    private val userStickerPacksInteractor: UserStickerPacksInteractor,
    private val userPhoneListInteractor: UserPhoneListInteractor,
    private val typingEventSender: TypingEventSender,
    private val clickOnReplyInteractor: ClickOnReplyInteractor,
    private val chatSearchInteractor: ChatSearchInteractor,
    private val contactSaveInteractor: ContactSaveInteractor,
    private val joinDeepLinkInteractor: JoinDeepLinkInteractor,
    private val stickerSuggestsInteractor: StickerSuggestsInteractor,
    private val screenshotDetector: ScreenshotDetector,
    private val botxCommandsHandler: BotxCommandsHandler,
    private val audioRecorder: AudioRecorder,
    private val roomParticipantsInteractor: RoomParticipantsInteractor,
    private val botxStatusesDao: BotXStatusesDao,
    private val subscribeThreadInteractor: SubscribeThreadInteractor,
    private val threadsInteractor: ThreadsInteractor,
    private val threadsMetaDao: ThreadsMetaDao,
    private val subscribeEventMetaInteractor: SubscribeEventMetaInteractor,
    private val chatDbToVoMapper: ChatDbToVoMapper,
    typingEventBus: TypingEventBus,
    private val typingData: TypingData,
) : MviViewModel<ChatState, ChatEffect, ChatIntent>(initialState),
    MessagesDataProvider {

    // On reconnect, attachment loads restart for the messages already in state and the toolbar
    // shows the loading status as subscribed. The thread join and event meta subscription are then
    // redone. The callback is created with viewModelScope.
    val connectionCallback = object : ConnectionCallback(viewModelScope) {
        override suspend fun onConnected() {
            startAttachmentLoads(messagesState.messages, false)
            updateToolbarState {
                it.copy(
                    subscribed = true,
                    titleSubtitle = localeProvider.get(Strings.chat_status_loading),
                    titleSubtitleActivated = true,
                )
            }
            joinToThread()
            resubscribeEventMeta()
        }

        // On disconnect, the toolbar shows the no-connection text and marks the chat as not
        // subscribed.
        override suspend fun onDisconnected() {
            updateToolbarState {
                it.copy(
                    subscribed = false,
                    titleSubtitle = localeProvider.get(Strings.not_connection),
                    titleSubtitleActivated = true,
                )
            }
        }
    }

    // No replay and no buffer: a list emitted while nothing is collecting is lost. Both flows are
    // collected from the end of init.
    private val eventMetaSignalsA = MutableSharedFlow<List<String>>()

    private val eventMetaSignalsB = MutableSharedFlow<List<String>>()

    val highlightedSyncIds = mutableSetOf<String>()
    val expandedIds: MutableSet<String> = mutableSetOf()
    val pendingReadIds = mutableSetOf<String>()
    val pendingDeleteIds = mutableSetOf<String>()
    val loadMutex = Mutex()

    init {
        launchOnIO {
            // A non-thread chat always loads messages. A thread loads only while it is active.
            if (!baseMeta.isThread || baseMeta.isActive) loadMessages()
        }
        val chatId = baseMeta.chatId
        // Registered here so that connect and disconnect update the toolbar for as long as this
        // view model lives.
        connectionInteractor.addCallback(connectionCallback)
        screenshotDetector.init(baseMeta.chatId)

        val parentChatId = baseMeta.parentChatId
        if (parentChatId == null) {
            // When the chat row disappears, the screen closes and viewModelScope is cancelled.
            // That stops every collector and launch started in this init block.
            // distinctUntilChanged skips re-emitted identical rows.
            observeFlow(chatsDao.observeByIdFlow(chatId).distinctUntilChanged()) { chat ->
                when (chat) {
                    null -> {
                        sendEffect { ChatEffect.CloseItselfEffect }
                        viewModelScope.cancel()
                    }

                    else -> chatUpdated(chat, null)
                }
            }
        } else {
            // A thread needs both its own row and its parent row. combine emits only after both
            // flows have emitted once. If either row is missing, the screen is dismissed,
            // viewModelScope is cancelled and null is emitted, which the collector below ignores.
            observeFlow(
                chatsDao.observeByIdFlow(chatId)
                    .combine(chatsDao.observeByIdFlow(parentChatId)) { chat, parentChat ->
                        when (chat != null && parentChat != null) {
                            true -> mergeThreadAndParentDB(chat, parentChat) to parentChat
                            false -> {
                                sendEffect { ChatEffect.DismissEffect }
                                viewModelScope.cancel()
                                null
                            }
                        }
                    }
                    .distinctUntilChanged()
            ) { data ->
                data?.run { chatUpdated(first, second) }
            }
        }

        // Channels never show typing. The cached typing name is applied first, so the status is
        // visible before the next bus event.
        if (baseMeta.chatType != "channel") {
            setTypingStatus(typingData.getTypingUserNameForChat(baseMeta.chatId))
            observeAsFlow(
                typingEventBus.observeEvents()
                    .filter { it.chatId == baseMeta.chatId }
            ) { status ->
                updateToolbarState {
                    it.copy(
                        titleSubtitle = status,
                        titleSubtitleActivated = true,
                    )
                }
            }
        }

        observeFlow(unreadChatsInteractor.observeUnreadChats()) { chats ->
            updateToolbarState {
                // A chat missing from the unread list falls back to a count of 2.
                it.copy(chatMembersCount = chats.find { chat -> chat.id == chatId }?.membersCount ?: 2)
            }
        }

        observeFlow(pinMessageInteractor.observePinMessage(chatId)) { pinMessage ->
            updateToolbarState { it.copy(pinnedMessage = pinMessage) }
        }

        // The event payload is not used; the loading flag is re-read for this chat. While loading,
        // the subtitle shows the updating text. Otherwise it returns to the chat status.
        observeAsFlow(historyLoadingEventBus.observeEvents(chatId)) { _ ->
            val isLoading = resolveGapsInteractor.isHistoryLoadingByChatId(chatId)
            updateToolbarState {
                it.copy(
                    titleSubtitleActivated = isLoading,
                    titleSubtitle = when (isLoading) {
                        true -> localeProvider.get(Strings.chat_status_updating)
                        else -> it.chatStatus
                    }
                )
            }
        }

        observeAsFlow(uxCallStateInteractor.observeCanStartCall()) {
            setChatState { chatState ->
                chatState.copy(
                    menuState = chatState.menuState.copy(canStartCall = it)
                )
            }
        }

        observeAsFlow(
            messageEventBus.observeEvents(MessageEvent::class.java)
                .filter {
                    // ListDeleted events match on chatId alone. Every other event matches only
                    // when its syncId is non-null and already in this chat's message state. An
                    // event that fails that check still passes if it matches the current search.
                    val matchesById = when (it) {
                        is MessageEvent.ListDeleted ->
                            it.chatId == chatId

                        else -> {
                            when (val syncId = it.syncId) {
                                null -> false
                                else -> messageStateInteractor.doesStateContain(chatId, syncId)
                            }
                        }
                    }

                    when (matchesById) {
                        true -> true
                        else -> chatSearchInteractor.doesMessageEventMatchSearch(it)
                    }
                }
        ) {
            // Subtypes not listed here are ignored. For Deleted, the second argument is the
            // negation of the event's ignored flag.
            when (it) {
                is MessageEvent.Added -> addMessage(it.syncId)
                is MessageEvent.Deleted -> deleteMessage(it.syncId, !it.ignored)
                is MessageEvent.ListDeleted -> deleteAllMessages()
                is MessageEvent.Updated -> updateMessage(it)
                is MessageEvent.StealthTimerUpdated -> updateStealthTimers()
                is MessageEvent.HistoryReceived ->
                    loadMessagesByDirection(
                        fromInsertedAt = it.fromInsertedAt,
                        count = it.count,
                        message = null,
                        direction = MessagesDirection.fromString(it.direction),
                        resolveGaps = it.resolveGaps
                    )

                else -> Unit
            }
        }

        // Only MediaInformation.Data changes state; any other player state leaves the messages
        // untouched. Only the message whose syncId equals mediaInformation.messageId is rewritten.
        observeAsFlow(audioPlayerProvider.onAudioPlayerChangeState()) {
            setMessagesState { state ->
                val messages = state.messages
                val mediaInformation = it.mediaInformation as? MediaInformation.Data
                    ?: return@setMessagesState state

                val targetAudioFileId = audioPlayerAdapter.getCurrentAudioFileId()
                val speedChanged = it.changeType == AudioPlayerCallback.ChangeType.SpeedChanged

                val newMessages = messages.map { item ->
                    if (item.syncId != mediaInformation.messageId) {
                        return@map item
                    }

                    // The currently playing attachment gets the new audio information. Other
                    // attachments with a non-null id have theirs cleared, except on a speed
                    // change, where they keep it. Attachments with a null id are never touched.
                    val newAttachments = item.attachments.map { attachment ->
                        if (attachment.id == targetAudioFileId) {
                            attachment.copy(audioInformation = mediaInformation)
                        } else if (attachment.id != null && !speedChanged) {
                            attachment.copy(audioInformation = null)
                        } else {
                            attachment
                        }
                    }

                    item.copy(attachments = newAttachments)
                }

                state.copy(messages = newMessages)
            }
        }

        // A progress event clears the upload error flag. A cancel event sets it and keeps the
        // reported progress. Success and preview source events refresh the whole message by
        // syncId.
        observeAsFlow(attachmentLoadEventBus.observeEventsByChatId(chatId)) {
            when (it) {
                is AttachmentLoadProgressEvent ->
                    updateMessage(it.syncId) { message ->
                        message.copy(
                            attachments = message.attachments.map { a ->
                                if (a.id == it.fileId) {
                                    a.copy(
                                        attachmentLoadingProgress = it.progress,
                                        isUploadingError = false,
                                    )
                                } else a
                            }
                        )
                    }

                is AttachmentLoadSuccessEvent -> updateMessage(it.syncId, Unit)
                is AttachmentLoadCancelEvent ->
                    updateMessage(it.syncId) { message ->
                        message.copy(
                            attachments = message.attachments.map { a ->
                                if (a is AttachmentVO && a.id == it.fileId) {
                                    a.copy(
                                        attachmentLoadingProgress = it.progress,
                                        isUploadingError = true,
                                    )
                                } else a
                            }
                        )
                    }

                is AttachmentPreviewSourcesUpdateEvent -> updateMessage(it.syncId, Unit)
                else -> Unit
            }
        }

        if (baseMeta.isThread && parentChatId != null) {
            // A thread also listens to attachment events keyed by its parent chat id, so
            // updateMessage can reach messages with those syncIds. Preview source events are not
            // handled on this path.
            observeAsFlow(attachmentLoadEventBus.observeEventsByChatId(parentChatId)) {
                when (it) {
                    is AttachmentLoadProgressEvent ->
                        updateMessage(it.syncId) { message ->
                            message.copy(
                                attachments = message.attachments.map { a ->
                                    if (a.id == it.fileId) {
                                        a.copy(
                                            attachmentLoadingProgress = it.progress,
                                            isUploadingError = false,
                                        )
                                    } else a
                                }
                            )
                        }

                    is AttachmentLoadSuccessEvent -> updateMessage(it.syncId, Unit)
                    is AttachmentLoadCancelEvent ->
                        updateMessage(it.syncId) { message ->
                            message.copy(
                                attachments = message.attachments.map { a ->
                                    if (a.id == it.fileId) {
                                        a.copy(
                                            attachmentLoadingProgress = it.progress,
                                            isUploadingError = true,
                                        )
                                    } else a
                                }
                            )
                        }

                    else -> Unit
                }
            }
        }

        // Only the first active room that lists this chat is used. With no such room, the toolbar
        // keeps its previous count and subtitle. With a room, the subtitle becomes the lowercased
        // members caption built from the participant count.
        observeFlow(activeRoomsData.state) { rooms ->
            val room = rooms.firstOrNull { it.chatIds.contains(chatId) }
                ?: return@observeFlow
            val participantsCount = roomParticipantsInteractor.getParticipantsCount()

            updateToolbarState {
                it.copy(
                    isStealthMode = room.isStealth,
                    chatMembersCount = participantsCount,
                    titleSubtitle = localeProvider.get(
                        Strings.members_caption,
                        participantsCount.toString()
                    ).lowercase(),
                    titleSubtitleActivated = true
                )
            }
        }

        if (!baseMeta.isThread) {
            // Only non-thread chats follow the member count from the database.
            observeAsFlow(chatMembersDao.observeMembersCount(chatId)) { count ->
                updateSubtitleStatus(count)
            }
        }

        // Chats follow presences. Channels and group chats use the size of the member list in
        // baseMeta. Bots and any other type hide the subtitle.
        when (baseMeta.chatType) {
            "botx" -> updateToolbarState { it.copy(titleSubtitleActivated = false) }

            "chat" -> {
                // Launched in viewModelScope, so this stops when the scope is cancelled.
                presencesInteractor.observe().flowOnIO().onEach { updateHeaderSubtitle(it) }.launchIn(viewModelScope)
            }

            "channel" -> updateSubtitleStatus(baseMeta.membersHuids.size)

            "group_chat" -> updateSubtitleStatus(baseMeta.membersHuids.size)
            else -> updateToolbarState { it.copy(titleSubtitleActivated = false) }
        }

        launchOnIO {
            phoenixClientsManager.setHistoryLoadESTABLISHEDChanges()
        }

        // This call runs synchronously here. It can finish before the launched call above does.
        phoenixClientsManager.resetConnectedForBackgroundUsage()

        // markAsSubscribed finishes before initOrReloadDataInChat starts, because both run in one
        // coroutine.
        launchOnIO {
            chatsDao.markAsSubscribed(chatId)
            initOrReloadDataInChat()
        }

        // Empty lists are dropped before throttling, with a 5 000 ms window. distinctUntilChanged
        // then skips a list equal to the one just passed on. Each id in a list is forwarded to
        // threadsInteractor one by one.
        eventMetaSignalsA
            .filter { it.isNotEmpty() }
            .throttleLatest(5_000)
            .distinctUntilChanged()
            .onEach { eventMetaList ->
                eventMetaList.forEach { metaId ->
                    threadsInteractor.onNewEventMeta(metaId)
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)

        // Same filtering and throttling as the flow above. For each id, the thread participant is
        // removed, the threads interactor is notified and the matching room is marked inactive.
        eventMetaSignalsB
            .filter { it.isNotEmpty() }
            .throttleLatest(5_000)
            .distinctUntilChanged()
            .onEach { eventMetaIdList ->
                for (eventMetaId in eventMetaIdList) {
                    roomParticipantsInteractor.removeThreadParticipant(eventMetaId)
                    threadsInteractor.onThreadGravEventMetaChanged(eventMetaId)
                    // This reads a snapshot of the current rooms. Only the first room with this
                    // eventMetaId is updated, and an id with no room is skipped.
                    activeRoomsData.state.value
                        .firstOrNull { it.eventMetaId == eventMetaId }
                        ?.let { room ->
                            activeRoomsData.update(room.copy(isActive = false))
                        }
                }
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

}
