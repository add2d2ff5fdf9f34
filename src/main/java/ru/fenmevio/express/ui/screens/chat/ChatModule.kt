/*
 * Supplies the chat screen's ViewModel and the helpers that need the hosting fragment, its
 * activity or its context, all for one fragment scope. The chat starter read from the fragment
 * arguments is the root of the graph. Its chat id, type and flags seed the ViewModel's initial
 * state, and its id ties the attachment picker, mention component and call plate to one chat.
 * Providers also feed one another through Dagger: the permissions helper goes into the call
 * navigator, and that navigator goes into the mention component and into the bot command handler
 * built for the ViewModel. Most providers call requireContext or requireActivity, which throw
 * IllegalStateException on a detached fragment, so the graph must be resolved only while the
 * fragment is attached and its arguments hold the starter.
 */
package ru.fenmevio.express.ui.screens.chat

import android.content.Context
import android.os.Build

import dagger.Module
import dagger.Provides

import java.util.concurrent.CopyOnWriteArrayList

import ru.fenmevio.express.core_base.di.FragmentScope
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.data.repository.TypingData
import ru.fenmevio.express.data.repository.TypingEventBus
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.PreviewInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.AttachmentOpenHelper
import ru.fenmevio.express.domain.interactors.attachments.open.AttachmentOpenInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.DocumentOpenInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.ImageOpenInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.LinkOpenInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.LocationOpenInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.VideoOpenInteractor
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.ContactPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.DocumentPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.ImageCameraPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.ImageGalleryPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.LocationPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.VideoCameraPicker
import ru.fenmevio.express.domain.interactors.attachments.pick.VideoGalleryPicker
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
import ru.fenmevio.express.domain.interactors.chat.UpdateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryLoadingEventBus
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.event.SubscribeEventMetaInteractor
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor
import ru.fenmevio.express.domain.interactors.mentions.MentionMenuStateMapper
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
import ru.fenmevio.express.domain.interactors.resource_by_type.ChatBackgroundInteractor
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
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
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_settings.interactor.settings_v2.InternalViewerSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.emoji.EmojiManager
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.vibration.VibrationService
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.ui.screens.chat.domain.ChatStarterVo
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuStateMapper
import ru.fenmevio.express.ui.screens.chat.mention.MentionComponent
import ru.fenmevio.express.ui.screens.chat.screenshot_detector.ScreenshotDetector
import ru.fenmevio.express.ui.screens.chat.voice.ChatVoiceViewHolder
import ru.fenmevio.express.utils.media.AudioPlayer
import ru.fenmevio.express.utils.media.AudioPlayerAdapter
import ru.fenmevio.express.utils.media.ThreeGppAudioRecorder

/**
 * The module keeps the fragment it serves and reads its context, activity, arguments and fragment
 * manager on demand. It also passes the fragment itself in several roles: host for pickers,
 * mention view and call navigator view. Every provider carries FragmentScope, so within one
 * component each type here is built once and shared. For example, the single ChatStarterVo from
 * starter() feeds the four chat-bound providers. The suppression silences the function-count
 * warning that this one-provider-per-type layout triggers.
 */
@Suppress("TooManyFunctions")
@Module
class ChatModule(private val fragment: ChatFragment, themeManager: ThemeManager) {

