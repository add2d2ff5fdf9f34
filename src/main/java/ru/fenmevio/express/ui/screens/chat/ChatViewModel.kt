/*
 * Drives the chat screen as an MVI view model: the screen sends ChatIntent values into
 * handleIntent, the model keeps a ChatState and answers with ChatEffect values. The init block
 * starts the first page load and then keeps the state in step with several sources: the chat row
 * (merged with its parent row for a thread), typing, unread chats, the pinned message, message,
 * audio and attachment-load events, and event-meta subscriptions. Changes to the message list go
 * through reduceMessagesState on the main thread. Row-level redraws (insert, update, scroll by
 * list index) go out separately through sendReactiveData as an effect. onCleared undoes the
 * registrations made in init, and the class also serves as the MessagesDataProvider that message
 * rows read from while they render.
 */
package ru.fenmevio.express.ui.screens.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.core_navigation.model.JoinChatScreenData
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao
import ru.fenmevio.express.data.database.models.AttachmentRestrictedReasonsDB.Companion.RESTRICTION_REASON_ACCESS_ERROR
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.repository.TypingData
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
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.event.SubscribeEventMetaInteractor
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
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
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
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper
import ru.fenmevio.express.ui.screens.chat.updateAttachmentLoading as applyAttachmentLoadEvent
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuStateMapper
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector
import ru.fenmevio.express.utils.media.AudioPlayerAdapter
import ru.fenmevio.express.utils.media.AudioRecorder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_base.extensions.throttleLatest
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.extensions.observeAsFlow
import ru.fenmevio.express.core_presentation.extensions.observeFlow
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.TypingEventBus
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryLoadingEventBus
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.utils.media.AudioPlayerProvider
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.catch
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.botx.BotxButtonVo
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import timber.log.Timber
import unnamed.ScrollToMessageAction
import unnamed.MessageStealthUpdater
import unnamed.MessageStateUpdater2
import unnamed.MessageStatusUpdater
import unnamed.ForwardMessageAction
import unnamed.ClearMessagesAction
import unnamed.ChatMessageRemoveLambda
import unnamed.ChatMessagesStateLambda
import unnamed.NewMessageBarUpdater
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.launchOnMain
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.domain.interactors.chat.HandleJoinDeepLinkResult
import ru.fenmevio.express.domain.interactors.voex.UserPhone
import ru.fenmevio.express.exceptions.UnknownEventException
import ru.fenmevio.express.ui.screens.chat.domain.Icon
import ru.fenmevio.express.utils.media.AudioPlayer
import java.util.Date
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.data.model.chat.PinMessageVo
import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.message.Mention
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow
import ru.fenmevio.express.data.model.botx.BotxKeyboardVo
import ru.fenmevio.express.data.model.message.attachment.MetaData
import unnamed.ToggleMessageSelectionAction
import java.util.regex.Pattern
import ru.fenmevio.express.emoji.EmojiLoader
import unnamed.SendMarkReadReportsJob
import ru.fenmevio.express.core_base.extensions.join
import ru.fenmevio.express.core_navigation.model.ShareMode
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import ru.fenmevio.express.notifications.NotificationPanelEvent
import ru.fenmevio.express.ui.components.mentions.MentionsComponentFragment
import ru.fenmevio.express.ui.screens.chat.domain.AttachmentLoadingState
import unnamed.BackPressedLockerRemover
import unnamed.ChatCallCheckCoroutine
import unnamed.ChatFileResultHandler
import unnamed.ChatInputMemberReducer
import unnamed.CancelRecordVoiceReducer
import unnamed.ChatInputTextUpdater
import unnamed.ChatMentionClickCoroutine
import unnamed.ChatSearchReducer
import unnamed.ChatStateReducer
import unnamed.ChatStateResetFunction
import unnamed.ChatStateResetLambda
import unnamed.ChatSyncCoroutine
import unnamed.StatusesByPositionsUpdater
import unnamed.StealthMessagesBatchLambda
import unnamed.ChatCountersObserver
import unnamed.UnreadChatsObserver
import unnamed.loadChatHistory
import unnamed.MessagesReplaceUpdate
import unnamed.ChatMetaSyncCoroutine
import unnamed.chatStateSync
import unnamed.ChatPresenceSubscriber
import unnamed.DeleteEventsCoroutine
import unnamed.DeleteSelectedMessagesLambda
import unnamed.deleteStickerPackCoroutine
import unnamed.FailedWarningClickHandler
import unnamed.ForwardToNotesCoroutine
import unnamed.joinChatCoroutine
import unnamed.JoinClickCoroutine
import unnamed.JoinDeepLinkCoroutine
import unnamed.JoinOpenChatLambda
import unnamed.KeyboardContentSender
import unnamed.LoadMoreMessagesAction
import unnamed.MemberStateReducer
import unnamed.MentionContactEffect
import unnamed.MentionsEffectFactory
import unnamed.NotificationToggleLambda
import unnamed.OpenGroupInfoLambda
import unnamed.OpenMentionMenuEffect
import unnamed.OpenMyProfileEffectProvider
import unnamed.OpenRoutingEffect
import unnamed.OpenSettingsEffectFactory
import unnamed.openThreadCoroutine
import unnamed.PersonalChatOpener
import unnamed.SipCallTargetLoader
import unnamed.handleReplyClick
import unnamed.ResendDialogLambda
import unnamed.RequestAttachmentPermissions
import unnamed.RoutingNotActiveToastProvider
import unnamed.ScrollToMessageCoroutine
import unnamed.SearchStateReducer
import unnamed.syncSelection
import unnamed.sendChatInput
import unnamed.SendContactAttachmentLambda
import unnamed.SendDocumentAttachmentCoroutine
import unnamed.sendMessageCoroutine
import unnamed.SendReportsCoroutine
import unnamed.ShowContactEffectFactory
import unnamed.StartRecordPermissionLambda
import unnamed.ChatStartCallLambda
import unnamed.StartCallEffectLambda
import unnamed.StartCallLambda
import unnamed.startSipCall
import unnamed.StealthTimerToggle
import unnamed.StickerClickCoroutine
import unnamed.sendReply
import unnamed.SystemEventHandler
import unnamed.ThreadStateUpdater
import unnamed.TypingSendCoroutine
import unnamed.UnpinDialogEffect
import unnamed.UpdateSyncedMessagesLambda
import unnamed.AddStickerPackCoroutine
import unnamed.BotxButtonClickAction
import unnamed.CreateThreadAction
import unnamed.ToolbarMenuStateReducer
import unnamed.MessageInfoDialogFactory
import unnamed.ChatDraftSaveJob
import unnamed.PinnedMessageClickCoroutine
import unnamed.ClearBotxCommandsEffect
import unnamed.OpenNotesEffect
import unnamed.OpenAttachmentEffect

/**
 * Most constructor parameters are kept as fields so that helper classes given this instance can
 * reach them. The parameters without val or var (the event buses, the unread-chats interactor, the
 * audio player provider, the active rooms data, the clients manager and the typing bus) are only
 * used while the init block wires its observers.
 */
