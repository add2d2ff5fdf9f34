/*
 * Builds a ChatViewModel for the dependency-injection graph by handing 79 dependencies to
 * ChatModule.provideViewModel. The constructor stores one javax.inject.Provider per dependency
 * plus the module instance, and the static create only forwards to that constructor. Each call to
 * get() asks every provider for its value in a fixed order and passes the results to the static
 * provideViewModel. That method calls the module method and rejects a null result. Apart from the
 * stored providers nothing is shared between calls, and the same slot order runs through the
 * constructor, create, get and both provideViewModel signatures.
 */
package ru.fenmevio.express.ui.screens.chat;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.BotXStatusesDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.TypingData;
import ru.fenmevio.express.data.repository.TypingEventBus;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.handlers.StackHandler;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.attachments.PreviewInteractor;
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor;
import ru.fenmevio.express.domain.interactors.botx.BotXInteractor;
import ru.fenmevio.express.domain.interactors.botx.BotxCommandsInteractor;
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor;
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryLoadingEventBus;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer;
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.event.SubscribeEventMetaInteractor;
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor;
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor;
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor;
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader;
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor;
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor;
import ru.fenmevio.express.domain.interactors.message.MessageSoundInteractor;
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor;
import ru.fenmevio.express.domain.interactors.message.PinMessageInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.interactors.reply.ClickOnReplyInteractor;
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor;
import ru.fenmevio.express.domain.interactors.resource_by_type.ChatBackgroundInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor;
import ru.fenmevio.express.domain.interactors.stickers.RecentStickersInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerSuggestsInteractor;
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor;
import ru.fenmevio.express.domain.interactors.typing.TypingEventSender;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.UserPhoneListInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain.mappers.MentionMapper;
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.stickers.data.dao.StickersDao;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;
import ru.fenmevio.express.ui.screens.chat.domain.ChatStarterVo;
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper;
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor;
import ru.fenmevio.express.utils.media.AudioPlayer;
import ru.fenmevio.express.utils.media.AudioPlayerAdapter;