    /**
     * Builds the collaborators that need values outside the graph, then reads the background URL,
     * call availability and attachment limit once. It builds ChatState from the starter and hands
     * it, with every injected dependency, to the ViewModel constructor. The values read here are
     * snapshots taken at provide time, so this code does not reflect later changes in connection,
     * history loading or call state. Most parameters pass straight through. The exceptions are
     * callUXNavigator, envelopeParser and attachmentFileSaver, which also go into the objects
     * built below, and chatBackgroundInteractor, which is used only here.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
        applicationContext: Context,
        starter: ChatStarterVo,
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        stickersDao: StickersDao,
        chatMembersDao: ChatMembersDao,
        historyLoadingEventBus: HistoryLoadingEventBus,
        messageEventBus: MessageEventBus,
        notificationsPanelEventBus: NotificationsPanelEventBus,
        attachmentLoadEventBus: AttachmentLoadEventBus,
        userStateProvider: UserStateProvider,
        featureToggleManager: FeatureToggleManager,
        fileHelper: FileHelper,
        localeProvider: LocaleProvider,
        envelopeParser: EnvelopeParser,
        stackHandler: StackHandler,
        audioPlayer: AudioPlayer,
        attachmentLoadStarter: AttachmentLoadStarter,
        callUXNavigator: CallUXNavigator,
        audioPlayerAdapter: AudioPlayerAdapter,
        chatStarter: ChatStarter,
        attachmentFileSaver: AttachmentFileSaver,
        eventLinkAttachmentLoader: EventLinkAttachmentLoader,
        chatsSynchronizer: ChatsSynchronizer,
        statusMapper: StatusMapper,
        mentionMapper: MentionMapper,
        joinDeepLinkMapper: JoinDeepLinkMapper,
        messageStateInteractor: MessageStateInteractor,
        unreadChatsInteractor: UnreadChatsInteractor,
        connectionInteractor: ConnectionInteractor,
        resolveGapsInteractor: ResolveGapsInteractor,
        presencesInteractor: PresencesInteractor,
        pinMessageInteractor: PinMessageInteractor,
        uxCallStateInteractor: UXCallStateInteractor,
        getEventsInteractor: GetEventsInteractor,
        botXInteractor: BotXInteractor,
        sendMessageInteractor: SendMessageInteractor,
        eventEditInteractor: EventEditInteractor,
        catalogInteractor: CatalogInteractor,
        messageMarkReadInteractor: MessageMarkReadInteractor,
        messagesWithStickerInteractor: MessagesWithStickerInteractor,
        reloadEventInteractor: ReloadEventInteractor,
        stealthModeInteractor: StealthModeInteractor,
        callChatInteractor: GetOrRequestCallChatInteractor,
        createChatInteractor: CreateChatInteractor,
        forwardMessageInteractor: ForwardMessageInteractor,
        replyInteractor: ReplyInteractor,
        eventDeleteInteractor: EventDeleteInteractor,
        messageSoundInteractor: MessageSoundInteractor,
        positionInteractor: PositionInteractor,
        cleanUnreadMessagesAndBadgeInteractor: CleanUnreadMessagesAndBadgeInteractor,
        markdownInteractor: MarkdownInteractor,
        chatMentionsInteractor: ChatMentionsInteractor,
        chatBackgroundInteractor: ChatBackgroundInteractor,
        chatSettingsInteractor: ChatSettingsInteractor,
        botxCommandsInteractor: BotxCommandsInteractor,
        previewInteractor: PreviewInteractor,
        recentStickersInteractor: RecentStickersInteractor,
        userStickerPacksInteractor: UserStickerPacksInteractor,
        userPhoneListInteractor: UserPhoneListInteractor,
        typingEventSender: TypingEventSender,
        clickOnReplyInteractor: ClickOnReplyInteractor,
        chatSearchInteractor: ChatSearchInteractor,
        contactSaveInteractor: ContactSaveInteractor,
        joinDeepLinkInteractor: JoinDeepLinkInteractor,
        stickerSuggestsInteractor: StickerSuggestsInteractor,
        roomParticipantsInteractor: RoomParticipantsInteractor,
        activeRoomsData: ActiveRoomsData,
        botXStatusesDao: BotXStatusesDao,
        phoenixClientsManager: PhoenixClientsManager,
        subscribeThreadInteractor: SubscribeThreadInteractor,
        threadsInteractor: ThreadsInteractor,
        threadsMetaDao: ThreadsMetaDao,
        subscribeEventMetaInteractor: SubscribeEventMetaInteractor,
        chatDbToVoMapper: ChatDbToVoMapper,
        typingEventBus: TypingEventBus,
        typingData: TypingData,
        pinMessageChangedInteractor: PinMessageChangedInteractor,
    ): ChatViewModel {
        // The screenshot detector gets the fragment's own context through requireContext. The bot
        // command handler below gets the application context instead. Both share the same
        // SendMessageInteractor instance that the ViewModel receives.
        val screenshotDetector =
            ScreenshotDetector(
                fragment.requireContext(),
                sendMessageInteractor,
                chatsDao
            )
        // The bot command handler is built here rather than injected. It takes the CallUXNavigator
        // provided at the bottom of this module, so it shares that navigator, and the permissions
        // helper inside it, with the mention component.
        val botxHandler = BotxCommandsHandler(
            context = applicationContext,
            sendMessageInteractor = sendMessageInteractor,
            callUXNavigator = callUXNavigator,
            envelopeParser = envelopeParser,
            uxCallStateInteractor = uxCallStateInteractor,
            connectionInteractor = connectionInteractor
        )
        // The recorder gets the same AttachmentFileSaver instance that the ViewModel receives as
        // attachmentFileSaver.
        val audioRecorder = ThreeGppAudioRecorder(attachmentFileSaver)

        // The chat background is chosen by the user's connection type taken from the starter. It
        // is resolved before the ViewModel exists and stored in ChatBaseStyle as a fixed initial
        // value.
        val backgroundUrl = chatBackgroundInteractor.getBackgroundUrlByMyConnType(starter.myConnType)
        // One canStartCall reading drives both call menu flags set below, so the chat call items
        // and room call items start enabled or disabled together. Under the CTS limit set just
        // after, a CONNECTED status allows 1073741824 bytes (2^30, 1 GiB). Any other status allows
        // 25000000 bytes, about 23.8 MiB.
        val canStartCall = uxCallStateInteractor.canStartCall()

        // Attachment size limit in bytes, depending on the CTS connection state
        val maxFactSize = if (userStateProvider.getCtsStatus() == CtsStatus.CONNECTED) 1073741824L else 25000000L

        // The ViewModel is built inside the lambda given to the fragment's createViewModel
        // extension, together with the class token. The detector, bot handler, recorder and
        // snapshot values above are created before this call, whatever the extension then does
        // with the lambda.
        return fragment.createViewModel(ChatViewModel::class.java) {
            // The initial state fills several gaps in the starter. A null avatarHash falls back to
            // the chat id, so the avatar is still keyed on the chat, and a null inputText becomes
            // an empty string. isThread is true exactly when parentChatId is set, search starts
            // off and the badge starts at 0. The toolbar subtitle shows connecting when the
            // connection interactor reports no connection, and loading when history for this chat
            // id is being loaded. The message list starts as an empty CopyOnWriteArrayList, which
            // copies on every write, so readers iterate a stable snapshot while other threads add
            // messages.
            ChatViewModel(
                initialState = ChatState(
                    baseMeta = ChatBaseMeta(
                        chatId = starter.chatId,
                        parentChatId = starter.parentChatId,
                        parentIsActive = starter.parentIsActive,
                        chatType = starter.chatType,
                        membersType = starter.membersType,
                        myConnType = starter.myConnType,
                        isLeft = starter.isLeft,
                        isActive = starter.isActive,
                        amIAdmin = starter.amIAdmin,
                        name = starter.nameAvatarStarterMeta.name,
                        avatar = starter.nameAvatarStarterMeta.avatar,
                        avatarHash = starter.nameAvatarStarterMeta.avatarHash ?: starter.chatId,
                        avatarInitials = starter.nameAvatarStarterMeta.avatarInitials,
                        isNotificationEnabled = starter.isNotificationEnabled,
                        lastEventSyncId = starter.lastEventSyncId,
                        lastEventInsertedAt = starter.lastEventInsertedAt,
                        sortingSyncId = starter.sortingSyncId,
                        sortingInsertedAt = starter.sortingInsertedAt,
                        stealthEnabled = starter.stealthEnabled,
                        stealthBurnIn = starter.stealthBurnIn,
                        stealthExpireIn = starter.stealthExpireIn,
                        stealthDisableWeb = starter.stealthDisableWeb,
                        positionEventSyncId = starter.positionEventSyncId,
                        positionEventInsertedAt = starter.positionEventInsertedAt,
                        isTrustedCtsUsers = starter.isTrustedCtsUsers,
                        sharedHistory = starter.sharedHistory,
                        readPositionAt = starter.readPositionAt,
                        receivedPositionAt = starter.receivedPositionAt,
                        insertedAt = starter.insertedAt,
                        threadsEnabled = starter.threadsEnabled,
                    ),
                    baseStyle = ChatBaseStyle(
                        backgroundUrl = backgroundUrl
                    ),
                    toolbarState = ChatToolbarState(
                        type = ChatToolbarType.Chat,
                        toolbarTitleIcon = MembersTypeInteractor.getConnTypeIcon(
                            starter.chatType,
                            membersType = starter.membersType,
                            isTrustedCtsUsers = starter.isTrustedCtsUsers
                        ),
                        menuState = ChatMenuState(callItemsActive = canStartCall, roomCallItemsActive = canStartCall),
                        subtitle = ChatToolbarSubtitle(
                            connecting = !connectionInteractor.isConnected(),
                            loading = resolveGapsInteractor.isHistoryLoadingByChatId(starter.chatId),
                        ),
                        badgeCount = 0
                    ),
                    messagesState = ChatMessagesState(
                        initialSyncIdToScroll = starter.initialSyncIdToScroll,
                        messages = CopyOnWriteArrayList()
                    ),
                    inputState = ChatViewModel.createInputState(
                        chatType = starter.chatType,
                        isActive = starter.isActive,
                        parentIsActive = starter.parentIsActive,
                        isLeft = starter.isLeft,
                        amIAdmin = starter.amIAdmin,
                        isSearch = false,
                        inputText = starter.inputText ?: "",
                        mentions = starter.inputMentions,
                        isThread = starter.parentChatId != null,
                    ),
                    attachmentMaxSize = maxFactSize,
                ),
                historyLoadingEventBus = historyLoadingEventBus,
                messageEventBus = messageEventBus,
                attachmentLoadEventBus = attachmentLoadEventBus,
                unreadChatsInteractor = unreadChatsInteractor,
                audioPlayerProvider = audioPlayer,
                activeRoomsData = activeRoomsData,
                phoenixClientsManager = phoenixClientsManager,
                messageMenuStateMapper = MessageMenuStateMapper(pinMessageInteractor, featureToggleManager),
                emojiManager = EmojiManager.INSTANCE,
                chatsDao = chatsDao,
                messagesDao = messagesDao,
                attachmentsDao = attachmentsDao,
                stickersDao = stickersDao,
                chatMembersDao = chatMembersDao,
                notificationsPanelEventBus = notificationsPanelEventBus,
                userStateProvider = userStateProvider,
                featureToggleManager = featureToggleManager,
                fileHelper = fileHelper,
                localeProvider = localeProvider,
                envelopeParser = envelopeParser,
                stackHandler = stackHandler,
                attachmentLoadStarter = attachmentLoadStarter,
                audioPlayerAdapter = audioPlayerAdapter,
                chatStarter = chatStarter,
                attachmentFileSaver = attachmentFileSaver,
                eventLinkAttachmentLoader = eventLinkAttachmentLoader,
                chatsSynchronizer = chatsSynchronizer,
                statusMapper = statusMapper,
                mentionMapper = mentionMapper,
                joinDeepLinkMapper = joinDeepLinkMapper,
                messageStateInteractor = messageStateInteractor,
                connectionInteractor = connectionInteractor,
                resolveGapsInteractor = resolveGapsInteractor,
                presencesInteractor = presencesInteractor,
                pinMessageInteractor = pinMessageInteractor,
                uxCallStateInteractor = uxCallStateInteractor,
                getEventsInteractor = getEventsInteractor,
                botXInteractor = botXInteractor,
                sendMessageInteractor = sendMessageInteractor,
                eventEditInteractor = eventEditInteractor,
                catalogInteractor = catalogInteractor,
                messageMarkReadInteractor = messageMarkReadInteractor,
                messagesWithStickerInteractor = messagesWithStickerInteractor,
                reloadEventInteractor = reloadEventInteractor,
                stealthModeInteractor = stealthModeInteractor,
                callChatInteractor = callChatInteractor,
                createChatInteractor = createChatInteractor,
                forwardMessageInteractor = forwardMessageInteractor,
                replyInteractor = replyInteractor,
                eventDeleteInteractor = eventDeleteInteractor,
                messageSoundInteractor = messageSoundInteractor,
                positionInteractor = positionInteractor,
                cleanUnreadMessagesAndBadgeInteractor = cleanUnreadMessagesAndBadgeInteractor,
                markdownInteractor = markdownInteractor,
                chatMentionsInteractor = chatMentionsInteractor,
                chatSettingsInteractor = chatSettingsInteractor,
                botxCommandsInteractor = botxCommandsInteractor,
                previewInteractor = previewInteractor,
                recentStickersInteractor = recentStickersInteractor,
                userStickerPacksInteractor = userStickerPacksInteractor,
                userPhoneListInteractor = userPhoneListInteractor,
                typingEventSender = typingEventSender,
                clickOnReplyInteractor = clickOnReplyInteractor,
                chatSearchInteractor = chatSearchInteractor,
                contactSaveInteractor = contactSaveInteractor,
                joinDeepLinkInteractor = joinDeepLinkInteractor,
                stickerSuggestsInteractor = stickerSuggestsInteractor,
                screenshotDetector = screenshotDetector,
                botxCommandsHandler = botxHandler,
                audioRecorder = audioRecorder,
                roomParticipantsInteractor = roomParticipantsInteractor,
                botXStatusesDao = botXStatusesDao,
                subscribeThreadInteractor = subscribeThreadInteractor,
                threadsInteractor = threadsInteractor,
                threadsMetaDao = threadsMetaDao,
                subscribeEventMetaInteractor = subscribeEventMetaInteractor,
                chatDbToVoMapper = chatDbToVoMapper,
                typingEventBus = typingEventBus,
                typingData = typingData,
                pinMessageChangedInteractor = pinMessageChangedInteractor,
            )
        }
    }

    /**
     * Assembles one picker for each source: image gallery, image camera, video gallery, video
     * camera, document, contact and location. Each picker receives the hosting activity and the
     * fragment, and ContactPicker receives the fragment twice because it fills two of its
     * parameters. The chat id goes last, which binds every pick made through this AttachmentPicker
     * to the starter's chat. All seven requireActivity calls return the same activity and throw if
     * the fragment is detached.
     */
    @Provides
    @FragmentScope
    internal fun attachmentPicker(
        starter: ChatStarterVo,
        fileHelper: FileHelper
    ): AttachmentPicker {
        return AttachmentPicker(
            fileHelper,
            ImageGalleryPicker(fragment.requireActivity(), fragment),
            ImageCameraPicker(fragment.requireActivity(), fragment),
            VideoGalleryPicker(fragment.requireActivity(), fragment),
            VideoCameraPicker(fragment.requireActivity(), fragment),
            DocumentPicker(fragment.requireActivity(), fragment),
            ContactPicker(fragment.requireActivity(), fragment, fragment),
            LocationPicker(fragment.requireActivity(), fragment),
            starter.chatId
        )
    }