class ChatViewModel(
    val messageMenuStateMapper: MessageMenuStateMapper,
    val emojiManager: EmojiManager,
    val chatsDao: ChatsDao,
    val messagesDao: MessagesDao,
    val attachmentsDao: AttachmentsDao,
    val stickersDao: StickersDao,
    internal val chatMembersDao: ChatMembersDao,
    private val notificationsPanelEventBus: NotificationsPanelEventBus,
    internal val userStateProvider: UserStateProvider,
    private val featureToggleManager: FeatureToggleManager,
    val fileHelper: FileHelper,
    private val localeProvider: LocaleProvider,
    internal val envelopeParser: EnvelopeParser,
    private val stackHandler: StackHandler,
    private val attachmentLoadStarter: AttachmentLoadStarter,
    val audioPlayerAdapter: AudioPlayerAdapter,
    private val chatStarter: ChatStarter,
    internal val attachmentFileSaver: AttachmentFileSaver,
    internal val eventLinkAttachmentLoader: EventLinkAttachmentLoader,
    internal val chatsSynchronizer: ChatsSynchronizer,
    internal val statusMapper: StatusMapper,
    private val mentionMapper: MentionMapper,
    private val joinDeepLinkMapper: JoinDeepLinkMapper,
    internal val messageStateInteractor: MessageStateInteractor,
    internal val connectionInteractor: ConnectionInteractor,
    private val resolveGapsInteractor: ResolveGapsInteractor,
    internal val presencesInteractor: PresencesInteractor,
    internal val pinMessageInteractor: PinMessageInteractor,
    private val pinMessageChangedInteractor: PinMessageChangedInteractor,
    internal val uxCallStateInteractor: UXCallStateInteractor,
    internal val getEventsInteractor: GetEventsInteractor,
    internal val botXInteractor: BotXInteractor,
    internal val sendMessageInteractor: SendMessageInteractor,
    internal val eventEditInteractor: EventEditInteractor,
    internal val catalogInteractor: CatalogInteractor,
    internal val messageMarkReadInteractor: MessageMarkReadInteractor,
    internal val messagesWithStickerInteractor: MessagesWithStickerInteractor,
    val reloadEventInteractor: ReloadEventInteractor,
    internal val stealthModeInteractor: StealthModeInteractor,
    internal val createChatInteractor: CreateChatInteractor,
    internal val forwardMessageInteractor: ForwardMessageInteractor,
    internal val replyInteractor: ReplyInteractor,
    internal val eventDeleteInteractor: EventDeleteInteractor,
    private val messageSoundInteractor: MessageSoundInteractor,
    private val positionInteractor: PositionInteractor,
    internal val cleanUnreadMessagesAndBadgeInteractor: CleanUnreadMessagesAndBadgeInteractor,
    private val markdownInteractor: MarkdownInteractor,
    internal val chatMentionsInteractor: ChatMentionsInteractor,
    internal val chatSettingsInteractor: ChatSettingsInteractor,
    private val botxCommandsInteractor: BotxCommandsInteractor,
    private val previewInteractor: PreviewInteractor,
    private val recentStickersInteractor: RecentStickersInteractor,
    internal val userStickerPacksInteractor: UserStickerPacksInteractor,
    internal val userPhoneListInteractor: UserPhoneListInteractor,
    internal val typingEventSender: TypingEventSender,
    internal val clickOnReplyInteractor: ClickOnReplyInteractor,
    internal val chatSearchInteractor: ChatSearchInteractor,
    private val contactSaveInteractor: ContactSaveInteractor,
    private val joinDeepLinkInteractor: JoinDeepLinkInteractor,
    private val stickerSuggestsInteractor: StickerSuggestsInteractor,
    val screenshotDetector: ScreenshotDetector,
    internal val botxCommandsHandler: BotxCommandsHandler,
    internal val audioRecorder: AudioRecorder,
    internal val roomParticipantsInteractor: RoomParticipantsInteractor,
    val botXStatusesDao: BotXStatusesDao,
    internal val subscribeThreadInteractor: SubscribeThreadInteractor,
    internal val threadsInteractor: ThreadsInteractor,
    internal val threadsMetaDao: ThreadsMetaDao,
    internal val subscribeEventMetaInteractor: SubscribeEventMetaInteractor,
    val chatDbToVoMapper: ChatDbToVoMapper,
    val typingData: TypingData,
    initialState: ChatState,
    historyLoadingEventBus: HistoryLoadingEventBus,
    messageEventBus: MessageEventBus,
    attachmentLoadEventBus: AttachmentLoadEventBus,
    unreadChatsInteractor: UnreadChatsInteractor,
    audioPlayerProvider: AudioPlayerProvider,
    activeRoomsData: ActiveRoomsData,
    phoenixClientsManager: PhoenixClientsManager,
    private val callChatInteractor: GetOrRequestCallChatInteractor,
    typingEventBus: TypingEventBus,
) : MviViewModel<ChatState, ChatEffect, ChatIntent>(initialState), MessagesDataProvider {

    // Holds the collector of the current search. searchMessages and the tag-click branch cancel it
    // before starting another, so results of an older query stop reducing state once a newer query
    // begins.
    private var searchJob: Job? = null
    // The module passes this interactor as callChatInteractor.
    internal val getOrRequestCallChatInteractor: GetOrRequestCallChatInteractor get() = callChatInteractor
    // The running link-preview load. fetchLinkPreview cancels it before each new request,
    // updateStateWithChangedText cancels it when the text no longer holds a URL, and the
    // CancelLoadLinkPreview intent cancels it directly.
    internal var linkPreviewJob: Job? = null
    // observeThreadMeta cancels and replaces this job and eventsJob together, so at most one pair
    // of meta observers runs at a time.
    private var threadJob: Job? = null
    private var eventsJob: Job? = null
    // Mirrors the connection state into the toolbar subtitle: connecting while disconnected,
    // cleared again once connected.
    private val connectionCallback = object : ConnectionCallback(viewModelScope) {
        override suspend fun onConnected() {
            updateToolbarState(ConnectionRestoredSubtitleLambda)
        }

        override suspend fun onDisconnected() {
            updateToolbarState(ConnectionLostSubtitleLambda)
        }
    }
    // Emitting into one of these flows feeds the matching throttled pipeline set up at the end of
    // init, which forwards the list to subscribeEventMetaChanges. With no replay and no buffer, an
    // emit suspends until the collector takes the value, and a value emitted before the collector
    // starts is dropped.
    internal val eventMetaSignalsA = MutableSharedFlow<List<String>>()
    // Has its own pipeline, so the throttling and duplicate check on one flow's lists never hold
    // back a list sent through the other.
    internal val eventMetaSignalsB = MutableSharedFlow<List<String>>()
    // ── State containers ──────────────────────────────────────────────────────
    private val highlightedSyncIds = mutableSetOf<String>()
    // Backed by a concurrent map because addChangedMessageToSubscribe changes it from IO
    // coroutines while observeThreadMeta and onCleared read it. onCleared unsubscribes every id
    // still in it.
    internal val expandedIds: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())
    internal val pendingReadIds = mutableSetOf<String>()
    // Together with expandedIds, every id left here is passed to unsubscribeEventMetaChanges in
    // onCleared.
    internal val pendingDeleteIds = mutableSetOf<String>()
    internal val loadMutex = Mutex()
    // Runs once per screen. Work that touches the database or network is launched on IO, while
    // observer registration happens synchronously here, so every observer is in place before the
    // constructor returns.
    init {
        // A thread loads its first page only while it is active. A regular chat loads it
        // unconditionally.
        launchOnIO {
            if (!baseMeta.isThread || baseMeta.isActive) loadMessages()
        }
        val chatId = baseMeta.chatId
        // Paired with deleteCallback in onCleared. Without that removal the connection interactor
        // would keep a reference to this view model after it is cleared.
        connectionInteractor.addCallback(connectionCallback)
        // Paired with screenshotDetector.destroy in onCleared. The foreground flag it reads is
        // switched by OnResume and OnPause.
        screenshotDetector.init(baseMeta.chatId)

        // A null parent id means a regular chat: only its own row is observed. Otherwise the
        // thread row and the parent row are combined.
        val parentChatId = baseMeta.parentChatId
        if (parentChatId == null) {
            // Wrapping each row in Optional lets a null row (the chat is gone) pass through the
            // flow as a value instead of being skipped. distinctUntilChanged runs before the wrap,
            // so an unchanged row triggers no sync.
            observeFlow(chatsDao.observeByIdFlow(chatId).distinctUntilChanged().map { Optional.of(it) }) { row ->
                when (val chat = row.getOrNull()) {
                    // The chat row is gone: the screen is asked to close, and cancelling
                    // viewModelScope then stops every observer and job launched in it, this one
                    // included.
                    null -> {
                        sendEffect { ChatEffect.CloseItselfIfVisible }
                        viewModelScope.cancel()
                    }

                    else -> chatStateSync(chat, null)
                }
            }
        } else {
            // Both rows must exist. If either the thread or its parent disappears, the screen
            // closes the same way as for a deleted regular chat.
            observeFlow(
                chatsDao.observeByIdFlow(chatId)
                    .combine(chatsDao.observeByIdFlow(parentChatId)) { chat, parentChat ->
                        when (chat != null && parentChat != null) {
                            // The thread row is overlaid with the parent's identity and access
                            // fields, and the raw parent row is kept as the second part of the
                            // pair for chatStateSync.
                            true -> mergeThreadAndParentDB(chat, parentChat) to parentChat
                            false -> {
                                sendEffect { ChatEffect.CloseItselfIfVisible }
                                viewModelScope.cancel()
                                // The null result keeps flowing through distinctUntilChanged and
                                // the Optional wrap, so the collector below sees an empty value
                                // and skips chatStateSync.
                                null
                            }
                        }
                    }
                    .distinctUntilChanged()
                    .map { Optional.of(it) }
            ) { data ->
                data.getOrNull()?.run { chatStateSync(first, second) }
            }
        }

        // Channels never show typing. For other chats the cached typing name is applied first, so
        // a user already typing shows up before the next bus event.
        if (baseMeta.chatType != "channel") {
            setTypingStatus(typingData.getTypingUserNameForChat(baseMeta.chatId))
            // The bus carries typing events for all chats, so only events whose chat id matches
            // this one reach TypingUserUpdater.
            observeAsFlow(
                typingEventBus.observeEvents()
                    .filter { it.chatId == baseMeta.chatId }
            ) { status ->
                TypingUserUpdater(this@ChatViewModel)(status)
            }
        }

        // Every emission rebuilds the toolbar badge from the full list of unread chat ids,
        // together with this chat's id.
        observeFlow(unreadChatsInteractor.observeUnreadChats()) { chats ->
            // The badge counts the unread chats other than this one.
            updateToolbarState(ToolbarMemberCountReducer(chats.map { chat -> chat.chatId }, chatId))
        }

        // The Optional wrap lets an unpin (a null pinned message) reach updatePinMessage and clear
        // the banner.
        observeFlow(pinMessageInteractor.observePinMessage(chatId).map { Optional.of(it) }) { pinMessage ->
            updatePinMessage(pinMessage.getOrNull())
        }

        // The bus event only signals that something changed. The loading flag itself is read again
        // from resolveGapsInteractor, so the subtitle matches the latest state even if several
        // events arrive together.
        observeAsFlow(historyLoadingEventBus.observeEvents(chatId)) { _ ->
            val isLoading = resolveGapsInteractor.isHistoryLoadingByChatId(chatId)
            updateToolbarState(ToolbarSubtitleReducer(isLoading))
        }

        // The call ability flag feeds SetMenuFlagReducer each time it changes, so the toolbar menu
        // can be rebuilt with the right call item state.
        observeAsFlow(uxCallStateInteractor.observeCanStartCall()) {
            updateToolbarState(SetMenuFlagReducer(it))
        }

        // Only events for this chat id are handled. Each kind maps to one list operation, and
        // event kinds not listed below are ignored.
        observeAsFlow(
            messageEventBus.observeEvents(MessageEvent::class.java)
                .filter { it.chatId == chatId }
        ) {
            // For HistoryReceived, the page start, size and direction come from the event, the
            // direction string is parsed by MessagesDirection.fromString, and the gap-resolving
            // flag decides whether the boundary message is included.
            when (it) {
                is MessageEvent.Added -> addMessage(it.syncId)
                is MessageEvent.Deleted -> deleteMessage(it.syncId, !it.ignored)
                is MessageEvent.ListDeleted -> deleteAllMessages()
                is MessageEvent.Updated -> updateMessage(it)
                is MessageEvent.StealthTimerUpdated -> updateStealthTimers()
                is MessageEvent.HistoryReceived ->
                    loadMessagesByDirection(
                        insertedAt = it.fromInsertedAt,
                        limit = it.count,
                        syncId = null,
                        direction = MessagesDirection.fromString(it.direction),
                        inclusive = it.resolveGaps
                    )

                else -> Unit
            }
        }

        // Player state changes arrive for any playback. updateAudioPlayerState ignores those whose
        // playback id is not a message in the loaded list.
        observeAsFlow(audioPlayerProvider.onAudioPlayerChangeState()) {
            updateAudioPlayerState(it)
        }

        // Attachment load progress for this chat's messages is applied through
        // updateAttachmentLoading, which runs the handler on IO.
        observeAsFlow(attachmentLoadEventBus.observeEventsByChatId(chatId)) {
            updateAttachmentLoading(it)
        }

        // A thread also listens to attachment load events addressed to its parent chat id. Both
        // streams go to the same handler.
        if (baseMeta.isThread && parentChatId != null) {
            observeAsFlow(attachmentLoadEventBus.observeEventsByChatId(parentChatId)) {
                updateAttachmentLoading(it)
            }
        }

        // On every change of the active rooms, the participants of the room associated with this
        // chat are subscribed. With no such room nothing is sent.
        observeFlow(activeRoomsData.getState()) {
            activeRoomsData.findAssociatedRoom(chatId)?.let { room ->
                roomParticipantsInteractor.subscribeRoomParticipants(room.roomChatId)
            }
        }

        // The member count is observed only outside threads. A count of zero puts the subtitle
        // into the idle status, as updateSubtitleStatus shows.
        if (!baseMeta.isThread) {
            observeAsFlow(chatMembersDao.observeMembersCount(chatId)) { count ->
                updateSubtitleStatus(count)
            }
        }

        // Sets the starting subtitle by chat type. Bot chats get a fixed status, personal chats
        // recompute the opponent presence on every presence emission, channels and group chats
        // start from the size of the member id list, and other types are idle.
        when (baseMeta.chatType) {
            "botx" -> updateToolbarState { copy(subtitle = subtitle.copy(status = ChatToolbarSubtitle.Status.BotX)) }

            "chat" -> {
                presencesInteractor.observe().flowOnIO().onEach { updateOpponentPresences() }.launchIn(viewModelScope)
            }

            "channel" -> updateSubtitleStatus(baseMeta.membersHuids.size)

            "group_chat" -> updateSubtitleStatus(baseMeta.membersHuids.size)
            else -> updateToolbarState(ToolbarIdleStatusReducer)
        }

        // setUpdated runs on IO, while resetConnectedForBackgroundUsage below runs at once on the
        // thread that builds the view model, so the two calls are not ordered with each other.
        launchOnIO {
            phoenixClientsManager.setUpdated()
        }

        phoenixClientsManager.resetConnectedForBackgroundUsage()

        // markAsSubscribed finishes before the chat sync starts, because both run in one
        // coroutine.
        launchOnIO {
            chatsDao.markAsSubscribed(chatId)
            // The presence subscription is awaited before ChatSyncCoroutine starts in the same
            // coroutine, after markAsSubscribed has finished.
            ChatPresenceSubscriber(this@ChatViewModel).subscribe()
            ChatSyncCoroutine(this@ChatViewModel)(this)
        }

        // Empty lists are dropped, bursts are limited by throttleLatest with a 5000 ms window, and
        // a list equal to the last one passed on is skipped. Example: three emissions of the same
        // two ids within a few seconds produce a single subscribe call.
        eventMetaSignalsA
            .filter { it.isNotEmpty() }
            .throttleLatest(5_000)
            .distinctUntilChanged()
            .onEach { eventMetaList ->
                subscribeEventMetaInteractor.subscribeEventMetaChanges(chatId, eventMetaList)
            }
            .flowOnIO()
            .launchIn(viewModelScope)

        // Same pipeline as above, fed from the second signal flow and ending in the same subscribe
        // call for this chat.
        eventMetaSignalsB
            .filter { it.isNotEmpty() }
            .throttleLatest(5_000)
            .distinctUntilChanged()
            .onEach { eventMetaIdList ->
                subscribeEventMetaInteractor.subscribeEventMetaChanges(chatId, eventMetaIdList)
            }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    // Adds the id to expandedIds when subscribe is true and removes it otherwise, then rebuilds
    // the meta observers. Removing the last id leaves observeThreadMeta with nothing to launch.
    internal fun addChangedMessageToSubscribe(subscribe: Boolean, syncId: String): Job {
        return launchOnIO {
            if (subscribe) expandedIds.add(syncId) else expandedIds.remove(syncId)
            observeThreadMeta()
        }
    }
    // Reads the message again by sync id and returns quietly if it is not found. The message is
    // inserted through ForwardMessageAction before the new-message bar and sound logic runs.
    internal suspend fun addMessage(syncId: String) {
        val message = getEventsInteractor.getMessageState(syncId, baseMeta.chatId) ?: return
        reduceMessagesState(ForwardMessageAction(this, message))
        // While the screen is in the background, the new-message bar stays anchored at the stored
        // position event rather than moving to this message.
        if (!currentState.foreground) {
            val positionEventSyncId = baseMeta.positionEventSyncId
            val positionEventInsertedAt = baseMeta.positionEventInsertedAt
            reduceMessagesState(NewMessageBarUpdater(this, positionEventSyncId, positionEventInsertedAt?.time))
        } else {
            // Message types that play the "received" sound
            val playSound = when (message.type) {
                MessageDB.EVENT_MESSAGE_NEW,
                MessageDB.EVENT_BOTX_COMMAND,
                MessageDB.EVENT_BOTX_COMMAND_RESULT,
                MessageDB.EVENT_BOTX_NOTIFICATION,
                MessageDB.EVENT_CHAT_ACTION_NEW -> true
                else -> false
            }
            // Only the types listed above play the received sound, with the sender huid passed on
            // to the sound interactor.
            if (playSound) {
                messageSoundInteractor.playReceivedSound(message.sender.huid)
            }
            // In the foreground the stored reading position moves to this message before the bar
            // check below reads baseMeta.
            positionInteractor.updateSuspend(baseMeta.chatId, message.syncId, message.insertedAt)
            val meta = baseMeta
            // A missing position time counts as 0, so any message passes. Example: position at
            // 1000 and a message at 1200 moves the bar to that message, while a message at 900
            // leaves the bar where it is.
            if (message.insertedAt >= (meta.positionEventInsertedAt?.time ?: 0L)) {
                reduceMessagesState(NewMessageBarUpdater(this, message.syncId, message.insertedAt))
            }
        }
        // A new text message sent by the current user scrolls the list to the bottom, whether the
        // screen is in the foreground or not.
        if (message.isMy && message.type == MessageDB.EVENT_MESSAGE_NEW) {
            ensureBottomVisible()
        }
    }
    // Selection changes go through the message reducer so they run on the main thread with the
    // other list changes.
    internal fun changeMessageSelection(syncId: String, isSelected: Boolean, toggle: Boolean): Job {
        return reduceMessagesState(ToggleMessageSelectionAction(this, syncId, isSelected, toggle))
    }
    private fun chatUpdated(previous: ChatDB, current: ChatDB): Job {
        return launchOnIO {
            if (previous.active != current.active || previous.left != current.left) {
                loadMessages()
            }
        }
    }
    // Builds the toolbar menu for the current toolbar type. The plain chat toolbar computes call
    // items and the pin action, selection mode delegates to messageMenuStateMapper with the
    // currently selected messages and fileSizeLimit, and search mode gets an empty menu.
    internal fun createMenuState(type: ChatToolbarType, state: ChatMenuState, meta: ChatBaseMeta): ChatMenuState {
        return when (type) {
            is ChatToolbarType.Chat -> {
                // Read once and applied to all three call groups, so they become enabled or
                // disabled together.
                val canStartCall = uxCallStateInteractor.canStartCall()
                val searchVisible = when (meta.chatType) {
                    "chat", "notes" -> true
                    "botx", "group_chat" -> meta.chatAvailable() && !meta.isThread
                    else -> false
                }
                // Audio call: available, non-thread personal chats whose member type is not "rts".
                val audioCallVisible = meta.chatAvailable() && !meta.isThread &&
                    meta.chatType == "chat" && meta.membersType != "rts"
                // The conference item also depends on the vinteo feature toggle, and unlike the
                // other two it does not check chatAvailable.
                val conferenceVisible = featureToggleManager.vinteo && !meta.isThread &&
                    meta.chatType == "group_chat" && meta.membersType != "rts"
                // Example: an available, non-thread group chat with member type "cts" shows the
                // video call item and hides the audio one, and its conference item follows the
                // vinteo toggle.
                val videoCallVisible = if (meta.chatAvailable() && !meta.isThread) {
                    val chatType = meta.chatType
                    (chatType == "chat" || chatType == "group_chat") && meta.membersType != "rts"
                } else {
                    false
                }
                // Visibility comes from the chat type, while every call button's enabled state
                // depends only on canStartCall.
                // The menu state has no search item; searchVisible is not stored.
                state.copy(
                    callItemVisible = audioCallVisible,
                    roomCallItemVisible = videoCallVisible,
                    vinteoCallItemsVisible = conferenceVisible,
                    callItemsActive = canStartCall,
                    roomCallItemsActive = canStartCall,
                    vinteoCallItemsActive = canStartCall,
                    isPinActionAllowed = pinMessageInteractor.isPinActionAllowed(
                        meta.chatType,
                        meta.chatId,
                        meta.amIAdmin,
                        meta.isLeft,
                        meta.isThread,
                    ),
                )
            }
            is ChatToolbarType.SelectedMessages -> messageMenuStateMapper.createMessageMenuState(
                meta.chatId,
                meta.chatType,
                meta.amIAdmin,
                meta.isLeft,
                meta.chatAvailable(),
                meta.stealthEnabled,
                meta.isGroupChatOrChannel(),
                meta.actionsAllowed(),
                meta.changeMessageActionsAllowed(),
                meta.pinnedMessageSyncId,
                getMessagesState().selectedMessages.values.toList(),
                fileSizeLimit,
                meta.threadsEnabled,
                meta.isThread,
            )
            is ChatToolbarType.Search -> ChatMenuState()
        }
    }
    // Clearing runs through the message reducer like every other list change, so it is ordered
    // with inserts and removals.
    private fun deleteAllMessages(): Job {
        return reduceMessagesState(ClearMessagesAction(this))
    }
    internal suspend fun deleteEvents(selectedMessages: List<MessageState>, eventIds: List<Pair<String, String?>>) {
        DeleteEventsCoroutine(this, selectedMessages, eventIds).run()
    }
    // forAll comes from the event's ignored flag inverted, so a Deleted event marked ignored gives
    // false here.
    private fun deleteMessage(syncId: String, forAll: Boolean): Job {
        return reduceMessagesState(ChatMessageRemoveLambda(forAll, this, syncId))
    }
    // Larger upload limit while connected to CTS
    internal val fileSizeLimit: Long
        get() = if (userStateProvider.ctsStatus == CtsStatus.CONNECTED) 1073741824L else 25000000L
    // Thread starter messages belong to the host chat, so they are ignored there, and every other
    // message is ignored in this chat.
    internal suspend fun ignoreMessages(messages: List<MessageState>) {
        val (threadStarters, others) = messages.partition { it.starterInThreadChat }
        ignoreUnsentMessages(baseMeta.hostChatId, threadStarters)
        ignoreUnsentMessages(baseMeta.chatId, others)
    }
    private fun joinToThread(): Job {
        return launchOnIO {
            loadChatHistory(this@ChatViewModel)
        }
    }
    // Loads 20 messages around the stored reading position (or with no position time when none is
    // stored) and replaces the whole shown list with them.
    internal fun loadMessages(): Job {
        return launchOnIO {
            // The messages around the stored position replace the shown list.
            val meta = baseMeta
            val messages = getEventsInteractor.loadMessagesByRange(
                meta.chatId,
                meta.isActiveForHistory(),
                meta.myConnType,
                meta.positionEventInsertedAt?.time,
                20
            )
            reduceMessagesState(MessagesReplaceUpdate(this@ChatViewModel, messages))
        }
    }
    /**
     * Scrolls to the message when it is loaded; otherwise history is loaded around it first.
     */
    internal fun loadHistoryWithDefaults(syncId: String): Job =
        reduceMessagesState(ScrollToMessageAction(this, syncId, true, true, false))

    // The direction enum name is lowercased into the string the interactor expects, for example
    // FORWARD becomes "forward". The loaded page is merged into the list through
    // ChatMessagesStateLambda.
    internal suspend fun loadMessagesByDirection(
        insertedAt: Long?,
        limit: Int,
        syncId: String?,
        direction: MessagesDirection,
        inclusive: Boolean,
    ) {
        val meta = baseMeta
        val messages = getEventsInteractor.loadMessagesByDirection(
            meta.chatId,
            meta.isActiveForHistory(),
            meta.myConnType,
            insertedAt,
            limit,
            syncId,
            direction.toString().lowercase(Locale.getDefault()),
            inclusive,
        )
        reduceMessagesState(ChatMessagesStateLambda(this, messages, direction))
    }

    // Builds the row shown for a thread: the thread's own row, with membership type, chat type,
    // name, preview avatar, algorithm, shared history, admin flag, connection type, left flag and
    // CTS trust taken from the parent. The full avatar is cleared and threads are disabled.
    // Example: an active thread inside an inactive parent comes out inactive, and an active thread
    // inside an active parent stays active.
    private fun mergeThreadAndParentDB(thread: ChatDB, parent: ChatDB): ChatDB {
        val membersType = parent.membersType
        val type = parent.type
        val name = parent.name
        val avatarPreview = parent.avatarPreview
        val trustedCtsUsers = parent.isTrustedCtsUsers
        val sharedHistory = parent.sharedHistory
        val algo = parent.algo
        val amIAdmin = parent.amIAdmin
        val myConnType = parent.myConnType
        val left = parent.left
        return thread.copy(
            membersType = membersType,
            type = type,
            name = name,
            avatar = null,
            avatarPreview = avatarPreview,
            active = if (parent.active) thread.active else false,
            left = left,
            algo = algo,
            sharedHistory = sharedHistory,
            threadsEnabled = false,
            myConnType = myConnType,
            isTrustedCtsUsers = trustedCtsUsers,
            amIAdmin = amIAdmin,
        )
    }

    // Each call starts a new collector in viewModelScope. The command lists of all given bots are
    // flattened into one list for the input. An error is logged, and after it the flow stops.
    internal fun observeBotxStatusMap(huids: Collection<String>) {
        botXStatusesDao.observeByHuids(huids)
            .distinctUntilChanged()
            .onEach { statuses ->
                // The commands of every bot in the chat feed the input's command list.
                updateInputState(BotxCommandsInputReducer(statuses.flatMap { it.statusInfo?.commands.orEmpty() }, this@ChatViewModel))
            }
            .catch { Timber.e(it) }
            .flowOnIO()
            .launchIn(viewModelScope)
    }

    // Cancels both meta observers and starts fresh ones only while expandedIds is non-empty, so an
    // empty set leaves no observer running. Failures are returned in the Result instead of being
    // thrown.
    internal suspend fun observeThreadMeta(): Result<Unit> = runCatching {
        threadJob?.cancel()
        eventsJob?.cancel()
        if (expandedIds.isNotEmpty()) {
            threadJob = launchOnIO {
                ChatCountersObserver(this@ChatViewModel).observe()
            }
            eventsJob = launchOnIO {
                UnreadChatsObserver(this@ChatViewModel).observe()
            }
        }
    }

    // Looks up a button by id in either the bubble rows or the keyboard rows of the target
    // message, depending on isBubble. The match is changed in place, and the row at the target's
    // list index is redrawn. It returns null when the message has no such rows or no button with
    // that id.
    internal fun findAndEnableBotxButton(
        buttonId: Int,
        target: Pair<Int, MessageState>,
        enabled: Boolean,
        isBubble: Boolean,
    ): BotxButtonVo? {
        val keyboard = target.second.botxKeyboardVo
        val buttons = if (isBubble) keyboard?.bubbleButtons else keyboard?.keyboardButtons
        if (buttons == null) return null
        val button = buttons.flatten().firstOrNull { it.buttonId == buttonId }
        if (button != null) {
            button.isDisabled = !enabled
            sendReactiveData(
                ChatMessagesData.Update(target.first, ChatMessagesData.Update.UpdateType.BOTX)
            )
        }
        return button
    }


    // Selection menu actions run their helpers on IO and return the Job so callers can wait for
    // them.
    internal fun onDeleteMenuItemClick(): Job = launchOnIO {
        DeleteSelectedMessagesLambda(this@ChatViewModel)()
    }
    internal fun onEditMenuItemClick(): Job = launchOnIO {
        editMenuItemClick()
    }
    // Runs for a click whose attachment had to load first. The click is applied only if the
    // selection mode recorded with it still matches the current one. Example: a click made outside
    // selection mode opens the message menu, but only if the chat is still not in selection. A
    // click made in selection mode toggles selection only when the message is visible under
    // stealth rules.
    internal fun onMessageForClickLoaded(messageState: MessageState, clickedState: ClickedMessageState) {
        if (clickedState.shouldAddToSelection == isChatInSelection()) {
            if (isStealthMessageVisible(messageState) && clickedState.shouldAddToSelection) {
                toggleSelection(messageState.syncId)
            } else if (!clickedState.shouldAddToSelection) {
                val syncId = messageState.syncId
                val motionEvent = clickedState.motionEvent
                // The menu needs the touch position, so a click recorded without a motion event
                // opens nothing.
                launchOnMain {
                    OpenMessageMenuAction(this@ChatViewModel, syncId, motionEvent ?: return@launchOnMain)
                }
            }
        }
    }
    internal fun onPersonalReplyMenuItemClick(): Job = launchOnIO {
        PersonalChatOpener(this@ChatViewModel).openPersonalChat()
    }
    internal fun onPhoneListItemClicked(phone: UserPhone): Job = launchOnIO {
        SipCallTargetLoader(phone, this@ChatViewModel).run()
    }
    internal fun onSaveMessageMenuItemClick(): Job = launchOnIO {
        ForwardToNotesCoroutine(this@ChatViewModel).run()
    }
    internal fun onStartThreadMenuItemClick(): Job = launchOnIO {
        CreateThreadAction(this@ChatViewModel).run(this)
    }
    // Shows a loading state, resolves the link, turns the result into one effect, and then returns
    // to idle. An unknown-event error becomes a ready toast that is reused as the result, and any
    // other exception becomes null, which gives the generic join error. A Joined or AlreadyExists
    // result whose link type is not listed sends nothing.
    internal suspend fun performJoinDeepLink(link: String) {
        reduceState { copy(loadingState = LoadingState.Loading()) }
        val result = try {
            joinDeepLinkInteractor.handleJoinDeepLink(link)
        } catch (e: UnknownEventException) {
            ChatEffect.ShowToast(R.string.join_join_not_support_error)
        } catch (e: Exception) {
            null
        }
        // For already existing targets, chat and channel links open the chat screen through
        // launchChat, while call and room links start a call instead.
        when (result) {
            is HandleJoinDeepLinkResult.ReadyForJoinToChat -> sendEffect { ChatEffect.OpenJoinScreen(JoinChatScreenData.ForJoin(result.joinDeepLinkType, result.joinDeepLinkData.linkId, result.joinDeepLinkData.serverId, result.joinDeepLinkChatInfo.chatId, result.joinDeepLinkChatInfo.name, result.joinDeepLinkChatInfo.avatar, result.joinDeepLinkChatInfo.membersType, result.joinDeepLinkChatInfo.members, result.joinDeepLinkChatInfo.isTrustedCtsUsers)) }
            is HandleJoinDeepLinkResult.Joined -> when (result.joinDeepLinkType) {
                "call" -> sendEffect(StartCallLambda(result))
                "room" -> sendEffect(StartCallEffectLambda(result))
            }
            is HandleJoinDeepLinkResult.AlreadyExists -> when (result.joinDeepLinkType) {
                "call" -> sendEffect(ChatStartCallLambda(result))
                "chat" -> launchChat(result.chatId)
                "room" -> sendEffect { ChatEffect.StartCall(CallStarterData.Conference(groupChatId = result.chatId)) }
                "channel" -> launchChat(result.chatId)
            }
            is HandleJoinDeepLinkResult.Expired -> sendEffect { ShowToastExtEffect.Default(R.string.join_link_not_active) }
            is HandleJoinDeepLinkResult.CallExpired -> sendEffect { ShowToastExtEffect.Default(R.string.join_call_is_not_active) }
            is HandleJoinDeepLinkResult.ConferenceExpired -> sendEffect { ShowToastExtEffect.Default(R.string.join_conference_is_not_active) }
            is HandleJoinDeepLinkResult.AccessCodeError -> sendEffect { ChatEffect.OpenJoinScreen(JoinChatScreenData.ForGetAccess(result.joinDeepLinkType, result.chatId, link)) }
            is HandleJoinDeepLinkResult.UserAccessError -> sendEffect { if (result.joinDeepLinkType == "room") ShowSnackbarExtEffect.Default(R.string.join_user_conference_acess_error) else ShowToastExtEffect.Default(R.string.join_user_access_error) }
            is HandleJoinDeepLinkResult.ApiNotAvailable -> sendEffect { ShowToastExtEffect.Default(R.string.join_join_not_support_error) }
            null -> sendEffect { ShowToastExtEffect.Default(R.string.join_join_error) }
            is ChatEffect.ShowToast -> sendEffect { result }
        }
        reduceState { copy(loadingState = LoadingState.Idle) }
    }
    private fun resubscribeEventMeta(): Job = launchOnIO {
        ChatMetaSyncCoroutine(this@ChatViewModel)(this)
    }
    // Only attachments already stored locally can be saved. After the permission is granted the
    // file is copied into downloads on IO, and a denial does nothing.
    internal fun saveAttachmentFileToLocalStorage(attachment: Attachment) {
        val permissions = listOf("android.permission.WRITE_EXTERNAL_STORAGE")
        if (attachment.localPayload != null) {
            sendEffect {
                ChatEffect.RequestPermission(permissions.toSet()) { granted ->
                    if (granted) launchOnIO {
                        val uri = fileHelper.getUriByUrlOrFile(attachment.urlText, java.io.File(attachment.localPayload))
                        attachmentFileSaver.saveAttachmentToDownloads(uri, attachment.name).await()
                    }
                }
            }
        }
    }
    // Skipped unless the input is a member input. Mentions are saved against the text as typed,
    // and the text written to the chat row is trimmed. A null text stays null.
    internal suspend fun saveDraft(input: Pair<CharSequence?, List<*>>) {
        if (currentState.inputState !is ChatInputState.Member) return
        val text = input.first?.toString()
        chatMentionsInteractor.saveMentions(baseMeta.chatId, text, input.second.filterIsInstance<MentionVo>())
        chatsDao.updateUserInput(baseMeta.chatId, text?.trim()).await()
    }
    // A highlighted scroll also records the sync id, so isMessageHighlighted reports it until the
    // screen sends OnMessagesHighlighted for it. The scroll item comes first in the returned list.
    internal fun scrollToPosition(
        position: Pair<Int, MessageState>,
        smooth: Boolean,
        highlight: Boolean
    ): List<ChatMessagesData> =
        if (highlight) {
            highlightedSyncIds.add(position.second.syncId)
            mutableListOf(
                ChatMessagesData.ScrollToPosition(position.first, smooth),
                ChatMessagesData.Update(position.first, ChatMessagesData.Update.UpdateType.HIGHLIGHT)
            )
        } else {
            mutableListOf(ChatMessagesData.ScrollToPosition(position.first, smooth))
        }

    // Returns null when search is not active. Found messages that are not in the loaded list
    // produce no update.
    private fun setSearchHighlightedText(): List<ChatMessagesData.Update>? =
        (currentState.searchState as? ChatSearchState.Active)?.foundMessages?.keys?.mapNotNull { syncId ->
            getMessagesState().getMessageStateIndexed(syncId)?.first?.let { index ->
                ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.SEARCH_HIGHLIGHT)
            }
        }
    internal fun startRoomCall(): Job = launchOnIO {
        ChatCallCheckCoroutine(this@ChatViewModel)(this)
    }
    // In a personal chat, subscribes to the presence of the other participant
    internal fun subscribeContactPresences(huids: List<String>) {
        // Only personal chats subscribe, and only to the first listed huid that is not the current
        // user. If there is no such huid, nothing is subscribed.
        if (baseMeta.chatType == "chat") {
            huids.firstOrNull { it != userStateProvider.userHuid }?.let {
                presencesInteractor.subscribeContactPresences(it)
            }
        }
    }
    // Runs the imported updateAttachmentLoading extension, renamed to applyAttachmentLoadEvent, on
    // IO.
    private fun updateAttachmentLoading(event: AttachmentLoadEvent): Job = launchOnIO {
        applyAttachmentLoadEvent(event)
    }
    // Returns quietly when the state has no playback id or that message is not loaded. Completed
    // and released reset the icon to play, the progress to 0 and the time to the full duration.
    // Playing shows pause with the live position, and paused keeps the position. Any other
    // playback state changes nothing, yet still redraws the voice row.
    internal fun updateAudioPlayerState(playerState: AudioPlayer.AudioPlayerState) {
        val playbackId = playerState.playbackId ?: return
        val indexedMessage = getMessagesState().getMessageStateIndexed(playbackId) ?: return
        val voice = indexedMessage.second.attachmentState.voice
        when (playerState.playbackState) {
            AudioPlayer.PlaybackState.COMPLETED, AudioPlayer.PlaybackState.RELEASED -> {
                voice.icon = Icon.PLAY
                voice.progress = 0
                voice.time = indexedMessage.second.attachmentState.payload?.duration ?: 0L
            }
            AudioPlayer.PlaybackState.PLAYING, AudioPlayer.PlaybackState.CHANGING_OUTPUT -> {
                voice.icon = Icon.PAUSE
                voice.progress = playerState.playbackProgress.percentages
                voice.time = playerState.seconds.toLong()
            }
            AudioPlayer.PlaybackState.PAUSED -> {
                voice.icon = Icon.PLAY
                voice.progress = playerState.playbackProgress.percentages
                voice.time = playerState.seconds.toLong()
            }
            else -> {}
        }
        sendReactiveData(ChatMessagesData.Update(indexedMessage.first, ChatMessagesData.Update.UpdateType.VOICE))
        // Example: a finished voice message at insertedAt 100 in a list [300, 200, 100] whose
        // items at 300 and 200 are voice gives the one at 200. That message is played if its file
        // is local; otherwise the player is stopped.
        if (playerState.playbackState == AudioPlayer.PlaybackState.COMPLETED) {
            // After a voice message ends, the next later voice message is played, if it is downloaded
            val insertedAt = indexedMessage.second.insertedAt
            // The list is newest first, so the last match in list order is the closest later
            // voice message.
            val nextVoiceMessage = getMessagesState().messages.lastOrNull {
                it.insertedAt > insertedAt && it.attachmentState.payload?.type == "voice"
            }
            val payload = nextVoiceMessage?.attachmentState?.payload
            val localPayload = payload?.localPayload
            if (payload != null && localPayload != null) {
                audioPlayerAdapter.play(payload.syncId, localPayload)
                return
            }
            audioPlayerAdapter.stop()
        }
    }
    // Each kind of update re-reads the data it needs and leaves the list unchanged when the row or
    // the loaded message is missing. Update kinds not listed are ignored.
    internal suspend fun updateMessage(event: MessageEvent.Updated) {
        val syncId = event.syncId
        when (event) {
            is MessageEvent.Updated.Data.Default,
            is MessageEvent.Updated.Data.Edited,
            is MessageEvent.Updated.Data.Updated -> {
                // Every branch re-reads the message first and does nothing if it is gone or not in
                // the loaded list.
                val messageState = getEventsInteractor.getMessageState(syncId, baseMeta.chatId) ?: return
                reduceMessagesState(MessageStateUpdater2(this, syncId, messageState))
            }
            is MessageEvent.Updated.Data.TimeChanged -> {
                // Only the timestamp is copied into the loaded state in place, and just the time
                // part of that row is redrawn.
                val message = messagesDao.getBySyncIdSuspend(syncId, baseMeta.chatId) ?: return
                reduceMessagesState { messagesState ->
                    val (index, state) = messagesState.getMessageStateIndexed(syncId) ?: return@reduceMessagesState
                    state.timestamp = message.timestamp
                    sendReactiveData(
                        BatchData(listOf(ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.TIME)))
                    )
                }
            }
            is MessageEvent.Updated.Status -> {
                // Only the send state is read from the database and handed to
                // MessageStatusUpdater.
                val sendState = messagesDao.getBySyncIdSuspend(syncId, baseMeta.chatId)?.sendState ?: return
                reduceMessagesState(MessageStatusUpdater(this, syncId, sendState))
            }
            is MessageEvent.Updated.StealthMode -> {
                // Only the stealth mode is read from the database and handed to
                // MessageStealthUpdater.
                val stealthMode = messagesDao.getBySyncIdSuspend(syncId, baseMeta.chatId)?.stealthMode ?: return
                reduceMessagesState(MessageStealthUpdater(this, syncId, stealthMode))
            }
            else -> Unit
        }
    }
    // If no opponent is found, null is passed on to getStringStatus.
    internal fun updateOpponentPresences() {
        // The opponent is the first chat member other than the current user
        val opponentHuid = baseMeta.membersHuids.firstOrNull { it != userStateProvider.userHuid }
        updateToolbarState {
            copy(subtitle = subtitle.copy(status = ChatToolbarSubtitle.Status.OneToOneChatStatus(presencesInteractor.getStringStatus(opponentHuid))))
        }
    }
    // If the pinned message's attachment is not yet synced, a sync for it is started. The banner
    // state is replaced in every case, and a null message clears it.
    internal fun updatePinMessage(pinMessage: PinMessageVo?) {
        val syncId = pinMessage?.syncId
        if (syncId != null && pinMessage?.attachmentSyncStatus == false) {
            pinMessageChangedInteractor.syncPinAttachment(syncId)
        }
        reduceState { copy(pinnedMessage = pinMessage) }
    }
    // Recomputes the draft and the link preview while the user types. Nothing happens outside a
    // member input or while a message is being edited. The preview state is chosen first, the
    // draft text and mentions are stored, sticker suggestions are refreshed, and the chosen
    // preview state is applied last.
    internal suspend fun updateStateWithChangedText(text: String, mentions: List<MentionVo>) {
        val member = currentState.inputState as? ChatInputState.Member ?: return
        if (member.editableMessage != null) return

        val url = findUrl(text)
        // Holds when the URL is the one whose preview failed last time, so that URL is not fetched
        // again until the text changes to another URL.
        val isLastWrongUrl = url != null && url.contentEquals(member.previewLinkState.lastWrongUrl)

        val previewLinkState = when {
            // Join links found in text containing the join path start a new load only if the URL
            // changed and did not fail last time. Otherwise the current preview state stays.
            !url.isNullOrBlank() && text.contains("links.example/join") -> {
                if (member.previewLinkState.data?.url != url && !isLastWrongUrl) {
                    fetchLinkPreview(url)
                    member.previewLinkState.copy(PreviewLinkType.SHOW_LOADING, LinkData(url))
                } else {
                    member.previewLinkState
                }
            }
            // An e-mail address is stored as the link data but the preview stays hidden.
            !url.isNullOrEmpty() && StringUtils.isEmail(url) ->
                member.previewLinkState.copy(PreviewLinkType.HIDDEN, LinkData(url))
            // Example: typing a new URL that differs from the previewed one and did not fail
            // before starts a fetch and shows the loading state with that URL.
            !url.isNullOrEmpty() && member.previewLinkState.data?.url != url && !isLastWrongUrl -> {
                fetchLinkPreview(url)
                member.previewLinkState.copy(PreviewLinkType.SHOW_LOADING, LinkData(url))
            }
            // With no URL left, any running load is cancelled and the preview is hidden with no
            // data.
            url.isNullOrEmpty() -> {
                linkPreviewJob?.cancel()
                member.previewLinkState.copy(PreviewLinkType.HIDDEN, null)
            }
            else -> member.previewLinkState
        }

        updateInputState { copy(draftInput = text, draftMentions = mentions) }

        // The emoji found in the text picks the sticker suggestions. No emoji, or an emoji with no
        // stickers, closes the suggestions.
        val emoji = emojiManager.findEmoji(text)
        if (emoji == null) {
            sendEffect { ChatEffect.CloseStickerSuggestions }
        } else {
            val stickers = stickerSuggestsInteractor.getStickersForEmoji(emoji.unicode)
            if (stickers.isNotEmpty()) {
                sendEffect { ChatEffect.OpenStickerSuggestions(stickers) }
            } else {
                sendEffect { ChatEffect.CloseStickerSuggestions }
            }
        }

        updateInputState { copy(previewLinkState = previewLinkState) }
    }
    internal fun updateStatusesByPositions(statusDate: Date?, startDate: Date?, endDate: Date?): Job =
        reduceMessagesState(StatusesByPositionsUpdater(this, startDate, endDate, statusDate))
    internal fun updateStealthMessages(): Job =
        reduceMessagesState(StealthMessagesBatchLambda(this))
    // Reads the burn-in times for this chat and, for each message in the loaded list, turns on its
    // timer and sets its time, then sends all the redraws as one batch. Messages not in the list
    // are skipped, and an empty result sends nothing.
    private suspend fun updateStealthTimers() {
        val burnIns = stealthModeInteractor.getBurnInByChat(baseMeta.chatId).await()
        val updates = burnIns.mapNotNull { (syncId, time) ->
            messagesState.getMessageStateIndexed(syncId)?.let { (index, state) ->
                state.stealth.apply {
                    showTimer = true
                    this.time = time
                }
                ChatMessagesData.Update(index, ChatMessagesData.Update.UpdateType.STEALTH)
            }
        }
        if (updates.isNotEmpty()) {
            sendReactiveData(BatchData(updates))
        }
    }

    // Messages never sent are collected as local ids and deleted locally first, and sent messages
    // whose delivery failed are listed separately. The ignore call gets every message with its
    // connection type. A failure of the local delete is thrown to the caller, while a failure of
    // the ignore call is swallowed.
    private suspend fun ignoreUnsentMessages(chatId: String, events: List<MessageState>) {
        val syncIdsToConnTypes = events.map { it.syncId to it.connType }
        val localIds = mutableListOf<String>()
        // Sent messages whose delivery failed
        val failedEvents = mutableListOf<String>()
        events.forEach { event ->
            if (!event.isSent()) {
                localIds.add(event.syncId)
            } else if (event.isSentFailed()) {
                failedEvents.add(event.syncId)
            }
        }

        eventDeleteInteractor.deleteLocalNotSentEvents(chatId, localIds).await()
        runCatching {
            eventDeleteInteractor.ignoreMessages(chatId, syncIdsToConnTypes, failedEvents, localIds).await()
        }
    }


    companion object {

        /**
         * The branches are checked in order, so the first match wins.
         */
        fun createInputState(
            isSearch: Boolean,
            chatType: String,
            isActive: Boolean,
            parentIsActive: Boolean,
            isLeft: Boolean,
            amIAdmin: Boolean,
            inputText: String = "",
            mentions: List<MentionVo>? = null,
            isThread: Boolean
        ): ChatInputState {
            // Only channels restrict writing to admins
            val canWrite = chatType != "channel" || amIAdmin
            // Examples: an active channel where the user is not admin gives Subscriber. An
            // inactive thread inside an active parent gives Member. An inactive "voex_call" chat
            // the user has not left gives CallEnd. A left chat gives NotMember.
            return when {
                !isLeft && (isActive && canWrite || isThread && parentIsActive) ->
                    ChatInputState.Member(!isSearch, draftInput = inputText, draftMentions = mentions)
                isActive && !isLeft && !canWrite -> ChatInputState.Subscriber
                !isActive && !isLeft ->
                    if (chatType == "voex_call") ChatInputState.CallEnd else ChatInputState.NotMember()
                isLeft -> ChatInputState.NotMember()
                else -> ChatInputState.Hidden
            }
        }
    }
    // Resolves the screen for the given id on IO. A failure is logged and opens nothing.
    fun openStarterScreen(huid: String, name: String) = launchOnIO {
        val starterScreen = try {
            chatStarter.getStarterScreen(huid, null, name)
        } catch (e: Throwable) {
            Timber.e(e)
            return@launchOnIO
        }
        sendEffect { ChatEffect.OpenChatScreen(starterScreen) }
    }
    // Opens the chat with this id; as above, a failure is only logged.
    internal fun launchChat(chatId: String) = launchOnIO {
        val screen = try {
            chatStarter.getStarterScreen(chatId)
        } catch (e: Throwable) {
            Timber.e(e)
            return@launchOnIO
        }
        sendEffect { ChatEffect.OpenChatScreen(screen) }
    }
    // Post-send actions for a plain send: no link url of its own, the preview link only while it loads.
    internal suspend fun sendMessagesWithDefaults(syncIds: List<String>, text: String?, loading: Boolean = false) =
        clearInputAfterSend(syncIds, text.orEmpty(), loading, null)
    // Runs after a message is sent: the reply is removed, the input is cleared and typing stops.
    // With hasUrl true, the first URL in the text is sent as a link attachment tied to the first
    // sync id. A given linkUrl is sent the same way. Both link paths use syncIds.first(), so
    // syncIds must not be empty when either applies. Saved mentions for the chat are deleted last.
    internal suspend fun clearInputAfterSend(syncIds: List<String>, text: String, hasUrl: Boolean, linkUrl: String?) {
        val chatId = getBaseMeta().chatId

        replyInteractor.deleteReplyByChat(chatId).await()

        sendReactiveData(ChatInputData.ClearInput)
        typingEventSender.stopTypingJob(chatId)

        if (hasUrl) {
            findUrl(text)?.let { url ->
                eventLinkAttachmentLoader.loadAndSendLinkWithQueue(
                    url = url,
                    chatId = chatId,
                    syncId = syncIds.first()
                )
            }
        }

        linkUrl?.let {
            eventLinkAttachmentLoader.sendLinkWithQueue(
                linkData = LinkData(it),
                chatId = chatId,
                syncId = syncIds.first()
            )
        }

        chatMentionsInteractor.deleteMentionsToChat(chatId)
    }
    // Returns null outside a member input. Blank text gives no body and no tags, as for a send
    // without text. Text with no mentions is sent as it is with an empty tag list. Otherwise links
    // are processed, mention positions are set in that text, and the mentions are replaced by
    // their ids. The reply is converted from baseMeta.
    internal fun buildSendMessageMeta(textWithTags: Pair<CharSequence, List<MentionVo>>?): SendMessageMeta? {
        val inputState = currentState.inputState
        if (inputState !is ChatInputState.Member) return null

        val text = textWithTags?.first?.toString()?.trim()
        val processedText: String?
        val processedTags: List<Mention>?
        if (text.isNullOrBlank()) {
            processedText = null
            processedTags = null
        } else {
            val mentions = textWithTags?.second
            if (mentions.isNullOrEmpty()) {
                processedText = text
                processedTags = emptyList()
            } else {
                val textLinksProcessed = markdownInteractor.processLinks(text)
                val assignMentionsResult = chatMentionsInteractor.setMentionsPositions(textLinksProcessed, mentions)

                val mention = mentionMapper.mapMentionVoToMention(assignMentionsResult)
                processedText = chatMentionsInteractor.replaceTextMentionsToIds(textLinksProcessed, mention)
                processedTags = mention
            }
        }

        val replyMeta = replyInteractor.replyVoToReply(getBaseMeta().reply)

        return SendMessageMeta(
            body = processedText,
            mentions = processedTags,
            reply = replyMeta
        )
    }
    // Applies the update only when the input is a member input. Any other input state passes
    // through unchanged.
    internal fun updateInputState(update: ChatInputState.Member.() -> ChatInputState.Member) = reduceState {
        val inputState = currentState.inputState
        copy(inputState = if (inputState is ChatInputState.Member) inputState.update() else this.inputState)
    }
    fun updateToolbarState(function: ChatToolbarState.() -> ChatToolbarState) = reduceState {
        copy(toolbarState = toolbarState.function())
    }
    // Returns null when search is not active, and otherwise one search highlight redraw for each
    // found message that is in the loaded list.
    internal fun getSearchHighlights(): List<ChatMessagesData.Update>? {
        val searchState = currentState.searchState
        val foundMessages = (if (searchState is ChatSearchState.Active) {
            searchState.foundMessages
        } else null) ?: return null

        return foundMessages.keys.mapNotNull {
            val indexed = getMessagesState().getMessageStateIndexed(it) ?: return@mapNotNull null
            val index = indexed.first
            ChatMessagesData.Update(
                index = index,
                updateType = ChatMessagesData.Update.UpdateType.SEARCH_HIGHLIGHT
            )
        }
    }
    // The selected ids are copied before the map is cleared, so the copy still names the rows to
    // redraw. Ids no longer in the list are dropped. While search is active, the search highlights
    // are redrawn in the same batch.
    fun clearSelectedMessages() = reduceMessagesState {
        val recyclerViewBatchUpdates = getMessagesState().selectedMessages.keys.toList()
            .also {
                getMessagesState().selectedMessages.clear()
            }.mapNotNull { messageId ->
                getMessagesState().getMessageStateIndexed(messageId)
            }.map {
                ChatMessagesData.Update(
                    index = it.first,
                    updateType = ChatMessagesData.Update.UpdateType.BACKGROUND
                )
            }

        val highlights = if (currentState.searchState is ChatSearchState.Active) {
            getSearchHighlights().orEmpty()
        } else emptyList()

        // The lockers are read before reduceState, so SEARCHING is removed only while search is
        // active, and MESSAGES_IN_SELECTION is then removed in every case; the chat toolbar and
        // menu come back.
        val backPressedLockers = if (currentState.searchState is ChatSearchState.Active) {
            currentState.backPressedLockers - BackPressedLocker.SEARCHING
        } else {
            currentState.backPressedLockers
        }

        reduceState(ReduceChatStateFn(this@ChatViewModel, backPressedLockers - BackPressedLocker.MESSAGES_IN_SELECTION))
        sendReactiveData(BatchData(recyclerViewBatchUpdates + highlights))
    }
    // If the message named by sortingSyncId is already loaded, the list just scrolls down.
    // Otherwise 20 messages around the stored position are loaded on IO and passed to
    // ReloadMessagesLambda.
    fun ensureBottomVisible() {
        val bottomPositionEnsured = getMessagesState().messages
            .firstOrNull { it.syncId == getBaseMeta().sortingSyncId } != null

        if (bottomPositionEnsured) {
            sendReactiveData(ChatMessagesData.ScrollToBottom)
        } else {
            // The bottom message is not loaded yet: load messages around the position event
            launchOnIO {
                val events = getEventsInteractor.loadMessagesByRange(
                    chatId = getBaseMeta().chatId,
                    isActive = getBaseMeta().isActiveForHistory(),
                    myConnType = getBaseMeta().myConnType,
                    insertedAt = getBaseMeta().positionEventInsertedAt?.time,
                    limit = 20
                )
                reduceMessagesState(ReloadMessagesLambda(this@ChatViewModel, events))
            }
        }
    }
    // smoothScroll is inverted before it reaches ScrollToMessageAction, in the same place where
    // loadHistoryWithDefaults passes true.
    fun reloadMessages(
        messageId: String,
        highlightMessage: Boolean,
        smoothScroll: Boolean,
        scrollToBottom: Boolean = false
    ): Any = reduceMessagesState(ScrollToMessageAction(this, messageId, !smoothScroll, highlightMessage, scrollToBottom))
    // A blank query first resets the search text through SearchQueryUpdateLambda and redraws the
    // rows that were highlighted. The search call below still runs afterward. Each response is
    // applied only while search stays active.
    fun searchMessages(query: String) {
        if (query.isBlank()) {
            val highlights = getSearchHighlights() ?: emptyList()
            reduceState(SearchQueryUpdateLambda(query))
            sendReactiveData(BatchData(highlights))
        }
        searchJob?.cancel()
        searchJob = chatSearchInteractor.searchBody(baseMeta.chatId, query, baseMeta.isThread)
            .toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .onEach { response ->
                val previousSearchState = currentState.searchState
                // Maps each found sync id to its matched text, which getMessageHighlightedText
                // later returns for that row.
                val indexesWithText = response.foundEvents.associate { it.syncId to it.text }
                // A response that arrives after search was closed is ignored.
                if (previousSearchState !is ChatSearchState.Active) return@onEach
                // Read before the new state is set, so rows that lose their highlight are redrawn
                // too.
                val oldFoundIndexes = getSearchHighlights() ?: emptyList()
                val firstMessage = response.foundEvents.firstOrNull()
                // With no matches, both arrows turn off. Position 0 is set once loading has
                // finished; until then the old position is kept.
                val newSearchState = if (firstMessage == null) {
                    previousSearchState.copy(
                        text = query,
                        foundMessages = indexesWithText,
                        currentPosition =
                            if (response.isLoaded) 0 else previousSearchState.currentPosition,
                        isLoading = !response.isLoaded,
                        arrowUpActive = false,
                        arrowDownActive = false
                    )
                } else {
                    // On the first batch of results, the list jumps to the first match, loading
                    // history around it when needed.
                    if (response.isFirstItemReceipt) {
                        loadHistoryWithDefaults(firstMessage.syncId)
                    }

                    // currentIndex is treated as 1-based here. With 3 matches, index 1 gives down
                    // off and up on, and index 3 gives up off.
                    previousSearchState.copy(
                        text = query,
                        foundMessages = indexesWithText,
                        currentPosition = response.currentIndex,
                        isLoading = !response.isLoaded,
                        arrowUpActive = response.currentIndex != response.foundEvents.size,
                        arrowDownActive = response.currentIndex - 1 != 0,
                    )
                }

                // Old and new highlights are joined and duplicates removed, so a row matched by
                // both queries is redrawn once.
                reduceState(SearchActiveReducer(newSearchState))
                val hightlights = setSearchHighlightedText() ?: emptyList()
                sendReactiveData(BatchData((oldFoundIndexes + hightlights).distinct()))
            }
            .catch(ServerErrorHandler(this))
            .flowOnIO()
            .launchIn(viewModelScope)
    }
    // A selected message is unselected. An unselected one is selected only while the selection
    // limit is not reached, and once it is reached the click does nothing.
    fun toggleSelection(syncId: String) {
        if (getMessagesState().isSelected(syncId))
            reduceMessagesState(ToggleMessageSelectionAction(this, syncId, false, true))
        else if (!getMessagesState().isSelectLimitReached())
            reduceMessagesState(ToggleMessageSelectionAction(this, syncId, true, true))
    }
    // List and input changes are not part of ChatState. They travel to the screen as an effect
    // built by ReactiveDataEffectProvider.
    fun sendReactiveData(data: ChatReactiveData) {
        Timber.e("E/ChatFragment sendReactiveData $data")
        sendEffect(ReactiveDataEffectProvider(data))
    }
    // Does nothing unless the input is a member input. The current reply goes with the sticker and
    // is deleted once the send completes. The input is cleared only when clearInput is true, and
    // the sticker is recorded as recent last.
    fun sendSticker(
        packId: String,
        stickerId: String,
        stickerUrl: String,
        stickerImageSize: Long,
        clearInput: Boolean
    ): Job {
        return launchOnIO {
            if (currentState.inputState !is ChatInputState.Member) return@launchOnIO
            sendMessageInteractor.sendSticker(
                baseMeta.chatId,
                baseMeta.myConnType,
                packId,
                MetaData(
                    reply = replyInteractor.replyVoToReply(baseMeta.reply)
                ),
                stickerId,
                stickerUrl,
                stickerImageSize
            ).await()
            replyInteractor.deleteReplyByChat(baseMeta.chatId).await()
            if (clearInput)
                sendReactiveData(ChatInputData.ClearInput)
            recentStickersInteractor.addRecentSticker(stickerId)
        }
    }
    // A local file with a known MIME type opens directly. Otherwise the share dialog effect is
    // sent.
    fun openAttachment(attachment: Attachment) {
        val localPayload = attachment.localPayload
        val mimeType = attachment.mimeType
        if (localPayload == null || mimeType == null)
            sendEffect(PrepareShareDialogProvider(attachment, this))
        else sendEffect { ChatEffect.OpenAttachment(attachment, baseMeta.chatId) }
    }
    // Needs a sender, a sync id and at least one keyboard button. The keyboard is shown as an
    // effect, and the same keyboard is stored in the member input state. Without all three,
    // nothing happens.
    fun sendBotxKeyboard(
        senderHuid: String?,
        syncId: String?,
        isStealthModeEnabled: Boolean,
        keyboardVo: BotxKeyboardVo
    ) {
        val buttons = keyboardVo.keyboardButtons
        if (senderHuid != null && syncId != null && !buttons.isNullOrEmpty()) {
        sendEffect(
                ShowBotxKeyboardProvider(
                senderHuid,
                    syncId,
                    keyboardVo,
                buttons,
                isStealthModeEnabled,
                this@ChatViewModel
            )
        )
        updateInputState(
            BotxKeyboardInputReducer(
                senderHuid,
                syncId,
                buttons,
                keyboardVo,
                isStealthModeEnabled,
                this@ChatViewModel
            )
        )
        }
    }
    // The message keeps its keyboard only if it has keyboard buttons. Otherwise the keyboard is
    // hidden.
    fun processBotxKeyboard(state: MessageState) {
        val botxKeyboardVo = state.botxKeyboardVo
        if (botxKeyboardVo?.keyboardButtons?.isNotEmpty() == true) {
            sendBotxKeyboard(
                state.sender.huid,
                state.syncId,
                state.stealth.isEnabled,
                botxKeyboardVo
            )
        } else {
            sendEffect(HideBotxKeyboardProvider)
        }
    }

    // Recomputes the rows on both edges of an inserted range. Example: index 5 and count 3 check
    // rows 4, 5, 7 and 8, and index 0 drops the -1 candidate. For each loaded row, the time cell
    // is compared with the next row, and the background, avatar and thread-start bar are compared
    // with the previous row. The changed parts are returned as row updates.
    fun buildMessageUpdates(index: Int, count: Int): List<ChatMessagesData.Update> {
        val afterEndIndex = index + count
        return listOf(
            index - 1,
            index,
            afterEndIndex - 1,
            afterEndIndex
        )
            .filter { it != -1 }
            .distinct()
            .flatMap { messageIndex ->
                val updates = mutableListOf<ChatMessagesData.Update>()
                val messages = getMessagesState().messages
                val msg = messages.getOrNull(messageIndex)
                val nextMsg = messages.getOrNull(messageIndex + 1)
                val prevMsg = messages.getOrNull(messageIndex - 1)
                // Обновление даты
                if (msg != null && nextMsg != null) {
                    // Runs only when a following row exists, so the last row in the list keeps its
                    // current time cell.
                    msg.timeCellName = messageStateInteractor.calculateTimeCell(
                        msg.timestamp, nextMsg.timestamp
                    )

                    updates.add(
                        ChatMessagesData.Update(
                            messageIndex,
                            ChatMessagesData.Update.UpdateType.TIME_CELL
                        )
                    )
                }
                // Обновление фона и аватарки
                @Suppress("LiftReturnOrAssignment")
                if (msg != null) {
                    // The first row in the list has no previous row, so its background and avatar
                    // are left as they are.
                    if (prevMsg != null) {
                        msg.background.isLastSenderMsg =
                            messageStateInteractor.isLastSenderMsg(msg, prevMsg)

                        msg.sender.showAvatar = messageStateInteractor.calculateShowSenderAvatar(msg, prevMsg)
                        updates.add(
                            ChatMessagesData.Update(
                                messageIndex,
                                ChatMessagesData.Update.UpdateType.BACKGROUND
                            )
                        )
                        updates.add(
                            ChatMessagesData.Update(
                                messageIndex,
                                ChatMessagesData.Update.UpdateType.SENDER
                            )
                        )
                    }
                    // Обновление полоски Thread начат тут
                    if (msg.starterInThreadChat) {
                        // The thread-start bar is shown on a thread starter unless it is the first
                        // row in the list.
                        msg.isThreadStarterBarVisible = prevMsg != null
                        updates.add(
                            ChatMessagesData.Update(
                                messageIndex,
                                ChatMessagesData.Update.UpdateType.THREAD_STARTED_BAR
                            )
                        )
                    }
                }
                updates
            }
    }
    // A count of zero makes the subtitle idle. Channels and group chats show the count with their
    // own status kind. Other chat types with a count above zero keep their subtitle as it is.
    fun updateSubtitleStatus(onlineCount: Int) {
        if (onlineCount == 0) {
            updateToolbarState(ToolbarIdleStatusReducer)
        } else if (baseMeta.chatType == "channel" ||
            baseMeta.chatType == "group_chat"
        ) {
            val statusCb: (ChatToolbarSubtitle) -> ChatToolbarSubtitle =
                { it.copy(status = if (baseMeta.chatType == "channel")
                    ChatToolbarSubtitle.Status.ChannelStatus(onlineCount)
                else
                    ChatToolbarSubtitle.Status.GroupChatStatus(onlineCount)
                )
            }
            updateToolbarState {
                copy(subtitle = statusCb(subtitle))
            }

        }
    }
    // Every change to the message list goes through here. It runs on the main thread inside
    // NotifyMessagesStateCollector, and the returned Job lets callers wait for it.
    fun reduceMessagesState(action: (ChatMessagesState) -> Unit): Job {
        return launchOnMain { NotifyMessagesStateCollector(action, this@ChatViewModel)() }
    }
    // In group chats the typing user's name is shown. In other chats only a generic typing text is
    // shown, and a null status removes the typing text.
    fun setTypingStatus(status: String?) {
        // Для группового чата показывается имя печатающего
        val typingString = if (status != null) {
            if (baseMeta.chatType == "group_chat")
                ChatToolbarSubtitle.Typing(status, R.string.typing_interactor_typing_group_chat)
            else
                ChatToolbarSubtitle.Typing(null, R.string.typing_interactor_typing)
        } else null
        updateToolbarState(ReduceTypingToolbarState(typingString))
    }


    override val locale: Locale
        get() = localeProvider.locale
    // The property below reads the same value. Its getter is renamed with @JvmName because its
    // default JVM name would collide with this function.
    fun getBaseMeta(): ChatBaseMeta = currentState.baseMeta
    val baseMeta: ChatBaseMeta
        @JvmName("baseMeta") get() = currentState.baseMeta
    // Returns the matched text only while search is active and the message was found.
    override fun getMessageHighlightedText(syncId: String): String? =
        (currentState.searchState as? ChatSearchState.Active)?.foundMessages?.get(syncId)
    override fun getMessageState(syncId: String): MessageState? =
        getMessagesState().getMessageStateIndexed(syncId)?.second
    override fun isChatInSelection() = getMessagesState().isInSelection()
    override fun isChatInStealth() = getBaseMeta().stealthEnabled
    fun getMessagesState(): ChatMessagesState = currentState.messagesState
    // Same list as getMessagesState, again with a renamed JVM getter to avoid a signature clash.
    val messagesState: ChatMessagesState
        @JvmName("messagesState") get() = currentState.messagesState
    // Filled by scrollToPosition when a highlight is asked for and emptied by
    // OnMessagesHighlighted.
    override fun isMessageHighlighted(syncId: String) = syncId in highlightedSyncIds
    override fun isMessageSelected(syncId: String) = getMessagesState().selectedMessages.containsKey(syncId)

    // Adds only messages not already shown, placing the block by the insertedAt of its first new
    // item. Example: shown [500, 400, 300] and BACKWARD with first 250 inserts at index 3, and
    // FORWARD with first 600 inserts at 0. When nothing qualifies, BACKWARD uses 0 and FORWARD
    // uses the end. The list is changed in place and the insert comes first in the returned list.
    fun insertMessages(list: List<MessageState>, direction: MessagesDirection, isScrollingNecessary: Boolean = false): List<ChatMessagesData> {
        val messagesSyncIds = getMessagesState().messages.map { it.syncId }

        val messagesToInsert = list
            .filterNot { it.syncId in messagesSyncIds }

        val firstAddedItem = messagesToInsert.firstOrNull()
        val insert = if (firstAddedItem != null) {
            var notEqualsIndex = when (direction) {
                MessagesDirection.BACKWARD -> {
                    getMessagesState().messages.indexOfLast { message -> message.insertedAt > firstAddedItem.insertedAt }
                        .takeIf { it != -1 }
                        ?.let { it + 1 } ?: 0

                }

                MessagesDirection.FORWARD -> {
                    getMessagesState().messages.indexOfFirst { message -> message.insertedAt < firstAddedItem.insertedAt }
                        .takeIf { it != -1 } ?: getMessagesState().messages.size
                }
            }

            getMessagesState().messages.addAll(notEqualsIndex, messagesToInsert)

            // After the insert, the keyboard is shown or hidden for the message at index 0.
            getMessagesState().messages.firstOrNull()?.let { processBotxKeyboard(it) }

            ChatMessagesData.Insert(notEqualsIndex, messagesToInsert, isScrollingNecessary)
        } else {
            null
        }

        return if (insert != null) {
            val updateIndex = insert.index
            val updates = buildMessageUpdates(updateIndex, insert.messages.size)

            // New rows force their attachment loads even while offline, subscribe to pending
            // stickers, and start a job that sends read reports for them.
            startAttachmentLoads(insert.messages, true)

            syncStickers(messageStates = insert.messages)

            launchOnIO(
                block = SendMarkReadReportsJob(this, insert.messages)
            )

            listOf(insert) + updates.filterIndexed { index, _ ->
                index !in insert.index..insert.messages.lastIndex
            }
        } else {
            emptyList()
        }
    }
    // Null or empty text gives null without calling StringUtils.
    fun findUrl(text: String?): String? =
        if (text.isNullOrEmpty()) null else StringUtils.findUrl(text)
    // Start index of the last '/' in the text, or 0 if there is none.
    fun lastSlashIndex(text: String): Int {
        // Example: "a/b/c" gives 3. A text without a slash gives 0, the same as a slash at index
        // 0.
        val matcher = Pattern.compile("/").matcher(text)
        var lastIndex = 0
        while (matcher.find()) {
            lastIndex = matcher.start()
        }
        return lastIndex
    }
    // True for a voice message showing the not-found placeholder whose payload is missing, or does
    // not have both loading state 6 and a local file.
    fun isVoiceAttachmentBroken(messageState: MessageState): Boolean =
        messageState.payloadType == "voice" &&
                messageState.attachmentState.showNotFoundPlaceholder &&
                messageState.attachmentState.payload?.let {
                    !(it.loadingState == 6 && it.localPayload != null)
                } ?: true

    // Loads the event again by sync id and starts a full load of its attachment. A missing event
    // or payload does nothing. Any failure is logged and sends the load error effect.
    fun loadAttachmentByEvent(eventSyncId: String) = launchOnIO {
        kotlin.runCatching {
            getEventsInteractor.getEventVo(
                syncId = eventSyncId,
                chatId = getBaseMeta().chatId,
            )?.payload?.let {
                attachmentLoadStarter.start(attachment = it, full = true)
            }
        }.onFailure {
            Timber.e(it, "Can't start load attachment")

            sendEffect(AttachmentLoadErrorEffectProvider)
        }
    }
    // Offline and not forced, nothing starts. Messages without a payload are skipped. An
    // access-error restriction restarts the load, with the priority flag set for voice, contact
    // and location payloads. Loading state 1 starts a load with full set to false, states 3 and 4
    // start a full load, and any other state starts nothing.
    fun startAttachmentLoads(messages: List<MessageState>, isForce: Boolean) {
        if (!connectionInteractor.isConnected() && !isForce) return

        messages.forEach { message ->
            val attachment = message.attachmentState.payload ?: return@forEach

            when {
                message.attachmentState.attachmentRestrictedReason == RESTRICTION_REASON_ACCESS_ERROR -> {
                    val isVoicePriority = attachment.type in listOf("voice", "contact", "location")
                    attachmentLoadStarter.start(attachment, isVoicePriority)
                }

                attachment.loadingState == 1 -> {
                    attachmentLoadStarter.start(attachment, false)
                }

                attachment.loadingState == 3 || attachment.loadingState == 4 -> {
                    attachmentLoadStarter.start(attachment, full = true)
                }
            }
        }
    }
    // Taken from the screen state, and separate from fileSizeLimit, which depends on the CTS
    // connection.
    val attachmentFileSizeLimit: Long
        get() = currentState.attachmentMaxSize
    // Picks command suggestions from the text. A trailing slash with no cached list fetches all of
    // the chat's commands. A slash with a cached list filters it by the text after the last slash.
    // Blank text fetches again, and anything else gives none. Example: "hi /sta" with a cached
    // list keeps the commands whose body contains "sta", ignoring case.
    suspend fun updateCommandSuggestions(newMember: ChatInputState.Member, command: String, mentions: List<MentionVo>) {
        val commandsForSuggestion = newMember.botxCommands
        val hasSlashSymbol = command.contains("/")
        val suggestsToShow = if (command.lastOrNull() == '/' && commandsForSuggestion.isNullOrEmpty()) {
            botxCommandsInteractor.getCommandsForChatId(
                chatId = getBaseMeta().chatId,
                chatType = getBaseMeta().chatType,
                mentions = mentions,
            )
        } else if (command.contains('/') && !commandsForSuggestion.isNullOrEmpty()) {
            val lastIndex = lastSlashIndex(command)
            val findPart = command.substring(lastIndex + 1)

            commandsForSuggestion.filter { it.body.contains(findPart, true) }
        } else if (command.isBlank()) {
            botxCommandsInteractor.getCommandsForChatId(currentState.baseMeta.chatId, currentState.baseMeta.chatType, mentions)
        } else {
            emptyList()
        }

        when {
            // The list opens only when the text contains a slash. It closes when nothing matches
            // but a cached list existed. In other cases no effect is sent, and the cached list is
            // replaced in every case.
            suggestsToShow.isNotEmpty() && hasSlashSymbol -> sendEffect(OpenBotxCommandsSuggestionsProvider(suggestsToShow))

            suggestsToShow.isEmpty() && !commandsForSuggestion.isNullOrEmpty() -> sendEffect(CloseBotxCommandsSuggestionsProvider)
        }

        updateInputState { copy(botxCommands = suggestsToShow) }
    }
    // Only the listed event types count. A stealth message is visible only while the chat itself
    // has stealth enabled. Example: a stealth message in a chat whose stealth was later turned off
    // is not visible, so clicks on it are ignored.
    fun isStealthMessageVisible(messageState: MessageState): Boolean {
        val isSupported = messageState.type == MessageDB.EVENT_MESSAGE_NEW ||
                messageState.type == MessageDB.EVENT_CALL_END_V2 ||
                messageState.type == MessageDB.EVENT_BOTX_COMMAND ||
                messageState.type == MessageDB.EVENT_BOTX_COMMAND_RESULT ||
                messageState.type == MessageDB.EVENT_BOTX_NOTIFICATION
        val isVisibleAccordingToTtlConstraints = getBaseMeta().stealthEnabled ||
                !messageState.stealth.isEnabled
        return isSupported && isVisibleAccordingToTtlConstraints
    }
    // Undoes what init and the screen set up: the connection callback, room participants, stealth
    // timers, the screenshot detector, the personal chat presence, the emoji loader, a thread left
    // while inactive inside an active parent, and the event-meta ids still held in expandedIds and
    // pendingDeleteIds.
    override fun onCleared() {
        super.onCleared()
        connectionInteractor.deleteCallback(connectionCallback)
        roomParticipantsInteractor.unsubscribeRoomParticipants()
        stealthModeInteractor.hideAllTimers(getBaseMeta().chatId)
        screenshotDetector.destroy(true)
        if (getBaseMeta().chatType == "chat") {
            currentState.baseMeta.membersHuids.firstOrNull { it != userStateProvider.getUserHuid() }?.let { recipientHuid ->
                presencesInteractor.unsubscribeContactPresences(recipientHuid)
            }
        }
        EmojiLoader.INSTANCE.destroy()
        getBaseMeta().parentChatId?.takeIf { !getBaseMeta().isActive && getBaseMeta().parentIsActive }?.let { parentChatId ->
            subscribeThreadInteractor.sendLeaveThreadRequest(parentChatId, getBaseMeta().chatId)
        }
        subscribeEventMetaInteractor.unsubscribeEventMetaChanges(
            chatId = getBaseMeta().chatId,
            syncIds = (expandedIds + pendingDeleteIds).toList(),
        )
    }


    // Replaces any running preview load with a new one for the query. On success it shows the
    // preview, mapping a join type into a join view when present, and clears the last failed URL.
    // Any other failure is logged and hands the query to ReduceHiddenPreviewMember.
    fun fetchLinkPreview(query: String) {
        linkPreviewJob?.cancel()

        linkPreviewJob = launchOnIO {
            try {
                val linkData = previewInteractor.getLinkPreview(query)

                val preview = linkData.joinType?.let { joinType ->
                    val linkDataTitle = linkData.urlTitle
                    joinDeepLinkMapper.mapToVO(joinType, linkDataTitle)
                }

                updateInputState { copy(previewLinkState = this.previewLinkState.copy(type = PreviewLinkType.SHOW_PREVIEW, data = linkData, joinDeepLinkVO = preview, lastWrongUrl = null)) }
            } catch (e: CancellationException) {
                // A load cancelled for a newer query leaves the input state to that query's load.
                throw e
            } catch (e: Throwable) {
                Timber.e(e)

                updateInputState(ReduceHiddenPreviewMember(query))
            }
        }
    }
    // Subscribes to every sticker message that still needs its sticker loaded
    fun syncStickers(messageStates: List<MessageState>) {
        // Each message whose sticker still needs syncing gets its own collector, which reads the
        // sticker by id and writes it into the loaded row. Errors are logged and end that
        // collector only.
        messageStates
                .filter { messageState ->
                    messageState.stickerState?.needSync() == true
                }
                .map { messageState ->
                    messageState.syncId
                }
                .forEach { syncId ->
                    messagesWithStickerInteractor.observeMessageWithSticker(syncId)
                            .onEach { msgWithSticker ->
                                val sticker = stickersDao.getById(msgWithSticker.stickerId)

                                reduceMessagesState(UpdateStickerLinkState(this@ChatViewModel, sticker, syncId))
                            }
                            .catch { Timber.e(it) }
                            .flowOnIO()
                            .launchIn(viewModelScope)
                }
    }
    // Messages are copied oldest first. One message copies its plain text alone. Several messages
    // are joined as "sender:\ntext", separated by blank lines, with the chat name as sender in
    // channels. Example: two messages give "A:\nhi\n\nB:\nyo". Messages without text add nothing.
    fun onCopyMenuItemClick() {
        val selectedMessages = getMessagesState().selectedMessages.values.sortedBy { it.insertedAt }

        val textToCopy: String? = when (selectedMessages.size) {
            1 -> selectedMessages.firstOrNull()?.body?.parsedBody?.textWithoutMarkdown
            else -> selectedMessages.mapIndexed { index, chatEvent ->
                val text = chatEvent.body.parsedBody?.textWithoutMarkdown

                if (text.isNullOrEmpty()) {
                    ""
                }
                else {
                    val sender = if (getBaseMeta().chatType == "channel") {
                        getBaseMeta().name
                    } else {
                        chatEvent.sender.name
                    }

                    val formattedChatEvent = "$sender:\n$text"
                    if (index != selectedMessages.lastIndex)
                        "$formattedChatEvent\n\n"
                    else
                        formattedChatEvent
                }
            }.join("")
        }

        // When there is nothing to copy, the selection is kept and only a notice effect is sent.
        if (textToCopy.isNullOrEmpty()) {
            sendEffect(NothingToCopyEffect)
        }
        else {
            sendEffect(CopyMessagesEffect(textToCopy))

            clearSelectedMessages()
        }
    }
    // Does nothing with an empty selection. The share mode is "channel" only in channels and
    // "chat" everywhere else, and the selection is cleared after the forward screen is opened.
    fun forwardSelectedMessages() {
        getMessagesState().selectedMessages.keys.toList()
            .takeIf {
                it.isNotEmpty()
            }
            ?.apply {
                val chatType = when (getBaseMeta().chatType != "channel") {
                    true -> "chat"
                    false -> "channel"
                }

                val mode = ShareMode.Forward(chatType,
                    getBaseMeta().name, this)

                sendEffect { ChatEffect.OpenForwardScreen(mode) }

                clearSelectedMessages()
            }
    }
    override fun saveFilesAllowed() = featureToggleManager.saveFilesAllowed()
    // A thread starter message is looked up in the parent chat, because that is where the starter
    // event lives. Every other message uses this chat.
    fun openMessageInfo() {
        val message = getMessagesState().selectedMessages.values.firstOrNull()
            ?: return

        sendEffect {
            val parentChatId = getBaseMeta().parentChatId
            if (message.starterInThreadChat && parentChatId != null) {
                ChatEffect.OpenMessageInfoScreen(
                    parentChatId,
                    message.syncId,
                )
            } else {
                ChatEffect.OpenMessageInfoScreen(
                    getBaseMeta().chatId,
                    message.syncId
                )
            }
        }

        clearSelectedMessages()
    }
    // The selection is cleared right away, while the call chat is requested on IO. A failure logs
    // and shows the default error toast.
    fun openCallChat() {
        val message = getMessagesState().selectedMessages.values.firstOrNull()
            ?: return

        val callGroupChatId = message.callEndVo?.callGroupChatId ?: return

        launchOnIO {
            try {
                getOrRequestCallChatInteractor.getOrRequestCallChat(callGroupChatId).await()

                launchChat(callGroupChatId)
            }
            catch (t: Throwable) {
                Timber.e(t, "Can't open call chat")

                sendEffect(DefaultErrorToastProvider)
            }
        }

        clearSelectedMessages()
    }
    // Without a parent chat id only the selection is cleared.
    fun openParentChat() {
        getBaseMeta().parentChatId?.let { openStarterScreen(it, getBaseMeta().chatId) }

        clearSelectedMessages()
    }
    // Compares the selected message with the pinned id, so the dialog asks to unpin an already
    // pinned message and to pin any other.
    fun togglePinMessage() {
        val message = getMessagesState().selectedMessages.values.firstOrNull()

        if (message != null) {
            val isPinned = message.syncId == getBaseMeta().pinnedMessageSyncId
            sendEffect(PinMessageDialogLambda(isPinned, this, message))

            clearSelectedMessages()
        }
    }
    // The reply runs on IO, while the selection is cleared at once.
    fun processSelectedMessage() {
        val syncId = getMessagesState().selectedMessages.keys.firstOrNull() ?: return

        // Only the first selected message is replied to, as a swipe replies to it.
        launchOnIO { sendReply(syncId) }

        clearSelectedMessages()
    }
    // Leaves search (chat toolbar and input back, SEARCHING off) and redraws the rows that carried a search highlight, all at once
    fun flushPendingUpdates() {
        // Read before the reduce, while search is still active; an empty batch is still sent.
        val batchEvents = getSearchHighlights() ?: emptyList()

        // Removes the SEARCHING locker before the batch is sent, so the screen has left search
        // when it redraws those rows.
        reduceState(ReduceChatStateFn(this, currentState.backPressedLockers - BackPressedLocker.SEARCHING))

        sendReactiveData(BatchData(batchEvents))
    }
    // Does nothing without a selected message with a payload. Otherwise it goes through
    // openAttachment, so a file that is not local opens the share dialog.
    fun saveSelectedAttachment() {
        val message = getMessagesState().selectedMessages.values.firstOrNull()
            ?: return

        val attachment = message.attachmentState?.payload ?: return

        openAttachment(attachment)

        clearSelectedMessages()
    }
    // Dispatches every screen intent. Quick state and effect changes happen on the calling thread,
    // while anything needing the database or network is launched on IO or handed to helper
    // classes.
    override fun handleIntent(intent: ChatIntent) {
        Timber.e("handleIntent: $intent")
        when (intent) {
            is ChatIntent.OnResume -> {

                // On resume the chat syncs again, the stack handler records this chat, chat
                // notifications are blocked, the input and read reports are sent, and typing is
                // refreshed outside channels.
                launchOnIO { ChatSyncCoroutine(this@ChatViewModel)(this) }
                reduceState(ChatStateReducer)

                stackHandler.chatId = baseMeta.chatId
                screenshotDetector.isAppForeground = true

                notificationsPanelEventBus.postEvent(NotificationPanelEvent.BlockChatEvents(baseMeta.chatId))

                launchOnIO(block = sendChatInput(this@ChatViewModel))
                launchOnIO { SendReportsCoroutine(this@ChatViewModel).run() }

                if (baseMeta.chatType != "channel") {

                    setTypingStatus(typingData.getTypingUserNameForChat(baseMeta.chatId))
                }
            }

            is ChatIntent.OnPause -> {
                // The draft is saved in a MainScope coroutine, which is not cancelled together
                // with viewModelScope, so the save can run on after the view model is cleared.
                reduceState(ChatStateResetLambda)
                screenshotDetector.isAppForeground = false

                notificationsPanelEventBus.postEvent(NotificationPanelEvent.UnblockChatEvents)
                audioRecorder.stopRecord()

                MainScope().launch(Dispatchers.IO) { saveDraft(intent.inputTextAndMentions) }
            }

            is ChatIntent.OnForceRenderStateDone -> {
                reduceState(ChatStateResetFunction)
            }

            is ChatIntent.OnBackPressed -> {
                // Only the most recent locker is handled: its action runs first and then the
                // locker is removed. Example: with [SEARCHING, MESSAGES_IN_SELECTION], one back
                // press clears the selection and search stays open. Without lockers nothing
                // happens.
                val lastLocker = currentState.backPressedLockers.lastOrNull()

                if (lastLocker != null) {
                    when (lastLocker) {
                        BackPressedLocker.MESSAGES_IN_SELECTION -> clearSelectedMessages()
                        BackPressedLocker.MESSAGE_EDITING -> launchOnIO { replyInteractor.deleteReplyByChat(baseMeta.chatId).await() }
                        BackPressedLocker.SEARCHING -> flushPendingUpdates()
                        else -> Unit
                    }

                    reduceState(BackPressedLockerRemover(this,lastLocker))
                }
            }

            is ChatIntent.OnStartSearching -> reduceState(ChatSearchReducer(this))

            is ChatIntent.SendDocumentAttachment -> {
                launchOnIO { SendDocumentAttachmentCoroutine(this@ChatViewModel, intent).invoke() }
            }

            is ChatIntent.SendContactAttachment -> {

                launchOnIO { SendContactAttachmentLambda(this@ChatViewModel, intent).run() }
            }

            is ChatIntent.OnStealthClick -> {
                // Stealth settings open only when the chat is available and actions are allowed.
                // Otherwise the click does nothing.
                if (baseMeta.chatAvailable() && baseMeta.actionsAllowed()) {
                    sendEffect { ChatEffect.OpenSMSettingsScreen(baseMeta.chatId) }
                }
            }

            is ChatIntent.SaveDraft -> {
                // Like OnPause, the draft job runs in a MainScope coroutine on IO, outside
                // viewModelScope.
                MainScope().launch(Dispatchers.IO) { ChatDraftSaveJob(this@ChatViewModel, intent) }
            }

            is ChatIntent.OnPinnedMessageClick -> launchOnIO { PinnedMessageClickCoroutine(this@ChatViewModel, intent) }

            is ChatIntent.OnUnpinMessageClick -> sendEffect(UnpinDialogEffect(this))

            is ChatIntent.Toolbar -> {
                when (intent) {
                    is ChatIntent.Toolbar.OnCreateOptionsMenu -> reduceState(ToolbarMenuStateReducer(this))

                    is ChatIntent.Toolbar.OnToolbarClick -> {
                        // An open chat the user has not joined, left or opened as a thread shows
                        // the join prompt. Otherwise the info screen depends on the chat type.
                        if (baseMeta.isOpenChat && !baseMeta.isActive && !baseMeta.isLeft && !baseMeta.isThread) {
                            sendEffect(JoinOpenChatLambda(this))
                        } else {
                            when (baseMeta.chatType) {
                                "global", "voex_call", "channel", "group_chat" -> sendEffect(OpenGroupInfoLambda(this))
                                "notes" -> sendEffect(OpenNotesEffect)
                                else -> sendEffect { ChatEffect.OpenContactCardInfoScreen(baseMeta.chatId) }
                            }
                        }
                    }

                    is ChatIntent.Toolbar.OnCallClick -> launchOnIO { startSipCall() }
                    is ChatIntent.Toolbar.OnRoutingClick -> if (baseMeta.isActive) sendEffect(OpenRoutingEffect(this)) else sendEffect(RoutingNotActiveToastProvider)
                    is ChatIntent.Toolbar.OnForwardClick -> forwardSelectedMessages()
                    is ChatIntent.Toolbar.OnSaveMessageClick -> launchOnIO { ForwardToNotesCoroutine(this@ChatViewModel).run() }
                    is ChatIntent.Toolbar.OnReplyClick -> processSelectedMessage()
                    is ChatIntent.Toolbar.OnPersonalReplyClick -> launchOnIO { PersonalChatOpener(this@ChatViewModel).openPersonalChat() }
                    is ChatIntent.Toolbar.OnCopyClick -> onCopyMenuItemClick()
                    is ChatIntent.Toolbar.OnMessageInfoClick -> openMessageInfo()
                    is ChatIntent.Toolbar.OnEditClick -> launchOnIO { editMenuItemClick() }
                    is ChatIntent.Toolbar.OnPinMessageClick -> togglePinMessage()
                    is ChatIntent.Toolbar.OnOpenCallChatMenuItemClick -> openCallChat()
                    is ChatIntent.Toolbar.OnShareClick -> saveSelectedAttachment()
                    is ChatIntent.Toolbar.OnDeleteClick -> launchOnIO { DeleteSelectedMessagesLambda(this@ChatViewModel)() }
                    is ChatIntent.Toolbar.OnSearchText -> searchMessages(intent.newText)
                    is ChatIntent.Toolbar.OnSearchClose -> flushPendingUpdates()
                    is ChatIntent.Toolbar.OpenMessageInParentChat -> openParentChat()
                    is ChatIntent.Toolbar.OnCreateThreadClick -> launchOnIO { CreateThreadAction(this@ChatViewModel).run(this) }

                    is ChatIntent.Toolbar.OnDebugClick -> {
                        // Uses the first selected message, if any, for the info dialog, then
                        // clears the selection.
                        messagesState.selectedMessages.values.firstOrNull()
                            ?.let {
                                sendEffect(MessageInfoDialogFactory(it))
                                clearSelectedMessages()
                            }
                    }

                    is ChatIntent.Toolbar.OnSaveClick -> {
                        // Asks for the storage permission only when the payload is a local file.
                        // The selection is cleared whenever a payload exists.
                        messagesState.selectedMessages.values.firstOrNull()
                            ?.attachmentState
                            ?.payload
                            ?.let { payload ->
                                if (payload.localPayload != null) {
                                    sendEffect(
                                        RequestAttachmentPermissions(listOf(WRITE_EXTERNAL_STORAGE), this, payload)
                                    )
                                }
                                clearSelectedMessages()
                            }
                    }
                }
            }

            is ChatIntent.Messages -> {
                when (intent) {
                    is ChatIntent.Messages.LoadMoreMessages ->launchOnIO {
                        LoadMoreMessagesAction(intent, this@ChatViewModel)()
                    }
                    is ChatIntent.Messages.OnMessageClick -> {
                        // Clicks are ignored during voice recording and for messages not visible
                        // under stealth rules. The branches below are checked in order, so a
                        // broken voice attachment wins over selection, resend and keyboard
                        // handling.
                        val isMemberAndInVoiceRecord =
                            (currentState.inputState as? ChatInputState.Member)
                                ?.voiceState
                                ?.voiceRecording == true

                        if (isMemberAndInVoiceRecord.not()) {
                            messagesState.getMessageStateIndexed(intent.syncId)?.let { messageStateIndexed ->
                                val chosenMessageState = messageStateIndexed.second

                                if (isStealthMessageVisible(chosenMessageState)) {
                                    when {
                                        isVoiceAttachmentBroken(chosenMessageState) -> {
                                            // The first click on an unloaded message stores the
                                            // click and starts the load. Later clicks find an
                                            // entry, so they start nothing.
                                            if (messagesState.selectedUnloadedMessages.put(
                                                    chosenMessageState.syncId,
                                                    ClickedMessageState(intent.motionEvent, isChatInSelection())
                                                ) == null
                                            ) {
                                                loadAttachmentByEvent(chosenMessageState.syncId)
                                            }
                                        }

                                        isChatInSelection() -> {
                                            toggleSelection(intent.syncId)
                                        }

                                        // Tapping a failed message of the current user offers a
                                        // resend, built from an attachment click intent for the
                                        // same sync id.
                                        chosenMessageState.isMy && chosenMessageState.isSentFailed() -> {
                                            sendEffect(ResendDialogLambda(this, ChatIntent.Messages.OnAttachmentClick(intent.syncId)))
                                        }

                                        // The keyboard is non-null here because the condition
                                        // above already checked its buttons.
                                        chosenMessageState.botxKeyboardVo?.keyboardButtons.isNullOrEmpty().not() -> {
                                            sendBotxKeyboard(
                                                senderHuid = chosenMessageState.sender.huid,
                                                syncId = chosenMessageState.syncId,
                                                isStealthModeEnabled = chosenMessageState.stealth.isEnabled,
                                                keyboardVo = chosenMessageState.botxKeyboardVo!!
                                            )
                                        }

                                        else -> {
                                            intent.motionEvent?.let { motionEvent -> launchOnMain { OpenMessageMenuAction(this@ChatViewModel, intent.syncId, motionEvent) } }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is ChatIntent.Messages.OnMessageLongClick -> {
                        // Long click follows the same guards as a click, but stores no motion
                        // event and otherwise only toggles selection.
                        val isMemberAndInVoiceRecord =
                            (currentState.inputState as? ChatInputState.Member)
                                ?.voiceState
                                ?.voiceRecording == true

                        if (isMemberAndInVoiceRecord.not()) {
                            messagesState.getMessageStateIndexed(intent.syncId)?.let { messageStateIndexed ->

                                if (isStealthMessageVisible(messageStateIndexed.second)) {
                                    when {
                                        isVoiceAttachmentBroken(messageStateIndexed.second) -> {
                                            if (messagesState.selectedUnloadedMessages.put(
                                                    messageStateIndexed.second.syncId,
                                                    ClickedMessageState(null, isChatInSelection())
                                                ) == null
                                            ) {
                                                loadAttachmentByEvent(messageStateIndexed.second.syncId)
                                            }
                                        }

                                        else -> toggleSelection(intent.syncId)
                                    }
                                }
                            }
                        }
                    }

                    is ChatIntent.Messages.OnAttachmentClick -> {
                        // Only accessible attachments react. A load in RETRY starts again, a
                        // failed message of the current user offers a resend, and otherwise the
                        // attachment opens.
                        messagesState.getMessageStateIndexed(intent.syncId)?.let { messageStateIndexed ->
                            val messageState = messageStateIndexed.second
                            val messageAttachmentState = messageState.attachmentState
                            val payload = messageAttachmentState.payload

                            if (messageState.isAttachmentAccessible()) {
                                when {
                                    messageAttachmentState.loadingState == AttachmentLoadingState.RETRY -> loadAttachmentByEvent(intent.syncId)
                                    messageState.isMy && messageState.isSentFailed() -> sendEffect(ResendDialogLambda(this, intent))
                                    else -> {
                                        payload?.let {
                                            sendEffect(OpenAttachmentEffect(this, messageState, it))
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is ChatIntent.Messages.OnBotxButtonClick -> launchOnIO{ BotxButtonClickAction(this@ChatViewModel, intent).run() }
                    is ChatIntent.Messages.OnCancelAttachmentLoading -> {
                        // Stops the load and marks the row RETRY, so the next attachment click
                        // restarts it through loadAttachmentByEvent.
                        messagesState.getMessageStateIndexed(intent.syncId)?.let { messageState ->
                            messageState.second.attachmentState.payload?.attachmentId?.let {
                                attachmentLoadStarter.stop(it)
                                messageState.second.attachmentState.loadingState = AttachmentLoadingState.RETRY
                                sendReactiveData(ChatMessagesData.Update(messageState.first, ChatMessagesData.Update.UpdateType.ATTACHMENT))
                            }
                        }
                    }

                    is ChatIntent.Messages.OnChatMemberAvatarClick -> {
                        // The contact card needs both the huid and the connection type. If either
                        // is missing, nothing opens.
                        val huid = intent.sender.huid
                        val connType = intent.sender.connType
                        if (huid != null && connType != null) {

                            sendEffect(ShowContactEffectFactory(huid, connType, intent))
                        }
                    }

                    is ChatIntent.Messages.OnChatMentionClick -> launchOnIO { ChatMentionClickCoroutine(intent, this@ChatViewModel).run() }
                    is ChatIntent.Messages.OnFailedWarningClick -> launchOnIO { FailedWarningClickHandler(this@ChatViewModel, intent)() }
                    is ChatIntent.Messages.OnMessageForwardClick -> {
                        // A forward from this chat scrolls to the source message, loading history
                        // around it when needed. A forward from another chat opens that chat's
                        // screen.
                        messagesState.getMessageStateIndexed(intent.syncId)?.second?.forwardVo?.let {

                            if (it.chatId == baseMeta.chatId) {
                                loadHistoryWithDefaults(it.syncId)
                            } else {
                                openStarterScreen(it.chatId, it.syncId)
                            }
                        }
                    }

                    is ChatIntent.Messages.OnGoToSettingsClick -> {
                        sendEffect(OpenSettingsEffectFactory)
                    }

                    is ChatIntent.Messages.OnSwipeToReply -> {

                        intent.syncId.let {
                            launchOnIO { sendReply(it) }
                        }
                    }

                    is ChatIntent.Messages.OnPersonalReplyClick -> {
                        // Opens the reply's source chat only when both its chat id and sync id are
                        // non-empty.
                        messagesState.getMessageStateIndexed(intent.syncId)?.second?.replyVo?.let {
                            val groupChatId = it.groupChatId
                            val syncId = it.syncId
                            if (!groupChatId.isNullOrEmpty() && !syncId.isNullOrEmpty()) {
                                openStarterScreen(groupChatId, syncId)
                            }
                        }
                    }

                    is ChatIntent.Messages.OnReplyClick -> {

                        intent.apply {
                            launchOnIO { handleReplyClick(this@apply) }
                        }
                    }

                    is ChatIntent.Messages.OnStartAttachmentLoading -> loadAttachmentByEvent(intent.syncId)
                    is ChatIntent.Messages.OnStealthIconsClick ->
                        launchOnIO { StealthTimerToggle(this@ChatViewModel, intent).toggle() }

                    is ChatIntent.Messages.OnStickerInChatClick ->
                        launchOnIO { StickerClickCoroutine(this@ChatViewModel, intent)(this) }

                    is ChatIntent.Messages.OnSystemEventClick ->
                        launchOnIO {
                            SystemEventHandler(this@ChatViewModel, intent).handle()
                        }


                    is ChatIntent.Messages.OnTagClick -> {

                        val searchTag = intent.tag

                        searchJob?.cancel()
                        val chatSearchState = currentState.searchState

                        // A blank tag resets search to a fresh Active state. An Active state keeps
                        // its other fields and takes the new tag. Idle becomes Active with the
                        // tag. Any other search state drops back to Idle. For example, tag "news"
                        // from Idle gives Active(text = "news").
                        val newSearchState = if (searchTag.isBlank()) {
                            ChatSearchState.Active()
                        } else {
                            when (chatSearchState) {
                                is ChatSearchState.Active -> chatSearchState.copy(text = searchTag)
                                is ChatSearchState.Idle -> ChatSearchState.Active(text = searchTag)
                                else -> ChatSearchState.Idle
                            }
                        }

                        reduceState(SearchStateReducer(searchTag, newSearchState))
                        // The search state is set before searching, so searchMessages finds it
                        // active and applies the results.
                        searchMessages(searchTag)
                    }

                    is ChatIntent.Messages.OnUserMentionClick -> {

                        // The current user's own mention opens the profile. Any other mention
                        // opens the contact or the mention menu.
                        if (intent.isMyHuid) {
                            sendEffect(OpenMyProfileEffectProvider)
                        } else {
                            sendEffect(MentionContactEffect(intent))
                        }
                    }

                    is ChatIntent.Messages.OnUserMentionLongClick -> {

                        if (intent.isMyHuid) {
                            sendEffect(OpenMyProfileEffectProvider)
                        } else {
                            sendEffect(OpenMentionMenuEffect(intent))
                        }
                    }

                    is ChatIntent.Messages.PlayOrPauseVoice -> {
                        audioPlayerAdapter.play(intent.syncId, intent.payload)
                    }

                    is ChatIntent.Messages.SaveContact -> {
                        messagesState.getMessage(intent.syncId)?.let { messageState ->
                            messageState.attachmentState?.payload?.let { payload ->
                                contactSaveInteractor.saveContactFromAttachment(payload)
                            }
                        }
                    }

                    is ChatIntent.Messages.SeekVoiceTo -> {
                        audioPlayerAdapter.seekTo(intent.syncId, intent.progress)
                    }

                    is ChatIntent.Messages.StartContactView -> {
                        messagesState.getMessage(intent.syncId)?.let { messageState ->
                            messageState.attachmentState
                                ?.payload
                                ?.let {
                                    sendEffect { ChatEffect.OpenVCardInfoScreen(it.localPayload, baseMeta.chatId) }
                                }
                        }
                    }


                    is ChatIntent.Messages.OnJoinClick -> launchOnIO { JoinClickCoroutine(this@ChatViewModel, intent).invoke() }
                    is ChatIntent.Messages.OnJoinByRawLinkClick -> launchOnIO { JoinDeepLinkCoroutine(this@ChatViewModel, intent)(this) }
                    is ChatIntent.Messages.OnRetryPersonalCallClick -> if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED || baseMeta.membersType != "rts") {
                        // A retry is allowed when CTS is connected or the chat's member type is
                        // not "rts". Otherwise the click does nothing.
                        launchOnIO { ChatCallCheckCoroutine(this@ChatViewModel)(this) }
                    }

                    is ChatIntent.Messages.OnScrollToBottomFabClick -> ensureBottomVisible()
                    is ChatIntent.Messages.OnMessagesHighlighted -> highlightedSyncIds.remove(intent.syncId)
                    is ChatIntent.Messages.OnMessagesScrolled -> {


                        // Newly visible rows sync their selection and subscribe their thread
                        // state. Rows that left the screen update their synced messages and
                        // unsubscribe.
                        if (intent.newVisibleSyncIds.isNotEmpty()) {
                            launchOnIO {
                                syncSelection(intent.newVisibleSyncIds)
                            }
                            launchOnIO { ThreadStateUpdater(this@ChatViewModel, intent.newVisibleSyncIds, true).run() }
                        }

                        if (intent.newGoneSyncIds.isNotEmpty()) {
                            launchOnIO { UpdateSyncedMessagesLambda(this@ChatViewModel, intent.newGoneSyncIds).run() }
                            launchOnIO { ThreadStateUpdater(this@ChatViewModel, intent.newGoneSyncIds, false).run() }
                        }
                    }
                    is ChatIntent.Messages.OnOpenThreadClick -> launchOnIO { openThreadCoroutine(intent) }
                    is ChatIntent.Messages.OnScrollToMessage -> launchOnIO { ScrollToMessageCoroutine(intent, this@ChatViewModel)() }
                }
            }

            is ChatIntent.Input -> {
                when (intent) {
                    is ChatIntent.Input.OnCloseReply -> launchOnIO { replyInteractor.deleteReplyByChat(baseMeta.chatId).await() }

                    is ChatIntent.Input.OnTextChanged -> launchOnIO { TypingSendCoroutine(intent, this@ChatViewModel).invoke() }
                    is ChatIntent.Input.AfterTextChanged -> launchOnIO { ChatInputTextUpdater(this@ChatViewModel, intent)() }
                    is ChatIntent.Input.OnSendClick -> {

                        // Sends only from a member input that is not already sending and whose
                        // send meta was built.
                        val memberInputState = currentState.inputState as? ChatInputState.Member
                        val meta = buildSendMessageMeta(intent.inputTextAndMentions)


                        if (memberInputState != null && memberInputState.sending.not() && meta != null) {
                            launchOnIO { sendMessageCoroutine(memberInputState, intent, meta) }
                        }
                    }
                    is ChatIntent.Input.OnJoinClick -> launchOnIO { joinChatCoroutine(this@ChatViewModel) }
                    is ChatIntent.Input.OnKeyboardContentSelected -> launchOnIO { KeyboardContentSender(this@ChatViewModel, intent).send() }

                    is ChatIntent.Input.LoadMentions -> {
                        // The token type picks the mentions list. An unknown type sends nothing.
                        val mode: MentionsComponentFragment.Mode? = when (intent.queryToken.tokenType) {
                            "chat" -> MentionsComponentFragment.Mode.ChatMentionsForChat
                            "user" -> MentionsComponentFragment.Mode.UserMentionsForChat(baseMeta.chatId)
                            "contact" -> MentionsComponentFragment.Mode.UserMentions
                            else -> null
                        }

                        mode?.let { sendEffect(MentionsEffectFactory(mode, intent)) }
                    }
                    is ChatIntent.Input.StartRecordVoice -> sendEffect(StartRecordPermissionLambda(listOf(RECORD_AUDIO), this, intent))
                    is ChatIntent.Input.StopRecordVoice -> audioRecorder.stopRecord(ChatFileResultHandler(this))
                    is ChatIntent.Input.CancelRecordVoice -> {
                        // Stops the recorder without a result handler, unlike StopRecordVoice, so
                        // no file is sent, and resets the voice input state.
                        audioRecorder.stopRecord()
                        updateInputState(CancelRecordVoiceReducer)
                    }
                    is ChatIntent.Input.OnSwitchNotificationsEnabled -> {
                        launchOnIO { NotificationToggleLambda(this@ChatViewModel) }
                    }

                    is ChatIntent.Input.CancelLoadLinkPreview -> {
                        // Cancels the running preview load and resets the member input through
                        // ChatInputMemberReducer.
                        linkPreviewJob?.cancel()
                        updateInputState(ChatInputMemberReducer)
                    }
                }
            }

            is ChatIntent.SearchNavigator -> {

                when (intent) {
                    is ChatIntent.SearchNavigator.NavigateToFoundMessage -> {
                        // Moving between found messages runs on IO through
                        // NavigateToFoundMessageAction.
                        launchOnIO { NavigateToFoundMessageAction(this@ChatViewModel, intent)() }
                    }
                }
            }

            is ChatIntent.BotxCommands -> {
                when (intent) {
                    is ChatIntent.BotxCommands.OnCommandClick -> {
                        // With text present, the part from the last slash to the end is replaced
                        // by the command. Example: "hello /st" replaces indices 6 to 9. With empty
                        // text, the command is set as the whole input. In both cases the
                        // suggestions close and the member state is reduced.
                        intent.apply {

                            if (text.isNotEmpty()) {
                                sendReactiveData(
                                    ChatInputData.ReplaceText(
                                        text = command.body,
                                        start = lastSlashIndex(text),
                                        end = text.length
                                    )
                                )
                            } else {

                                sendReactiveData(ChatInputData.SetText(command.body, emptyList(), false))
                            }
                            sendEffect(ClearBotxCommandsEffect)
                            updateInputState(MemberStateReducer)
                        }
                    }
                }
            }

            is ChatIntent.Emoji -> {
                // Picker and suggestion stickers share sendSticker. Only clearInput differs, and
                // it is true only for suggestions taken from the input.
                when (intent) {
                    is ChatIntent.Emoji.OnStickerClick -> sendSticker(
                        intent.item.stickerEmoji,
                        intent.item.stickerId,
                        intent.item.stickerPackId,
                        intent.item.stickerPackVersion,
                        clearInput = false
                    )

                    is ChatIntent.Emoji.OnSendStickerFromSuggestions -> sendSticker(
                        intent.item.emoji,
                        intent.item.stickerId,
                        intent.item.stickerPackId,
                        intent.item.stickerPackVersion,
                        clearInput = true
                    )

                    is ChatIntent.Emoji.OnStickerPackAdded -> {
                        // Adding and deleting sticker packs run on IO through their helpers.
                        launchOnIO { AddStickerPackCoroutine(this@ChatViewModel, intent).invoke() }
                    }
                    is ChatIntent.Emoji.OnStickerPackDeleted -> {
                        launchOnIO { deleteStickerPackCoroutine(this@ChatViewModel, intent) }
                    }
                }
            }
        }
    }
}