/**
 * Implements Dagger's Factory<ChatViewModel>, so callers can treat it as a source of view models.
 * The ScopeMetadata annotation records the fragment scope name for Dagger's tooling, but nothing
 * in this class caches: every get() builds a new ChatViewModel through the module, and any reuse
 * within one fragment has to come from whatever holds this factory. The empty QualifierMetadata
 * means the binding carries no qualifier, so it is requested as a plain ChatViewModel.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ProvideViewModelFactory implements Factory<ChatViewModel> {
  /**
   * The module instance whose provideViewModel builds the view model. It is the receiver of that
   * call rather than an argument, so it sits outside the 79 dependency slots. If it is null the
   * constructor still accepts it, and the failure shows up as a NullPointerException on the first
   * get().
   */
  public final ChatModule module;

  /**
   * Slot 1 of 79. Every field below is public and final, assigned once in the constructor and
   * listed in the same order as the parameters of the module method, which makes the field list a
   * quick map of that call.
   */
  public final Provider<Context> contextProvider;

  /**
   * Slot 2, distinct from chatStarterProvider in slot 22: one yields a ChatStarterVo, the other a
   * ChatStarter. Because the two types differ, swapping them anywhere fails to compile rather than
   * passing the wrong object.
   */
  public final Provider<ChatStarterVo> chatStarterVoProvider;

  /**
   * Slots 3 to 7 hold five DAO providers in a row: chats, messages, attachments, stickers and chat
   * members. Two more DAOs sit far later, BotXStatusesDao in slot 70 and ThreadsMetaDao in slot
   * 74, so the DAOs do not form one block.
   */
  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<StickersDao> stickersDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  /**
   * Slots 8 to 11 are four event-bus providers. TypingEventBus is not among them and comes late,
   * in slot 77.
   */
  public final Provider<HistoryLoadingEventBus> historyLoadingEventBusProvider;

  public final Provider<MessageEventBus> messageEventBusProvider;

  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public final Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

  /**
   * Slot 12. The field name carries only one Provider even though it wraps another: it is a
   * Provider<UserStateProvider>, so userStateProvider.get() in get() returns the UserStateProvider
   * itself. The parameter of the same name in the static provideViewModel is that resolved object,
   * not a javax Provider.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  /**
   * Slot 14. AttachmentFileSaver, which comes from the same core_file_storage utils package, is a
   * separate dependency in slot 23.
   */
  public final Provider<FileHelper> fileHelperProvider;

  /**
   * Slot 15, named the same way as slot 12: a Provider<LocaleProvider>, whose get() hands over the
   * LocaleProvider that the module receives.
   */
  public final Provider<LocaleProvider> localeProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<StackHandler> stackHandlerProvider;

  /**
   * Slot 18. AudioPlayerAdapter is a separate dependency three slots later, in slot 21, and each
   * is resolved on its own.
   */
  public final Provider<AudioPlayer> audioPlayerProvider;

  /**
   * Slot 19, not to be confused with attachmentLoadEventBusProvider in slot 11. The names start
   * the same, but the types differ.
   */
  public final Provider<AttachmentLoadStarter> attachmentLoadStarterProvider;

  /**
   * Slot 20. Other call-related names are spread out rather than grouped: UXCallStateInteractor is
   * slot 35 and GetOrRequestCallChatInteractor is slot 45.
   */
  public final Provider<CallUXNavigator> callUXNavigatorProvider;

  public final Provider<AudioPlayerAdapter> audioPlayerAdapterProvider;

  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public final Provider<EventLinkAttachmentLoader> eventLinkAttachmentLoaderProvider;

  public final Provider<ChatsSynchronizer> chatsSynchronizerProvider;

  /**
   * Slots 26 to 28 are three mapper providers. ChatDbToVoMapper is the fourth mapper and sits in
   * slot 76.
   */
  public final Provider<StatusMapper> statusMapperProvider;

  public final Provider<MentionMapper> mentionMapperProvider;

  /**
   * Slot 28. The matching JoinDeepLinkInteractor is far away in slot 66, so adding or removing a
   * slot between them shifts the position of every later dependency in every argument list.
   */
  public final Provider<JoinDeepLinkMapper> joinDeepLinkMapperProvider;

  /**
   * Slot 29. Together with slots 2 and 28, it is one of the three dependencies imported from this
   * screen's own domain package.
   */
  public final Provider<MessageStateInteractor> messageStateInteractorProvider;

  public final Provider<UnreadChatsInteractor> unreadChatsInteractorProvider;

  /**
   * Slot 31, resolved like the rest on every get(); this class does not watch or react to its
   * value after handing it to the module.
   */
  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<ResolveGapsInteractor> resolveGapsInteractorProvider;

  public final Provider<PresencesInteractor> presencesInteractorProvider;

  /**
   * Slot 34. PinMessageChangedInteractor is a different type and comes last, in slot 79.
   */
  public final Provider<PinMessageInteractor> pinMessageInteractorProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  public final Provider<GetEventsInteractor> getEventsInteractorProvider;

  /**
   * Slot 37, spelled botX with a capital X. botxCommandsInteractorProvider in slot 57 uses a
   * lower-case x, and botXStatusesDaoProvider in slot 70 uses a capital one, so searches for these
   * names must respect case.
   */
  public final Provider<BotXInteractor> botXInteractorProvider;

  public final Provider<SendMessageInteractor> sendMessageInteractorProvider;

  public final Provider<EventEditInteractor> eventEditInteractorProvider;

  public final Provider<CatalogInteractor> catalogInteractorProvider;

  public final Provider<MessageMarkReadInteractor> messageMarkReadInteractorProvider;

  /**
   * Slot 42. The sticker-related dependencies are scattered: StickersDao is slot 6,
   * RecentStickersInteractor 59, UserStickerPacksInteractor 60 and StickerSuggestsInteractor 67.
   */
  public final Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider;

  public final Provider<ReloadEventInteractor> reloadEventInteractorProvider;

  public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

  public final Provider<GetOrRequestCallChatInteractor> getOrRequestCallChatInteractorProvider;

  public final Provider<CreateChatInteractor> createChatInteractorProvider;

  public final Provider<ForwardMessageInteractor> forwardMessageInteractorProvider;

  /**
   * Slot 48. ClickOnReplyInteractor is a separate type in slot 63.
   */
  public final Provider<ReplyInteractor> replyInteractorProvider;

  public final Provider<EventDeleteInteractor> eventDeleteInteractorProvider;

  public final Provider<MessageSoundInteractor> messageSoundInteractorProvider;

  public final Provider<PositionInteractor> positionInteractorProvider;

  public final Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider;

  /**
   * Slot 53, the only dependency imported from the core_markdown module.
   */
  public final Provider<MarkdownInteractor> markdownInteractorProvider;

  public final Provider<ChatMentionsInteractor> chatMentionsInteractorProvider;

  public final Provider<ChatBackgroundInteractor> chatBackgroundInteractorProvider;

  public final Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

  public final Provider<BotxCommandsInteractor> botxCommandsInteractorProvider;

  public final Provider<PreviewInteractor> previewInteractorProvider;

  public final Provider<RecentStickersInteractor> recentStickersInteractorProvider;

  public final Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider;

  public final Provider<UserPhoneListInteractor> userPhoneListInteractorProvider;

  /**
   * Slot 62. The other typing-related dependencies, TypingEventBus and TypingData, are slots 77
   * and 78.
   */
  public final Provider<TypingEventSender> typingEventSenderProvider;

  public final Provider<ClickOnReplyInteractor> clickOnReplyInteractorProvider;

  public final Provider<ChatSearchInteractor> chatSearchInteractorProvider;

  public final Provider<ContactSaveInteractor> contactSaveInteractorProvider;

  public final Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

  public final Provider<StickerSuggestsInteractor> stickerSuggestsInteractorProvider;

  /**
   * Slot 68. The next slot, ActiveRoomsData in 69, comes from the data repository package, as do
   * TypingEventBus and TypingData.
   */
  public final Provider<RoomParticipantsInteractor> roomParticipantsInteractorProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public final Provider<BotXStatusesDao> botXStatusesDaoProvider;

  /**
   * Slot 71, the only dependency imported from the services package.
   */
  public final Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

  /**
   * Slot 72. SubscribeEventMetaInteractor is a separate type in slot 75, with ThreadsInteractor
   * and ThreadsMetaDao between them.
   */
  public final Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider;

  public final Provider<ThreadsInteractor> threadsInteractorProvider;

  public final Provider<ThreadsMetaDao> threadsMetaDaoProvider;

  public final Provider<SubscribeEventMetaInteractor> subscribeEventMetaInteractorProvider;

  public final Provider<ChatDbToVoMapper> chatDbToVoMapperProvider;

  public final Provider<TypingEventBus> typingEventBusProvider;

  public final Provider<TypingData> typingDataProvider;

  /**
   * Slot 79, the last argument everywhere. A dependency appended after it must be added in the
   * same position to the field list, the constructor and create signatures, the forwarding call in
   * create, the chain of calls in get(), and the static provideViewModel with its module call.
   */
  public final Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider;

  public ChatModule_ProvideViewModelFactory(ChatModule module, Provider<Context> contextProvider,
      Provider<ChatStarterVo> chatStarterVoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<StickersDao> stickersDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<HistoryLoadingEventBus> historyLoadingEventBusProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<FileHelper> fileHelperProvider, Provider<LocaleProvider> localeProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<StackHandler> stackHandlerProvider, Provider<AudioPlayer> audioPlayerProvider,
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<CallUXNavigator> callUXNavigatorProvider,
      Provider<AudioPlayerAdapter> audioPlayerAdapterProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<EventLinkAttachmentLoader> eventLinkAttachmentLoaderProvider,
      Provider<ChatsSynchronizer> chatsSynchronizerProvider,
      Provider<StatusMapper> statusMapperProvider, Provider<MentionMapper> mentionMapperProvider,
      Provider<JoinDeepLinkMapper> joinDeepLinkMapperProvider,
      Provider<MessageStateInteractor> messageStateInteractorProvider,
      Provider<UnreadChatsInteractor> unreadChatsInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ResolveGapsInteractor> resolveGapsInteractorProvider,
      Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<PinMessageInteractor> pinMessageInteractorProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<GetEventsInteractor> getEventsInteractorProvider,
      Provider<BotXInteractor> botXInteractorProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<EventEditInteractor> eventEditInteractorProvider,
      Provider<CatalogInteractor> catalogInteractorProvider,
      Provider<MessageMarkReadInteractor> messageMarkReadInteractorProvider,
      Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider,
      Provider<ReloadEventInteractor> reloadEventInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<GetOrRequestCallChatInteractor> getOrRequestCallChatInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<ForwardMessageInteractor> forwardMessageInteractorProvider,
      Provider<ReplyInteractor> replyInteractorProvider,
      Provider<EventDeleteInteractor> eventDeleteInteractorProvider,
      Provider<MessageSoundInteractor> messageSoundInteractorProvider,
      Provider<PositionInteractor> positionInteractorProvider,
      Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<ChatMentionsInteractor> chatMentionsInteractorProvider,
      Provider<ChatBackgroundInteractor> chatBackgroundInteractorProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<BotxCommandsInteractor> botxCommandsInteractorProvider,
      Provider<PreviewInteractor> previewInteractorProvider,
      Provider<RecentStickersInteractor> recentStickersInteractorProvider,
      Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider,
      Provider<UserPhoneListInteractor> userPhoneListInteractorProvider,
      Provider<TypingEventSender> typingEventSenderProvider,
      Provider<ClickOnReplyInteractor> clickOnReplyInteractorProvider,
      Provider<ChatSearchInteractor> chatSearchInteractorProvider,
      Provider<ContactSaveInteractor> contactSaveInteractorProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<StickerSuggestsInteractor> stickerSuggestsInteractorProvider,
      Provider<RoomParticipantsInteractor> roomParticipantsInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<BotXStatusesDao> botXStatusesDaoProvider,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider,
      Provider<ThreadsMetaDao> threadsMetaDaoProvider,
      Provider<SubscribeEventMetaInteractor> subscribeEventMetaInteractorProvider,
      Provider<ChatDbToVoMapper> chatDbToVoMapperProvider,
      Provider<TypingEventBus> typingEventBusProvider, Provider<TypingData> typingDataProvider,
      Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider) {
    // Stores each argument unchanged in the field of the same name, in parameter order. There are
    // no null checks here, so a null provider is kept and only fails when get() dereferences it.
    // The constructor resolves nothing: no provider's get() runs until the factory's own get() is
    // called, so building the factory has no effect on the dependencies.
    this.module = module;
    this.contextProvider = contextProvider;
    this.chatStarterVoProvider = chatStarterVoProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.stickersDaoProvider = stickersDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.historyLoadingEventBusProvider = historyLoadingEventBusProvider;
    this.messageEventBusProvider = messageEventBusProvider;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
    this.attachmentLoadEventBusProvider = attachmentLoadEventBusProvider;
    this.userStateProvider = userStateProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.localeProvider = localeProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.stackHandlerProvider = stackHandlerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.attachmentLoadStarterProvider = attachmentLoadStarterProvider;
    this.callUXNavigatorProvider = callUXNavigatorProvider;
    this.audioPlayerAdapterProvider = audioPlayerAdapterProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.eventLinkAttachmentLoaderProvider = eventLinkAttachmentLoaderProvider;
    this.chatsSynchronizerProvider = chatsSynchronizerProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.mentionMapperProvider = mentionMapperProvider;
    this.joinDeepLinkMapperProvider = joinDeepLinkMapperProvider;
    this.messageStateInteractorProvider = messageStateInteractorProvider;
    this.unreadChatsInteractorProvider = unreadChatsInteractorProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.resolveGapsInteractorProvider = resolveGapsInteractorProvider;
    this.presencesInteractorProvider = presencesInteractorProvider;
    this.pinMessageInteractorProvider = pinMessageInteractorProvider;
    this.uxCallStateInteractorProvider = uxCallStateInteractorProvider;
    this.getEventsInteractorProvider = getEventsInteractorProvider;
    this.botXInteractorProvider = botXInteractorProvider;
    this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    this.eventEditInteractorProvider = eventEditInteractorProvider;
    this.catalogInteractorProvider = catalogInteractorProvider;
    this.messageMarkReadInteractorProvider = messageMarkReadInteractorProvider;
    this.messagesWithStickerInteractorProvider = messagesWithStickerInteractorProvider;
    this.reloadEventInteractorProvider = reloadEventInteractorProvider;
    this.stealthModeInteractorProvider = stealthModeInteractorProvider;
    this.getOrRequestCallChatInteractorProvider = getOrRequestCallChatInteractorProvider;
    this.createChatInteractorProvider = createChatInteractorProvider;
    this.forwardMessageInteractorProvider = forwardMessageInteractorProvider;
    this.replyInteractorProvider = replyInteractorProvider;
    this.eventDeleteInteractorProvider = eventDeleteInteractorProvider;
    this.messageSoundInteractorProvider = messageSoundInteractorProvider;
    this.positionInteractorProvider = positionInteractorProvider;
    this.cleanUnreadMessagesAndBadgeInteractorProvider = cleanUnreadMessagesAndBadgeInteractorProvider;
    this.markdownInteractorProvider = markdownInteractorProvider;
    this.chatMentionsInteractorProvider = chatMentionsInteractorProvider;
    this.chatBackgroundInteractorProvider = chatBackgroundInteractorProvider;
    this.chatSettingsInteractorProvider = chatSettingsInteractorProvider;
    this.botxCommandsInteractorProvider = botxCommandsInteractorProvider;
    this.previewInteractorProvider = previewInteractorProvider;
    this.recentStickersInteractorProvider = recentStickersInteractorProvider;
    this.userStickerPacksInteractorProvider = userStickerPacksInteractorProvider;
    this.userPhoneListInteractorProvider = userPhoneListInteractorProvider;
    this.typingEventSenderProvider = typingEventSenderProvider;
    this.clickOnReplyInteractorProvider = clickOnReplyInteractorProvider;
    this.chatSearchInteractorProvider = chatSearchInteractorProvider;
    this.contactSaveInteractorProvider = contactSaveInteractorProvider;
    this.joinDeepLinkInteractorProvider = joinDeepLinkInteractorProvider;
    this.stickerSuggestsInteractorProvider = stickerSuggestsInteractorProvider;
    this.roomParticipantsInteractorProvider = roomParticipantsInteractorProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
    this.botXStatusesDaoProvider = botXStatusesDaoProvider;
    this.phoenixClientsManagerProvider = phoenixClientsManagerProvider;
    this.subscribeThreadInteractorProvider = subscribeThreadInteractorProvider;
    this.threadsInteractorProvider = threadsInteractorProvider;
    this.threadsMetaDaoProvider = threadsMetaDaoProvider;
    this.subscribeEventMetaInteractorProvider = subscribeEventMetaInteractorProvider;
    this.chatDbToVoMapperProvider = chatDbToVoMapperProvider;
    this.typingEventBusProvider = typingEventBusProvider;
    this.typingDataProvider = typingDataProvider;
    // Last of the 80 assignments. Once it runs every field is set and, being final, stays fixed
    // for the life of the factory, so the same providers serve every later get().
    this.pinMessageChangedInteractorProvider = pinMessageChangedInteractorProvider;
  }

  /**
   * Each call produces a separate ChatViewModel from the module, and this class reuses nothing
   * from an earlier call. A provider may still return a shared object, but that is decided by its
   * own binding.
   */
  @Override
  public ChatViewModel get() {
    // Java evaluates arguments left to right, so the 79 providers are asked in slot order, each
    // exactly once per call, from contextProvider.get() through
    // pinMessageChangedInteractorProvider.get(). If one of them throws, the providers after it are
    // not called, provideViewModel never runs, and the exception reaches the caller unchanged.
    return provideViewModel(module, contextProvider.get(), chatStarterVoProvider.get(), chatsDaoProvider.get(), messagesDaoProvider.get(), attachmentsDaoProvider.get(), stickersDaoProvider.get(), chatMembersDaoProvider.get(), historyLoadingEventBusProvider.get(), messageEventBusProvider.get(), notificationsPanelEventBusProvider.get(), attachmentLoadEventBusProvider.get(), userStateProvider.get(), featureToggleManagerProvider.get(), fileHelperProvider.get(), localeProvider.get(), envelopeParserProvider.get(), stackHandlerProvider.get(), audioPlayerProvider.get(), attachmentLoadStarterProvider.get(), callUXNavigatorProvider.get(), audioPlayerAdapterProvider.get(), chatStarterProvider.get(), attachmentFileSaverProvider.get(), eventLinkAttachmentLoaderProvider.get(), chatsSynchronizerProvider.get(), statusMapperProvider.get(), mentionMapperProvider.get(), joinDeepLinkMapperProvider.get(), messageStateInteractorProvider.get(), unreadChatsInteractorProvider.get(), connectionInteractorProvider.get(), resolveGapsInteractorProvider.get(), presencesInteractorProvider.get(), pinMessageInteractorProvider.get(), uxCallStateInteractorProvider.get(), getEventsInteractorProvider.get(), botXInteractorProvider.get(), sendMessageInteractorProvider.get(), eventEditInteractorProvider.get(), catalogInteractorProvider.get(), messageMarkReadInteractorProvider.get(), messagesWithStickerInteractorProvider.get(), reloadEventInteractorProvider.get(), stealthModeInteractorProvider.get(), getOrRequestCallChatInteractorProvider.get(), createChatInteractorProvider.get(), forwardMessageInteractorProvider.get(), replyInteractorProvider.get(), eventDeleteInteractorProvider.get(), messageSoundInteractorProvider.get(), positionInteractorProvider.get(), cleanUnreadMessagesAndBadgeInteractorProvider.get(), markdownInteractorProvider.get(), chatMentionsInteractorProvider.get(), chatBackgroundInteractorProvider.get(), chatSettingsInteractorProvider.get(), botxCommandsInteractorProvider.get(), previewInteractorProvider.get(), recentStickersInteractorProvider.get(), userStickerPacksInteractorProvider.get(), userPhoneListInteractorProvider.get(), typingEventSenderProvider.get(), clickOnReplyInteractorProvider.get(), chatSearchInteractorProvider.get(), contactSaveInteractorProvider.get(), joinDeepLinkInteractorProvider.get(), stickerSuggestsInteractorProvider.get(), roomParticipantsInteractorProvider.get(), activeRoomsDataProvider.get(), botXStatusesDaoProvider.get(), phoenixClientsManagerProvider.get(), subscribeThreadInteractorProvider.get(), threadsInteractorProvider.get(), threadsMetaDaoProvider.get(), subscribeEventMetaInteractorProvider.get(), chatDbToVoMapperProvider.get(), typingEventBusProvider.get(), typingDataProvider.get(), pinMessageChangedInteractorProvider.get());
  }

  /**
   * Static way to build the factory with the same parameters as the constructor. It adds no checks
   * or defaults, so on null or bad input it behaves exactly like the constructor.
   */
  public static ChatModule_ProvideViewModelFactory create(ChatModule module,
      Provider<Context> contextProvider, Provider<ChatStarterVo> chatStarterVoProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<StickersDao> stickersDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<HistoryLoadingEventBus> historyLoadingEventBusProvider,
      Provider<MessageEventBus> messageEventBusProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<FileHelper> fileHelperProvider, Provider<LocaleProvider> localeProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<StackHandler> stackHandlerProvider, Provider<AudioPlayer> audioPlayerProvider,
      Provider<AttachmentLoadStarter> attachmentLoadStarterProvider,
      Provider<CallUXNavigator> callUXNavigatorProvider,
      Provider<AudioPlayerAdapter> audioPlayerAdapterProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<EventLinkAttachmentLoader> eventLinkAttachmentLoaderProvider,
      Provider<ChatsSynchronizer> chatsSynchronizerProvider,
      Provider<StatusMapper> statusMapperProvider, Provider<MentionMapper> mentionMapperProvider,
      Provider<JoinDeepLinkMapper> joinDeepLinkMapperProvider,
      Provider<MessageStateInteractor> messageStateInteractorProvider,
      Provider<UnreadChatsInteractor> unreadChatsInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ResolveGapsInteractor> resolveGapsInteractorProvider,
      Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<PinMessageInteractor> pinMessageInteractorProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider,
      Provider<GetEventsInteractor> getEventsInteractorProvider,
      Provider<BotXInteractor> botXInteractorProvider,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<EventEditInteractor> eventEditInteractorProvider,
      Provider<CatalogInteractor> catalogInteractorProvider,
      Provider<MessageMarkReadInteractor> messageMarkReadInteractorProvider,
      Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider,
      Provider<ReloadEventInteractor> reloadEventInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<GetOrRequestCallChatInteractor> getOrRequestCallChatInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<ForwardMessageInteractor> forwardMessageInteractorProvider,
      Provider<ReplyInteractor> replyInteractorProvider,
      Provider<EventDeleteInteractor> eventDeleteInteractorProvider,
      Provider<MessageSoundInteractor> messageSoundInteractorProvider,
      Provider<PositionInteractor> positionInteractorProvider,
      Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<ChatMentionsInteractor> chatMentionsInteractorProvider,
      Provider<ChatBackgroundInteractor> chatBackgroundInteractorProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<BotxCommandsInteractor> botxCommandsInteractorProvider,
      Provider<PreviewInteractor> previewInteractorProvider,
      Provider<RecentStickersInteractor> recentStickersInteractorProvider,
      Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider,
      Provider<UserPhoneListInteractor> userPhoneListInteractorProvider,
      Provider<TypingEventSender> typingEventSenderProvider,
      Provider<ClickOnReplyInteractor> clickOnReplyInteractorProvider,
      Provider<ChatSearchInteractor> chatSearchInteractorProvider,
      Provider<ContactSaveInteractor> contactSaveInteractorProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<StickerSuggestsInteractor> stickerSuggestsInteractorProvider,
      Provider<RoomParticipantsInteractor> roomParticipantsInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<BotXStatusesDao> botXStatusesDaoProvider,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider,
      Provider<ThreadsMetaDao> threadsMetaDaoProvider,
      Provider<SubscribeEventMetaInteractor> subscribeEventMetaInteractorProvider,
      Provider<ChatDbToVoMapper> chatDbToVoMapperProvider,
      Provider<TypingEventBus> typingEventBusProvider, Provider<TypingData> typingDataProvider,
      Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider) {
    // Forwards all 80 arguments unchanged and in the same order. The 79 dependency types are all
    // distinct generic Provider types, so a mix-up in order here or in any other list fails to
    // compile instead of wiring one dependency into another's slot.
    return new ChatModule_ProvideViewModelFactory(module, contextProvider, chatStarterVoProvider, chatsDaoProvider, messagesDaoProvider, attachmentsDaoProvider, stickersDaoProvider, chatMembersDaoProvider, historyLoadingEventBusProvider, messageEventBusProvider, notificationsPanelEventBusProvider, attachmentLoadEventBusProvider, userStateProvider, featureToggleManagerProvider, fileHelperProvider, localeProvider, envelopeParserProvider, stackHandlerProvider, audioPlayerProvider, attachmentLoadStarterProvider, callUXNavigatorProvider, audioPlayerAdapterProvider, chatStarterProvider, attachmentFileSaverProvider, eventLinkAttachmentLoaderProvider, chatsSynchronizerProvider, statusMapperProvider, mentionMapperProvider, joinDeepLinkMapperProvider, messageStateInteractorProvider, unreadChatsInteractorProvider, connectionInteractorProvider, resolveGapsInteractorProvider, presencesInteractorProvider, pinMessageInteractorProvider, uxCallStateInteractorProvider, getEventsInteractorProvider, botXInteractorProvider, sendMessageInteractorProvider, eventEditInteractorProvider, catalogInteractorProvider, messageMarkReadInteractorProvider, messagesWithStickerInteractorProvider, reloadEventInteractorProvider, stealthModeInteractorProvider, getOrRequestCallChatInteractorProvider, createChatInteractorProvider, forwardMessageInteractorProvider, replyInteractorProvider, eventDeleteInteractorProvider, messageSoundInteractorProvider, positionInteractorProvider, cleanUnreadMessagesAndBadgeInteractorProvider, markdownInteractorProvider, chatMentionsInteractorProvider, chatBackgroundInteractorProvider, chatSettingsInteractorProvider, botxCommandsInteractorProvider, previewInteractorProvider, recentStickersInteractorProvider, userStickerPacksInteractorProvider, userPhoneListInteractorProvider, typingEventSenderProvider, clickOnReplyInteractorProvider, chatSearchInteractorProvider, contactSaveInteractorProvider, joinDeepLinkInteractorProvider, stickerSuggestsInteractorProvider, roomParticipantsInteractorProvider, activeRoomsDataProvider, botXStatusesDaoProvider, phoenixClientsManagerProvider, subscribeThreadInteractorProvider, threadsInteractorProvider, threadsMetaDaoProvider, subscribeEventMetaInteractorProvider, chatDbToVoMapperProvider, typingEventBusProvider, typingDataProvider, pinMessageChangedInteractorProvider);
  }

  /**
   * Takes already-resolved objects instead of providers, so code that holds the values can build
   * the view model without wrapping each in a Provider; get() reaches the module only through this
   * method. The first parameter is the module and the remaining 79 follow slot order. Here
   * userStateProvider and localeProvider are the resolved UserStateProvider and LocaleProvider,
   * not javax Providers.
   */
  public static ChatViewModel provideViewModel(ChatModule instance, Context context,
      ChatStarterVo chatStarterVo, ChatsDao chatsDao, MessagesDao messagesDao,
      AttachmentsDao attachmentsDao, StickersDao stickersDao, ChatMembersDao chatMembersDao,
      HistoryLoadingEventBus historyLoadingEventBus, MessageEventBus messageEventBus,
      NotificationsPanelEventBus notificationsPanelEventBus,
      AttachmentLoadEventBus attachmentLoadEventBus, UserStateProvider userStateProvider,
      FeatureToggleManager featureToggleManager, FileHelper fileHelper,
      LocaleProvider localeProvider, EnvelopeParser envelopeParser, StackHandler stackHandler,
      AudioPlayer audioPlayer, AttachmentLoadStarter attachmentLoadStarter,
      CallUXNavigator callUXNavigator, AudioPlayerAdapter audioPlayerAdapter,
      ChatStarter chatStarter, AttachmentFileSaver attachmentFileSaver,
      EventLinkAttachmentLoader eventLinkAttachmentLoader, ChatsSynchronizer chatsSynchronizer,
      StatusMapper statusMapper, MentionMapper mentionMapper, JoinDeepLinkMapper joinDeepLinkMapper,
      MessageStateInteractor messageStateInteractor, UnreadChatsInteractor unreadChatsInteractor,
      ConnectionInteractor connectionInteractor, ResolveGapsInteractor resolveGapsInteractor,
      PresencesInteractor presencesInteractor, PinMessageInteractor pinMessageInteractor,
      UXCallStateInteractor uxCallStateInteractor, GetEventsInteractor getEventsInteractor,
      BotXInteractor botXInteractor, SendMessageInteractor sendMessageInteractor,
      EventEditInteractor eventEditInteractor, CatalogInteractor catalogInteractor,
      MessageMarkReadInteractor messageMarkReadInteractor,
      MessagesWithStickerInteractor messagesWithStickerInteractor,
      ReloadEventInteractor reloadEventInteractor, StealthModeInteractor stealthModeInteractor,
      GetOrRequestCallChatInteractor getOrRequestCallChatInteractor,
      CreateChatInteractor createChatInteractor, ForwardMessageInteractor forwardMessageInteractor,
      ReplyInteractor replyInteractor, EventDeleteInteractor eventDeleteInteractor,
      MessageSoundInteractor messageSoundInteractor, PositionInteractor positionInteractor,
      CleanUnreadMessagesAndBadgeInteractor cleanUnreadMessagesAndBadgeInteractor,
      MarkdownInteractor markdownInteractor, ChatMentionsInteractor chatMentionsInteractor,
      ChatBackgroundInteractor chatBackgroundInteractor,
      ChatSettingsInteractor chatSettingsInteractor, BotxCommandsInteractor botxCommandsInteractor,
      PreviewInteractor previewInteractor, RecentStickersInteractor recentStickersInteractor,
      UserStickerPacksInteractor userStickerPacksInteractor,
      UserPhoneListInteractor userPhoneListInteractor, TypingEventSender typingEventSender,
      ClickOnReplyInteractor clickOnReplyInteractor, ChatSearchInteractor chatSearchInteractor,
      ContactSaveInteractor contactSaveInteractor, JoinDeepLinkInteractor joinDeepLinkInteractor,
      StickerSuggestsInteractor stickerSuggestsInteractor,
      RoomParticipantsInteractor roomParticipantsInteractor, ActiveRoomsData activeRoomsData,
      BotXStatusesDao botXStatusesDao, PhoenixClientsManager phoenixClientsManager,
      SubscribeThreadInteractor subscribeThreadInteractor, ThreadsInteractor threadsInteractor,
      ThreadsMetaDao threadsMetaDao, SubscribeEventMetaInteractor subscribeEventMetaInteractor,
      ChatDbToVoMapper chatDbToVoMapper, TypingEventBus typingEventBus, TypingData typingData,
      PinMessageChangedInteractor pinMessageChangedInteractor) {
    // Passes the 79 values to the module's own provideViewModel with the module as receiver, so a
    // null module throws NullPointerException once the arguments are evaluated.
    // Preconditions.checkNotNullFromProvides returns the view model unchanged when it is non-null
    // and throws NullPointerException when the module returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(context, chatStarterVo, chatsDao, messagesDao, attachmentsDao, stickersDao, chatMembersDao, historyLoadingEventBus, messageEventBus, notificationsPanelEventBus, attachmentLoadEventBus, userStateProvider, featureToggleManager, fileHelper, localeProvider, envelopeParser, stackHandler, audioPlayer, attachmentLoadStarter, callUXNavigator, audioPlayerAdapter, chatStarter, attachmentFileSaver, eventLinkAttachmentLoader, chatsSynchronizer, statusMapper, mentionMapper, joinDeepLinkMapper, messageStateInteractor, unreadChatsInteractor, connectionInteractor, resolveGapsInteractor, presencesInteractor, pinMessageInteractor, uxCallStateInteractor, getEventsInteractor, botXInteractor, sendMessageInteractor, eventEditInteractor, catalogInteractor, messageMarkReadInteractor, messagesWithStickerInteractor, reloadEventInteractor, stealthModeInteractor, getOrRequestCallChatInteractor, createChatInteractor, forwardMessageInteractor, replyInteractor, eventDeleteInteractor, messageSoundInteractor, positionInteractor, cleanUnreadMessagesAndBadgeInteractor, markdownInteractor, chatMentionsInteractor, chatBackgroundInteractor, chatSettingsInteractor, botxCommandsInteractor, previewInteractor, recentStickersInteractor, userStickerPacksInteractor, userPhoneListInteractor, typingEventSender, clickOnReplyInteractor, chatSearchInteractor, contactSaveInteractor, joinDeepLinkInteractor, stickerSuggestsInteractor, roomParticipantsInteractor, activeRoomsData, botXStatusesDao, phoenixClientsManager, subscribeThreadInteractor, threadsInteractor, threadsMetaDao, subscribeEventMetaInteractor, chatDbToVoMapper, typingEventBus, typingData, pinMessageChangedInteractor));
  }
}
