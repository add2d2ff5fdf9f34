package ru.fenmevio.express.ui.screens.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao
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
import ru.fenmevio.express.domain.interactors.connection.ConnectionCallback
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
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuStateMapper
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector
import ru.fenmevio.express.utils.media.AudioPlayerAdapter
import ru.fenmevio.express.utils.media.AudioRecorder

/**
 * MVI view model for one chat screen: it consumes ChatIntent, publishes ChatState and emits
 * one-off ChatEffect values. It also serves as the MessagesDataProvider. Dependencies declared as
 * plain val rather than private val can be read from outside this class, so narrowing them to
 * private breaks any callers that reach them.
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
    private val eventLinkAttachmentLoader: EventLinkAttachmentLoader,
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
    private val eventEditInteractor: EventEditInteractor,
    internal val catalogInteractor: CatalogInteractor,
    internal val messageMarkReadInteractor: MessageMarkReadInteractor,
    internal val messagesWithStickerInteractor: MessagesWithStickerInteractor,
    val reloadEventInteractor: ReloadEventInteractor,
    internal val stealthModeInteractor: StealthModeInteractor,
    internal val getOrRequestCallChatInteractor: GetOrRequestCallChatInteractor,
    internal val createChatInteractor: CreateChatInteractor,
    internal val forwardMessageInteractor: ForwardMessageInteractor,
    internal val replyInteractor: ReplyInteractor,
    internal val eventDeleteInteractor: EventDeleteInteractor,
    private val messageSoundInteractor: MessageSoundInteractor,
    private val positionInteractor: PositionInteractor,
    private val cleanUnreadMessagesAndBadgeInteractor: CleanUnreadMessagesAndBadgeInteractor,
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
) : MviViewModel<ChatState, ChatEffect, ChatIntent>(), MessagesDataProvider {
    // Handle to the running search coroutine. It stays null until a search has been launched and
    // assigned here.
    private var searchJob: Job? = null

    // Handle to the running link preview coroutine. It stays null until one has been launched and
    // assigned here.
    internal var linkPreviewJob: Job? = null

    // Handle to the running thread coroutine. It stays null until one has been launched and
    // assigned here.
    private var threadJob: Job? = null

    // Handle to the running events coroutine. It stays null until one has been launched and
    // assigned here.
    private var eventsJob: Job? = null

    // Receives resend outcomes from the connection layer and mirrors them into the stored message
    // rows.
    private val connectionCallback = object : ConnectionCallback {
        // The database write is launched in viewModelScope, so the callback returns at once and
        // never waits on the write. Any write still pending when the view model is cleared is
        // cancelled with the scope.
        override fun onMessageResentEvent(eventSync: String, status: MessageStatus?) {
            viewModelScope.launch {
                // A null status is stored as RECEIVED. The error reason is always reset to null,
                // so a message that had failed before no longer carries its old reason after a
                // successful resend.
                messagesDao.updateStatus(
                    eventSync,
                    status = status ?: MessageStatus.RECEIVED,
                    errorReason = null,
                )
            }
        }

        override fun onMessageResendingFailureEvent(eventSync: String, reason: String) {
        }
    }

    // These flows use the default MutableSharedFlow settings: no replay and no buffer. An emit
    // suspends until every current collector takes the value. A list emitted while nobody collects
    // is dropped and never delivered later, so collectors must be running before anything is
    // emitted.
    internal val eventMetaSignalsA = MutableSharedFlow<List<String>>()
    internal val eventMetaSignalsB = MutableSharedFlow<List<String>>()

    // ── State containers ──────────────────────────────────────────────────────

    private val highlightedSyncIds = mutableSetOf<String>()

    // Being a set, it holds each id at most once; adding an id that is already present changes
    // nothing. Expanded ids are tracked here per view model instance.
    internal val expandedIds = mutableSetOf<String>()

    // Ids queued for the read step. Adding the same id twice still leaves one entry, so each id is
    // handled once per batch.
    internal val pendingReadIds = mutableSetOf<String>()

    // Ids queued for deletion. Duplicate requests for the same id collapse into one entry.
    internal val pendingDeleteIds = mutableSetOf<String>()

    // Serialises load work across coroutines. A kotlinx Mutex is not reentrant, so a coroutine
    // that already holds it and calls lock or withLock again suspends forever. Nested load paths
    // must not take it a second time.
    internal val loadMutex = Mutex()

}