    /**
     * Hands AttachmentOpenHelper five open interactors, in this list order: image, video,
     * document, location, link. Contacts are not in this list; ContactSaveInteractor reaches the
     * ViewModel directly from provideViewModel. The location interactor is the only one built with
     * the activity rather than a context. The document interactor is the only one given navigation
     * objects, the GlobalCiceroneHolder and AppScreens.
     */
    @Provides
    @FragmentScope
    fun attachmentOpenHelper(
        settingsInteractor: SettingsInteractor,
        globalCiceroneHolder: GlobalCiceroneHolder,
        appScreens: AppScreens,
    ): AttachmentOpenHelper {
        // The InternalViewerSettingsInteractor is created on the spot around the injected
        // SettingsInteractor rather than injected itself. That instance is therefore owned by this
        // DocumentOpenInteractor alone.
        return AttachmentOpenHelper(
            listOf<AttachmentOpenInteractor>(
                ImageOpenInteractor(fragment.requireContext()),
                VideoOpenInteractor(fragment.requireContext()),
                DocumentOpenInteractor(
                    fragment.requireContext(),
                    globalCiceroneHolder,
                    appScreens,
                    internalViewerSettingsInteractor = InternalViewerSettingsInteractor(settingsInteractor),
                ),
                LocationOpenInteractor(fragment.requireActivity()),
                LinkOpenInteractor(fragment.requireContext())
            )
        )
    }

    /**
     * Reads the ChatStarterVo that the launching code put into the fragment arguments under the
     * key extra_chat_starter. Because of FragmentScope it is parsed once per component, and every
     * chat-bound provider here then reuses that one object.
     */
    @Provides
    @FragmentScope
    fun starter(): ChatStarterVo {
        // S_V2 is API 32, so the typed getParcelable(String, Class) overload is used only from API
        // 33, where it first exists. Older releases fall back to the untyped overload, whose
        // deprecation warning is suppressed.
        val chatStarterVo: ChatStarterVo? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            fragment.arguments?.getParcelable("extra_chat_starter", ChatStarterVo::class.java)
        } else {
            @Suppress("DEPRECATION")
            fragment.arguments?.getParcelable("extra_chat_starter")
        }

        // A missing arguments bundle, a missing key or an object of another type all yield null.
        // checkNotNull then throws IllegalStateException with "Wrong chat starter", so graph
        // creation fails at once instead of spreading a null starter.
        return checkNotNull(chatStarterVo) { "Wrong chat starter" }
    }

    /**
     * Built from the activity and the fragment. Under FragmentScope this single instance is also
     * the one injected into callUXNavigator below.
     */
    @Provides
    @FragmentScope
    internal fun permissionsHelper() = PermissionsHelper(fragment.requireActivity(), fragment)

    /**
     * Builds MentionMenuStateMapper and UpdateChatInteractor inline from the DAOs and the Phoenix
     * event sender, so those instances belong to this component alone. The chat id and type come
     * from the shared starter, and the fragment serves as the mention view. The call navigator
     * from this module is passed under the name voexCallNavigator. The same ChatsDao and
     * ChatMembersDao appear twice here: once inside the inline objects and once given to the
     * component directly.
     */
    @Provides
    @FragmentScope
    internal fun mentionComponent(
        starter: ChatStarterVo,
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        phoenixEventSender: PhoenixEventSender,
        chatMembersDao: ChatMembersDao,
        chatStarter: ChatStarter,
        createChatInteractor: CreateChatInteractor,
        chatDescriptionDao: ChatDescriptionDao,
        callUXNavigator: CallUXNavigator,
    ): MentionComponent = MentionComponent(
        chatId = starter.chatId,
        chatType = starter.chatType,
        mentionMenuStateMapper = MentionMenuStateMapper(
            chatMembersDao = chatMembersDao,
        ),
        updateChatInteractor = UpdateChatInteractor(
            phoenixEventSender = phoenixEventSender,
            chatsDao = chatsDao,
            chatMembersDao = chatMembersDao,
            chatDescriptionDao = chatDescriptionDao,
        ),
        createChatInteractor = createChatInteractor,
        chatStarter = chatStarter,
        userStateProvider = userStateProvider,
        voexCallNavigator = callUXNavigator,
        mentionView = fragment,
        chatMembersDao = chatMembersDao,
        chatsDao = chatsDao,
    )

    /**
     * The voice view holder takes the fragment's context through requireContext, together with the
     * injected vibration service.
     */
    @Provides
    @FragmentScope
    internal fun chatVoiceViewHolder(
        vibrationService: VibrationService,
    ): ChatVoiceViewHolder = ChatVoiceViewHolder(fragment.requireContext(), vibrationService)

    /**
     * The call plate is bound to the starter's chat id. It receives the same injected types for
     * active rooms, call state and chat members that the ViewModel and call navigator also use.
     * Its context comes from requireContext, so it must be provided while the fragment is
     * attached.
     */
    @Provides
    @FragmentScope
    internal fun callPlateComponent(
        starter: ChatStarterVo,
        callUXCallNavigator: CallUXNavigator,
        chatMembersDao: ChatMembersDao,
        uxCallStateInteractor: UXCallStateInteractor,
        roomParticipantsData: RoomParticipantsData,
        chatsDao: ChatsDao,
        activeRoomsData: ActiveRoomsData,
    ): CallPlateComponent = CallPlateComponent(
        context = fragment.requireContext(),
        navigator = callUXCallNavigator,
        chatMembersDao = chatMembersDao,
        uxCallStateInteractor = uxCallStateInteractor,
        roomParticipantsData = roomParticipantsData,
        chatsDao = chatsDao,
        chatId = starter.chatId,
        activeRoomsData = activeRoomsData,
    )

    /**
     * The fragment acts as the navigator's view. The navigator gets parentFragmentManager, the
     * manager that holds ChatFragment, rather than the fragment's child manager;
     * parentFragmentManager throws IllegalStateException when the fragment is not tied to any
     * manager. The permissionsHelper injected here is the scoped instance from
     * permissionsHelper(). This one navigator instance also reaches the mention component and the
     * bot command handler.
     */
    @Provides
    @FragmentScope
    internal fun callUXNavigator(
        voExCallStarter: VoExCallStarter,
        roomController: RoomController,
        preferencesHelper: PreferencesHelper,
        permissionsHelper: PermissionsHelper,
        uxCallStateInteractor: UXCallStateInteractor,
        activeRoomsData: ActiveRoomsData,
    ): CallUXNavigator = CallUXNavigator(
        context = fragment.requireContext(),
        view = fragment,
        fragmentManager = fragment.parentFragmentManager,
        permissionsHelper = permissionsHelper,
        voExCallStarter = voExCallStarter,
        roomController = roomController,
        activeRoomsData = activeRoomsData,
        preferencesHelper = preferencesHelper,
        uxCallStateInteractor = uxCallStateInteractor,
    )
}
