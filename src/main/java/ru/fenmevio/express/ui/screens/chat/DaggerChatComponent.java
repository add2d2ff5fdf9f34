/*
 * Builds the object graph for the chat screen with Dagger and fills a ChatFragment from it. A
 * Builder collects a ChatModule and a FeatureChatDeps, then ChatComponentImpl wires one Provider
 * per dependency in initialize, and inject hands the results to the fragment. Dependencies come
 * from two sources. ChatModule factories are each wrapped in DoubleCheck, so one component yields
 * one cached instance apiece. FeatureChatDeps methods are reached through small Provider classes
 * that ask the deps object again on every get() and reject null. Providers must be created in
 * dependency order, and the view model, created last, consumes most of them.
 */
package ru.fenmevio.express.ui.screens.chat;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.BotXStatusesDao;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.data.repository.TypingData;
import ru.fenmevio.express.data.repository.TypingEventBus;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.event_bus.MessageEventBus;
import ru.fenmevio.express.domain.handlers.StackHandler;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.attachments.PreviewInteractor;
import ru.fenmevio.express.domain.interactors.attachments.open.AttachmentOpenHelper;
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor;
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentPicker;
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
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain.mappers.MentionMapper;
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.services.vibration.VibrationService;
import ru.fenmevio.express.stickers.data.dao.StickersDao;
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;
import ru.fenmevio.express.ui.screens.chat.domain.ChatStarterVo;
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper;
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor;
import ru.fenmevio.express.ui.screens.chat.mention.MentionComponent;
import ru.fenmevio.express.ui.screens.chat.voice.ChatVoiceViewHolder;
import ru.fenmevio.express.utils.media.AudioPlayer;
import ru.fenmevio.express.utils.media.AudioPlayerAdapter;

/**
 * Holds no state of its own. builder() and the public Builder constructor both give a fresh
 * Builder, and the nested ChatComponentImpl carries the whole graph.
 */
@DaggerGenerated
public final class DaggerChatComponent {
    /**
     * Each call returns a new, empty Builder. Builders share nothing, so two callers cannot see
     * each other's modules.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two inputs a component needs before build() may run. Both must be set, in any
     * order, and a later setter call simply replaces the earlier value.
     */
    public static final class Builder {
        /**
         * Public and initially null. Code that assigns it directly skips the setter's null check,
         * but build() still refuses a null value.
         */
        public ChatModule chatModule;

        /**
         * Supplies every dependency that ChatModule does not create. The same object is later
         * stored in ChatComponentImpl and in every wrapper Provider.
         */
        public FeatureChatDeps featureChatDeps;

        public Builder() {}

        /**
         * Validates both inputs and only then constructs the graph. For example, calling
         * builder().featureChatDeps(deps).build() without chatModule throws before any provider
         * exists.
         */
        public ChatComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming ChatModule when the
            // field is still null. This catches a forgotten setter or a direct null assignment.
            Preconditions.checkBuilderRequirement(chatModule, ChatModule.class);
            Preconditions.checkBuilderRequirement(featureChatDeps, FeatureChatDeps.class);
            // Every build() produces a separate ChatComponentImpl with its own DoubleCheck caches.
            // Two components therefore get two view models and two call navigators, while still
            // sharing whatever FeatureChatDeps returns.
            return new ChatComponentImpl(chatModule, featureChatDeps);
        }

        /**
         * Stores the module whose factory methods create the cached, screen-level objects. It
         * returns this so calls can be chained.
         */
        public Builder chatModule(ChatModule chatModule) {
            // checkNotNull throws NullPointerException right here. Passing null fails at the
            // setter call rather than later in build().
            this.chatModule = Preconditions.checkNotNull(chatModule);
            return this;
        }

        /**
         * Stores the dependency source for all uncached providers. It returns this for chaining,
         * like the module setter.
         */
        public Builder featureChatDeps(FeatureChatDeps featureChatDeps) {
            // A null argument throws NullPointerException immediately, so build() never sees a
            // null from this path.
            this.featureChatDeps = Preconditions.checkNotNull(featureChatDeps);
            return this;
        }
    }

    /**
     * Holds one Provider field per dependency and implements ChatComponent by injecting
     * ChatFragment. The fields are public and non-final, but they are meant to be assigned once,
     * in initialize, during construction.
     */
    public static final class ChatComponentImpl implements ChatComponent {
        /**
         * Kept because injectChatFragment reads five values straight from it: viewErrorShare,
         * appScreens, buildConfigProvider, themeManager and globalCiceroneHolder. None of these
         * goes through a Provider field.
         */
        public final FeatureChatDeps featureChatDeps;

        /**
         * Cached through DoubleCheck. The same PermissionsHelper reaches both the call navigator
         * factory and the fragment injected by this component.
         */
        public Provider<PermissionsHelper> permissionsHelperProvider;

        /**
         * This field and the four after it are uncached FeatureChatDeps wrappers. They exist
         * mainly to feed the call navigator factory, so they must be set before
         * callUXNavigatorProvider.
         */
        public Provider<VoExCallStarter> voExCallStarterProvider;

        public Provider<RoomController> roomControllerProvider;

        public Provider<PreferencesHelper> preferencesHelperProvider;

        public Provider<UXCallStateInteractor> uXCallStateInteractorProvider;

        public Provider<ActiveRoomsData> activeRoomsDataProvider;

        /**
         * Cached singleton for this component. The fragment, MentionComponent, CallPlateComponent
         * and the view model are all built from this one provider, so they are handed the same
         * CallUXNavigator.
         */
        public Provider<CallUXNavigator> callUXNavigatorProvider;

        public Provider<VibrationService> vibrationServiceProvider;

        /**
         * Cached. Its only dependency is the vibration service, and the fragment receives it
         * during injection.
         */
        public Provider<ChatVoiceViewHolder> chatVoiceViewHolderProvider;

        /**
         * Cached ChatStarterVo created by ChatModule alone. It is passed to the attachment picker,
         * mention component, call plate and view model, so they all work from one starter value.
         */
        public Provider<ChatStarterVo> starterProvider;

        public Provider<FileHelper> fileHelperProvider;

        /**
         * Cached. It depends on starterProvider and fileHelperProvider, so both must be assigned
         * earlier in initialize.
         */
        public Provider<AttachmentPicker> attachmentPickerProvider;

        public Provider<SettingsInteractor> settingsInteractorProvider;

        public Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

        public Provider<AppScreens> appScreensProvider;

        /**
         * Cached. It is built from the settings interactor, the global Cicerone holder and
         * AppScreensProvider2.
         */
        public Provider<AttachmentOpenHelper> attachmentOpenHelperProvider;

        /**
         * Filled by UserStateSourceProvider, whose class name differs from the field's type. It is
         * used by the mention component and the view model.
         */
        public Provider<UserStateProvider> userStateProviderProvider;

        public Provider<ChatsDao> chatsDaoProvider;

        public Provider<PhoenixEventSender> phoenixEventSenderProvider;

        public Provider<ChatMembersDao> chatMembersDaoProvider;

        public Provider<ChatStarter> chatStarterProvider;

        public Provider<CreateChatInteractor> createChatInteractorProvider;

        public Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

        /**
         * Cached. Its factory takes nine other providers, including callUXNavigatorProvider, which
         * therefore has to exist first.
         */
        public Provider<MentionComponent> mentionComponentProvider;

        public Provider<RoomParticipantsData> roomParticipantsDataProvider;

        /**
         * Cached. It combines call state, room data and chat DAOs, and shares the navigator and
         * active rooms providers with the view model.
         */
        public Provider<CallPlateComponent> callPlateComponentProvider;

        /**
         * Uncached Context from applicationContext(). The view model factory is the only place it
         * is passed.
         */
        public Provider<Context> applicationContextProvider;

        /**
         * From this field through pinMessageChangedInteractorProvider, the providers exist mainly
         * to be passed to the view model factory. The exceptions reuse earlier ones, such as
         * chatsDaoProvider and fileHelperProvider.
         */
        public Provider<MessagesDao> messagesDaoProvider;

        public Provider<AttachmentsDao> attachmentsDaoProvider;

        public Provider<StickersDao> stickersDaoProvider;

        public Provider<HistoryLoadingEventBus> historyLoadingEventBusProvider;

        public Provider<MessageEventBus> messageEventBusProvider;

        public Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

        public Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

        public Provider<FeatureToggleManager> featureToggleManagerProvider;

        public Provider<LocaleProvider> localeProviderProvider;

        public Provider<EnvelopeParser> envelopeParserProvider;

        public Provider<StackHandler> stackHandlerProvider;

        public Provider<AudioPlayer> audioPlayerProvider;

        public Provider<AttachmentLoadStarter> attachmentLoadStarterProvider;

        public Provider<AudioPlayerAdapter> audioPlayerAdapterProvider;

        public Provider<AttachmentFileSaver> attachmentFileSaverProvider;

        public Provider<EventLinkAttachmentLoader> eventLinkAttachmentLoaderProvider;

        public Provider<ChatsSynchronizer> chatsSynchronizerProvider;

        public Provider<StatusMapper> statusMapperProvider;

        public Provider<MentionMapper> mentionMapperProvider;

        public Provider<JoinDeepLinkMapper> joinDeepLinkMapperProvider;

        public Provider<MessageStateInteractor> messageStateInteractorProvider;

        public Provider<UnreadChatsInteractor> unreadChatsInteractorProvider;

        public Provider<ConnectionInteractor> connectionInteractorProvider;

        public Provider<ResolveGapsInteractor> resolveGapsInteractorProvider;

        public Provider<PresencesInteractor> presencesInteractorProvider;

        public Provider<PinMessageInteractor> pinMessageInteractorProvider;

        public Provider<GetEventsInteractor> getEventsInteractorProvider;

        public Provider<BotXInteractor> botXInteractorProvider;

        public Provider<SendMessageInteractor> sendMessageInteractorProvider;

        public Provider<EventEditInteractor> eventEditInteractorProvider;

        public Provider<CatalogInteractor> catalogInteractorProvider;

        public Provider<MessageMarkReadInteractor> messageMarkReadInteractorProvider;

        public Provider<MessagesWithStickerInteractor> messagesWithStickerInteractorProvider;

        public Provider<ReloadEventInteractor> reloadEventInteractorProvider;

        public Provider<StealthModeInteractor> stealthModeInteractorProvider;

        public Provider<GetOrRequestCallChatInteractor> getOrRequestCallChatInteractorProvider;

        public Provider<ForwardMessageInteractor> forwardMessageInteractorProvider;

        public Provider<ReplyInteractor> replyInteractorProvider;

        public Provider<EventDeleteInteractor> eventDeleteInteractorProvider;

        public Provider<MessageSoundInteractor> messageSoundInteractorProvider;

        public Provider<PositionInteractor> positionInteractorProvider;

        public Provider<CleanUnreadMessagesAndBadgeInteractor> cleanUnreadMessagesAndBadgeInteractorProvider;

        public Provider<MarkdownInteractor> markdownInteractorProvider;

        public Provider<ChatMentionsInteractor> chatMentionsInteractorProvider;

        public Provider<ChatBackgroundInteractor> chatBackgroundInteractorProvider;

        public Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

        public Provider<BotxCommandsInteractor> botxCommandsInteractorProvider;

        public Provider<PreviewInteractor> previewInteractorProvider;

        public Provider<RecentStickersInteractor> recentStickersInteractorProvider;

        public Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider;

        public Provider<UserPhoneListInteractor> userPhoneListInteractorProvider;

        public Provider<TypingEventSender> typingEventSenderProvider;

        public Provider<ClickOnReplyInteractor> clickOnReplyInteractorProvider;

        public Provider<ChatSearchInteractor> chatSearchInteractorProvider;

        public Provider<ContactSaveInteractor> contactSaveInteractorProvider;

        public Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

        public Provider<StickerSuggestsInteractor> stickerSuggestsInteractorProvider;

        public Provider<RoomParticipantsInteractor> roomParticipantsInteractorProvider;

        public Provider<BotXStatusesDao> botXStatusesDaoProvider;

        public Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

        public Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider;

        public Provider<ThreadsInteractor> threadsInteractorProvider;

        public Provider<ThreadsMetaDao> threadsMetaDaoProvider;

        public Provider<SubscribeEventMetaInteractor> subscribeEventMetaInteractorProvider;

        public Provider<ChatDbToVoMapper> chatDbToVoMapperProvider;

        public Provider<TypingEventBus> typingEventBusProvider;

        public Provider<TypingData> typingDataProvider;

        public Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider;

        /**
         * Cached. The first get() constructs the view model from the providers passed in
         * initialize. Every later get() in this component, including injection into another
         * ChatFragment, returns that same instance.
         */
        public Provider<ChatViewModel> chatViewModelProvider;

        /**
         * Construction does all wiring up front. No object is created yet, because DoubleCheck and
         * the wrappers defer work until get().
         */
        public ChatComponentImpl(ChatModule chatModuleParam,
                FeatureChatDeps featureChatDepsParam) {

          // Stored before initialize so that injectChatFragment can later read deps methods that
          // have no Provider field.
          this.featureChatDeps = featureChatDepsParam;
          // After this returns, every Provider field is non-null. Calling inject before
          // construction finishes is not possible from outside.
          initialize(chatModuleParam, featureChatDepsParam);

        }

        /**
         * Assigns every Provider field in dependency order. A factory's create receives the
         * current field values, so using a field before its assignment would capture null and fail
         * only when that factory later calls get().
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ChatModule chatModuleParam,
            final FeatureChatDeps featureChatDepsParam) {
          // This module factory needs no other provider, so it can come first. DoubleCheck makes
          // its get() return one PermissionsHelper for the component's lifetime, using
          // double-checked locking across threads.
          this.permissionsHelperProvider = DoubleCheck.provider(ChatModule_PermissionsHelper$app_fenmevioMasterReleaseFactory.create(chatModuleParam));
          // These five wrappers come before the call navigator because that factory takes them as
          // arguments. Their mutual order does not matter, since none depends on another.
          this.voExCallStarterProvider = new VoExCallStarterProvider(featureChatDepsParam);
          this.roomControllerProvider = new RoomControllerProvider(featureChatDepsParam);
          this.preferencesHelperProvider = new PreferencesHelperProvider(featureChatDepsParam);
          this.uXCallStateInteractorProvider = new UXCallStateInteractorProvider(featureChatDepsParam);
          this.activeRoomsDataProvider = new ActiveRoomsDataProvider(featureChatDepsParam);
          // Needs the five wrappers above plus permissionsHelperProvider. Wrapping it in
          // DoubleCheck is what lets the fragment, mention component, call plate and view model
          // share one navigator.
          this.callUXNavigatorProvider = DoubleCheck.provider(ChatModule_CallUXNavigator$app_fenmevioMasterReleaseFactory.create(chatModuleParam, voExCallStarterProvider, roomControllerProvider, preferencesHelperProvider, permissionsHelperProvider, uXCallStateInteractorProvider, activeRoomsDataProvider));
          // The vibration wrapper is created only because the voice view holder factory on the
          // next statement needs it.
          this.vibrationServiceProvider = new VibrationServiceProvider(featureChatDepsParam);
          // A cached holder whose factory takes just the module and the vibration provider.
          this.chatVoiceViewHolderProvider = DoubleCheck.provider(ChatModule_ChatVoiceViewHolder$app_fenmevioMasterReleaseFactory.create(chatModuleParam, vibrationServiceProvider));
          // Created before every factory that takes starterProvider. That covers the attachment
          // picker, mention component, call plate and view model.
          this.starterProvider = DoubleCheck.provider(ChatModule_StarterFactory.create(chatModuleParam));
          // Shared by the attachment picker on the next statement and, much later, by the view
          // model.
          this.fileHelperProvider = new FileHelperProvider(featureChatDepsParam);
          // Both inputs, starterProvider and fileHelperProvider, are already assigned at this
          // point. Moving this statement above either one would capture null.
          this.attachmentPickerProvider = DoubleCheck.provider(ChatModule_AttachmentPicker$app_fenmevioMasterReleaseFactory.create(chatModuleParam, starterProvider, fileHelperProvider));
          // This wrapper and the next two exist for the attachment open helper.
          // AppScreensProvider2 is the class that wraps appScreens().
          this.settingsInteractorProvider = new SettingsInteractorProvider(featureChatDepsParam);
          this.globalCiceroneHolderProvider = new GlobalCiceroneHolderProvider(featureChatDepsParam);
          this.appScreensProvider = new AppScreensProvider2(featureChatDepsParam);
          // Cached. Its three inputs were created on the three preceding statements.
          this.attachmentOpenHelperProvider = DoubleCheck.provider(ChatModule_AttachmentOpenHelperFactory.create(chatModuleParam, settingsInteractorProvider, globalCiceroneHolderProvider, appScreensProvider));
          // The wrappers from here to chatDescriptionDaoProvider feed the mention component.
          // Several of them, such as the chat DAOs, chatStarterProvider and
          // createChatInteractorProvider, also go to the call plate or the view model.
          this.userStateProviderProvider = new UserStateSourceProvider(featureChatDepsParam);
          this.chatsDaoProvider = new ChatsDaoProvider(featureChatDepsParam);
          this.phoenixEventSenderProvider = new PhoenixEventSenderProvider(featureChatDepsParam);
          this.chatMembersDaoProvider = new ChatMembersDaoProvider(featureChatDepsParam);
          this.chatStarterProvider = new ChatStarterProvider(featureChatDepsParam);
          this.createChatInteractorProvider = new CreateChatInteractorProvider(featureChatDepsParam);
          this.chatDescriptionDaoProvider = new ChatDescriptionDaoProvider(featureChatDepsParam);
          // Takes starterProvider, seven deps wrappers and callUXNavigatorProvider. It relies on
          // every one of them being assigned above.
          this.mentionComponentProvider = DoubleCheck.provider(ChatModule_MentionComponent$app_fenmevioMasterReleaseFactory.create(chatModuleParam, starterProvider, userStateProviderProvider, chatsDaoProvider, phoenixEventSenderProvider, chatMembersDaoProvider, chatStarterProvider, createChatInteractorProvider, chatDescriptionDaoProvider, callUXNavigatorProvider));
          // Only the call plate factory on the next statement uses this wrapper.
          this.roomParticipantsDataProvider = new RoomParticipantsDataProvider(featureChatDepsParam);
          // Cached. It reuses chatMembersDaoProvider, chatsDaoProvider,
          // uXCallStateInteractorProvider and activeRoomsDataProvider from earlier statements
          // rather than creating new wrappers.
          this.callPlateComponentProvider = DoubleCheck.provider(ChatModule_CallPlateComponent$app_fenmevioMasterReleaseFactory.create(chatModuleParam, starterProvider, callUXNavigatorProvider, chatMembersDaoProvider, uXCallStateInteractorProvider, roomParticipantsDataProvider, chatsDaoProvider, activeRoomsDataProvider));
          // From here to pinMessageChangedInteractorProvider, each statement creates an
          // independent deps wrapper for the view model. Their order among themselves is free, but
          // all must precede the view model factory.
          this.applicationContextProvider = new ApplicationContextProvider(featureChatDepsParam);
          this.messagesDaoProvider = new MessagesDaoProvider(featureChatDepsParam);
          this.attachmentsDaoProvider = new AttachmentsDaoProvider(featureChatDepsParam);
          this.stickersDaoProvider = new StickersDaoProvider(featureChatDepsParam);
          this.historyLoadingEventBusProvider = new HistoryLoadingEventBusProvider(featureChatDepsParam);
          this.messageEventBusProvider = new MessageEventBusProvider(featureChatDepsParam);
          this.notificationsPanelEventBusProvider = new NotificationsPanelEventBusProvider(featureChatDepsParam);
          this.attachmentLoadEventBusProvider = new AttachmentLoadEventBusProvider(featureChatDepsParam);
          this.featureToggleManagerProvider = new FeatureToggleManagerProvider(featureChatDepsParam);
          this.localeProviderProvider = new LocaleSourceProvider(featureChatDepsParam);
          this.envelopeParserProvider = new EnvelopeParserProvider(featureChatDepsParam);
          this.stackHandlerProvider = new StackHandlerProvider(featureChatDepsParam);
          this.audioPlayerProvider = new AudioPlayerProvider(featureChatDepsParam);
          this.attachmentLoadStarterProvider = new AttachmentLoadStarterProvider(featureChatDepsParam);
          this.audioPlayerAdapterProvider = new AudioPlayerAdapterProvider(featureChatDepsParam);
          this.attachmentFileSaverProvider = new AttachmentFileSaverProvider(featureChatDepsParam);
          this.eventLinkAttachmentLoaderProvider = new EventLinkAttachmentLoaderProvider(featureChatDepsParam);
          this.chatsSynchronizerProvider = new ChatsSynchronizerProvider(featureChatDepsParam);
          this.statusMapperProvider = new StatusMapperProvider(featureChatDepsParam);
          this.mentionMapperProvider = new MentionMapperProvider(featureChatDepsParam);
          this.joinDeepLinkMapperProvider = new JoinDeepLinkMapperProvider(featureChatDepsParam);
          this.messageStateInteractorProvider = new MessageStateInteractorProvider(featureChatDepsParam);
          this.unreadChatsInteractorProvider = new UnreadChatsInteractorProvider(featureChatDepsParam);
          this.connectionInteractorProvider = new ConnectionInteractorProvider(featureChatDepsParam);
          this.resolveGapsInteractorProvider = new ResolveGapsInteractorProvider(featureChatDepsParam);
          this.presencesInteractorProvider = new PresencesInteractorProvider(featureChatDepsParam);
          this.pinMessageInteractorProvider = new PinMessageInteractorProvider(featureChatDepsParam);
          this.getEventsInteractorProvider = new GetEventsInteractorProvider(featureChatDepsParam);
          this.botXInteractorProvider = new BotXInteractorProvider(featureChatDepsParam);
          this.sendMessageInteractorProvider = new SendMessageInteractorProvider(featureChatDepsParam);
          this.eventEditInteractorProvider = new EventEditInteractorProvider(featureChatDepsParam);
          this.catalogInteractorProvider = new CatalogInteractorProvider(featureChatDepsParam);
          this.messageMarkReadInteractorProvider = new MessageMarkReadInteractorProvider(featureChatDepsParam);
          this.messagesWithStickerInteractorProvider = new MessagesWithStickerInteractorProvider(featureChatDepsParam);
          this.reloadEventInteractorProvider = new ReloadEventInteractorProvider(featureChatDepsParam);
          this.stealthModeInteractorProvider = new StealthModeInteractorProvider(featureChatDepsParam);
          this.getOrRequestCallChatInteractorProvider = new GetOrRequestCallChatInteractorProvider(featureChatDepsParam);
          this.forwardMessageInteractorProvider = new ForwardMessageInteractorProvider(featureChatDepsParam);
          this.replyInteractorProvider = new ReplyInteractorProvider(featureChatDepsParam);
          this.eventDeleteInteractorProvider = new EventDeleteInteractorProvider(featureChatDepsParam);
          this.messageSoundInteractorProvider = new MessageSoundInteractorProvider(featureChatDepsParam);
          this.positionInteractorProvider = new PositionInteractorProvider(featureChatDepsParam);
          this.cleanUnreadMessagesAndBadgeInteractorProvider = new CleanUnreadMessagesAndBadgeInteractorProvider(featureChatDepsParam);
          this.markdownInteractorProvider = new MarkdownInteractorProvider(featureChatDepsParam);
          this.chatMentionsInteractorProvider = new ChatMentionsInteractorProvider(featureChatDepsParam);
          this.chatBackgroundInteractorProvider = new ChatBackgroundInteractorProvider(featureChatDepsParam);
          this.chatSettingsInteractorProvider = new ChatSettingsInteractorProvider(featureChatDepsParam);
          this.botxCommandsInteractorProvider = new BotxCommandsInteractorProvider(featureChatDepsParam);
          this.previewInteractorProvider = new PreviewInteractorProvider(featureChatDepsParam);
          this.recentStickersInteractorProvider = new RecentStickersInteractorProvider(featureChatDepsParam);
          this.userStickerPacksInteractorProvider = new UserStickerPacksInteractorProvider(featureChatDepsParam);
          this.userPhoneListInteractorProvider = new UserPhoneListInteractorProvider(featureChatDepsParam);
          this.typingEventSenderProvider = new TypingEventSenderProvider(featureChatDepsParam);
          this.clickOnReplyInteractorProvider = new ClickOnReplyInteractorProvider(featureChatDepsParam);
          this.chatSearchInteractorProvider = new ChatSearchInteractorProvider(featureChatDepsParam);
          this.contactSaveInteractorProvider = new ContactSaveInteractorProvider(featureChatDepsParam);
          this.joinDeepLinkInteractorProvider = new JoinDeepLinkInteractorProvider(featureChatDepsParam);
          this.stickerSuggestsInteractorProvider = new StickerSuggestsInteractorProvider(featureChatDepsParam);
          this.roomParticipantsInteractorProvider = new RoomParticipantsInteractorProvider(featureChatDepsParam);
          this.botXStatusesDaoProvider = new BotXStatusesDaoProvider(featureChatDepsParam);
          this.phoenixClientsManagerProvider = new PhoenixClientsManagerProvider(featureChatDepsParam);
          this.subscribeThreadInteractorProvider = new SubscribeThreadInteractorProvider(featureChatDepsParam);
          this.threadsInteractorProvider = new ThreadsInteractorProvider(featureChatDepsParam);
          this.threadsMetaDaoProvider = new ThreadsMetaDaoProvider(featureChatDepsParam);
          this.subscribeEventMetaInteractorProvider = new SubscribeEventMetaInteractorProvider(featureChatDepsParam);
          this.chatDbToVoMapperProvider = new ChatDbToVoMapperProvider(featureChatDepsParam);
          this.typingEventBusProvider = new TypingEventBusProvider(featureChatDepsParam);
          this.typingDataProvider = new TypingDataProvider(featureChatDepsParam);
          this.pinMessageChangedInteractorProvider = new PinMessageChangedInteractorProvider(featureChatDepsParam);
          // Assigned last because its factory takes the module plus most of the component's
          // providers, both cached and uncached. The view model itself is not built here, only on
          // the first chatViewModelProvider.get().
          this.chatViewModelProvider = DoubleCheck.provider(ChatModule_ProvideViewModelFactory.create(chatModuleParam, applicationContextProvider, starterProvider, chatsDaoProvider, messagesDaoProvider, attachmentsDaoProvider, stickersDaoProvider, chatMembersDaoProvider, historyLoadingEventBusProvider, messageEventBusProvider, notificationsPanelEventBusProvider, attachmentLoadEventBusProvider, userStateProviderProvider, featureToggleManagerProvider, fileHelperProvider, localeProviderProvider, envelopeParserProvider, stackHandlerProvider, audioPlayerProvider, attachmentLoadStarterProvider, callUXNavigatorProvider, audioPlayerAdapterProvider, chatStarterProvider, attachmentFileSaverProvider, eventLinkAttachmentLoaderProvider, chatsSynchronizerProvider, statusMapperProvider, mentionMapperProvider, joinDeepLinkMapperProvider, messageStateInteractorProvider, unreadChatsInteractorProvider, connectionInteractorProvider, resolveGapsInteractorProvider, presencesInteractorProvider, pinMessageInteractorProvider, uXCallStateInteractorProvider, getEventsInteractorProvider, botXInteractorProvider, sendMessageInteractorProvider, eventEditInteractorProvider, catalogInteractorProvider, messageMarkReadInteractorProvider, messagesWithStickerInteractorProvider, reloadEventInteractorProvider, stealthModeInteractorProvider, getOrRequestCallChatInteractorProvider, createChatInteractorProvider, forwardMessageInteractorProvider, replyInteractorProvider, eventDeleteInteractorProvider, messageSoundInteractorProvider, positionInteractorProvider, cleanUnreadMessagesAndBadgeInteractorProvider, markdownInteractorProvider, chatMentionsInteractorProvider, chatBackgroundInteractorProvider, chatSettingsInteractorProvider, botxCommandsInteractorProvider, previewInteractorProvider, recentStickersInteractorProvider, userStickerPacksInteractorProvider, userPhoneListInteractorProvider, typingEventSenderProvider, clickOnReplyInteractorProvider, chatSearchInteractorProvider, contactSaveInteractorProvider, joinDeepLinkInteractorProvider, stickerSuggestsInteractorProvider, roomParticipantsInteractorProvider, activeRoomsDataProvider, botXStatusesDaoProvider, phoenixClientsManagerProvider, subscribeThreadInteractorProvider, threadsInteractorProvider, threadsMetaDaoProvider, subscribeEventMetaInteractorProvider, chatDbToVoMapperProvider, typingEventBusProvider, typingDataProvider, pinMessageChangedInteractorProvider));
        }

        /**
         * Entry point declared by ChatComponent. It delegates and ignores the returned fragment,
         * since injection mutates the instance in place.
         */
        @Override
        public void inject(ChatFragment fragment) {
          // The fragment must be non-null, because every injector call below writes into it.
          injectChatFragment(fragment);
        }

        /**
         * Writes the base fragment's members first, then the chat fragment's own members, and
         * returns the same instance it was given.
         */
        private ChatFragment injectChatFragment(ChatFragment instance) {
          // These three values are read straight from FeatureChatDeps on each injection, without
          // caching. A null return throws NullPointerException before any chat-specific field is
          // set.
          BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureChatDeps.viewErrorShare()));
          BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureChatDeps.appScreens()));
          BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureChatDeps.buildConfigProvider()));
          // Like the base members, the theme manager comes directly from the deps rather than from
          // a Provider field.
          ru.fenmevio.express.ui.screens.chat.ChatFragment_MembersInjector.injectThemeManager(instance, Preconditions.checkNotNullFromComponent(featureChatDeps.themeManager()));
          // The first get() on a DoubleCheck provider constructs the object, and later injections
          // from this component receive the same one.
          ru.fenmevio.express.ui.screens.chat.ChatFragment_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
          // Receives the cached navigator. If the mention component or call plate resolved it
          // first, the fragment gets that already-built instance.
          ru.fenmevio.express.ui.screens.chat.ChatFragment_MembersInjector.injectCallUXNavigator(instance, callUXNavigatorProvider.get());
          ru.fenmevio.express.ui.screens.chat.ChatFragment_MembersInjector.injectChatVoiceViewHolder(instance, chatVoiceViewHolderProvider.get());
          // The first get() here also triggers starterProvider and the file helper wrapper,
          // because the picker is built from them.
          ru.fenmevio.express.ui.screens.chat.ChatFragment_MembersInjector.injectAttachmentPicker(instance, attachmentPickerProvider.get());
          ru.fenmevio.express.ui.screens.chat.ChatFragment_MembersInjector.injectAttachmentOpenHelper(instance, attachmentOpenHelperProvider.get());
          // Resolving the mention component may build the cached navigator and starter as side
          // effects, if nothing earlier has done so.
          ru.fenmevio.express.ui.screens.chat.ChatFragment_MembersInjector.injectMentionComponent(instance, mentionComponentProvider.get());
          ru.fenmevio.express.ui.screens.chat.ChatFragment_MembersInjector.injectCallPlateComponent(instance, callPlateComponentProvider.get());
          // Reads globalCiceroneHolder() directly from the deps, the same method
          // GlobalCiceroneHolderProvider calls. It does not go through that wrapper.
          ru.fenmevio.express.ui.screens.chat.ChatFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featureChatDeps.globalCiceroneHolder()));
          // Done last, so the first injection is where the view model and all its not-yet-built
          // cached inputs are constructed. A null from any deps wrapper then surfaces here as
          // NullPointerException.
          ru.fenmevio.express.ui.screens.chat.ChatFragment_MembersInjector.injectViewModel(instance, chatViewModelProvider.get());
          // Returns the argument unchanged so the method can be chained, although inject discards
          // the result.
          return instance;
        }

        /**
         * Bridges voExCallStarter() into a Provider without caching. Within this component only
         * the call navigator factory receives it.
         */
        public static final class VoExCallStarterProvider implements Provider<VoExCallStarter> {
          /**
           * The same FeatureChatDeps that ChatComponentImpl holds, because initialize passes its
           * parameter to every wrapper.
           */
          public final FeatureChatDeps featureChatDeps;

          public VoExCallStarterProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public VoExCallStarter get() {
            // checkNotNullFromComponent throws NullPointerException if the deps method returns
            // null. A missing value therefore fails at the first get(), not at build().
            return Preconditions.checkNotNullFromComponent(featureChatDeps.voExCallStarter());
          }
        }

        /**
         * Uncached wrapper over roomController(). The call navigator factory is its single
         * consumer in initialize.
         */
        public static final class RoomControllerProvider implements Provider<RoomController> {
          public final FeatureChatDeps featureChatDeps;

          public RoomControllerProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public RoomController get() {
            // Asks the deps on every call, so whatever roomController() returns at that moment is
            // what the caller receives.
            return Preconditions.checkNotNullFromComponent(featureChatDeps.roomController());
          }
        }

        /**
         * Passes preferencesHelper() through unchanged. Only the call navigator factory takes it.
         */
        public static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
          public final FeatureChatDeps featureChatDeps;

          public PreferencesHelperProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public PreferencesHelper get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.preferencesHelper());
          }
        }

        /**
         * Wraps uxCallStateInteractor(), spelled with a lower-case ux. It is handed to three
         * factories: the call navigator, the call plate and the view model.
         */
        public static final class UXCallStateInteractorProvider implements Provider<UXCallStateInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public UXCallStateInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public UXCallStateInteractor get() {
            // Each of the three consumers calls get() on its own, so each reads the deps method
            // separately.
            return Preconditions.checkNotNullFromComponent(featureChatDeps.uxCallStateInteractor());
          }
        }

        /**
         * Wraps activeRoomsData(). It is shared by the same three factories as the call state
         * wrapper: navigator, call plate and view model.
         */
        public static final class ActiveRoomsDataProvider implements Provider<ActiveRoomsData> {
          public final FeatureChatDeps featureChatDeps;

          public ActiveRoomsDataProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ActiveRoomsData get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.activeRoomsData());
          }
        }

        /**
         * Wraps vibrationService(). The voice view holder factory is its only consumer.
         */
        public static final class VibrationServiceProvider implements Provider<VibrationService> {
          public final FeatureChatDeps featureChatDeps;

          public VibrationServiceProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public VibrationService get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.vibrationService());
          }
        }

        /**
         * Wraps fileHelper(). The attachment picker factory and the view model factory both
         * receive this one wrapper object.
         */
        public static final class FileHelperProvider implements Provider<FileHelper> {
          public final FeatureChatDeps featureChatDeps;

          public FileHelperProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public FileHelper get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.fileHelper());
          }
        }

        /**
         * Wraps settingsInteractor(). Only the attachment open helper factory uses it.
         */
        public static final class SettingsInteractorProvider implements Provider<SettingsInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public SettingsInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public SettingsInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.settingsInteractor());
          }
        }

        /**
         * Wraps globalCiceroneHolder() for the attachment open helper. The fragment obtains the
         * same deps method directly during injection instead.
         */
        public static final class GlobalCiceroneHolderProvider implements Provider<GlobalCiceroneHolder> {
          public final FeatureChatDeps featureChatDeps;

          public GlobalCiceroneHolderProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public GlobalCiceroneHolder get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.globalCiceroneHolder());
          }
        }

        /**
         * Named differently from the type it yields. It calls userStateProvider() and fills
         * userStateProviderProvider, which the mention component and view model share.
         */
        public static final class UserStateSourceProvider implements Provider<UserStateProvider> {
          public final FeatureChatDeps featureChatDeps;

          public UserStateSourceProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public UserStateProvider get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.userStateProvider());
          }
        }

        /**
         * Wraps chatsDao(). It is passed to the mention component, the call plate and the view
         * model.
         */
        public static final class ChatsDaoProvider implements Provider<ChatsDao> {
          public final FeatureChatDeps featureChatDeps;

          public ChatsDaoProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ChatsDao get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.chatsDao());
          }
        }

        /**
         * Wraps phoenixEventSender(). It reaches only the mention component factory.
         */
        public static final class PhoenixEventSenderProvider implements Provider<PhoenixEventSender> {
          public final FeatureChatDeps featureChatDeps;

          public PhoenixEventSenderProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public PhoenixEventSender get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.phoenixEventSender());
          }
        }

        /**
         * Wraps chatMembersDao(). It serves the same three factories as the chats DAO wrapper.
         */
        public static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
          public final FeatureChatDeps featureChatDeps;

          public ChatMembersDaoProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ChatMembersDao get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.chatMembersDao());
          }
        }

        /**
         * Not the cached starterProvider. This one yields the deps' ChatStarter, while
         * starterProvider yields the module's ChatStarterVo, and the mention component and view
         * model take both.
         */
        public static final class ChatStarterProvider implements Provider<ChatStarter> {
          public final FeatureChatDeps featureChatDeps;

          public ChatStarterProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ChatStarter get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.chatStarter());
          }
        }

        /**
         * Wraps createChatInteractor(). It is consumed by the mention component and the view
         * model.
         */
        public static final class CreateChatInteractorProvider implements Provider<CreateChatInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public CreateChatInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public CreateChatInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.createChatInteractor());
          }
        }

        /**
         * Wraps chatDescriptionDao(). The mention component factory is its only consumer.
         */
        public static final class ChatDescriptionDaoProvider implements Provider<ChatDescriptionDao> {
          public final FeatureChatDeps featureChatDeps;

          public ChatDescriptionDaoProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ChatDescriptionDao get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.chatDescriptionDao());
          }
        }

        /**
         * Calls roomParticipantData(), in the singular. Only the call plate uses it, and it is
         * separate from RoomParticipantsInteractorProvider, which serves the view model.
         */
        public static final class RoomParticipantsDataProvider implements Provider<RoomParticipantsData> {
          public final FeatureChatDeps featureChatDeps;

          public RoomParticipantsDataProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public RoomParticipantsData get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.roomParticipantData());
          }
        }

        /**
         * Supplies the Context from applicationContext(). It is the first dependency the view
         * model factory receives after the module.
         */
        public static final class ApplicationContextProvider implements Provider<Context> {
          public final FeatureChatDeps featureChatDeps;

          public ApplicationContextProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public Context get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.applicationContext());
          }
        }

        /**
         * Wraps messagesDao(). Like every wrapper declared from here to
         * PinMessageChangedInteractorProvider, its only consumer in initialize is the view model
         * factory.
         */
        public static final class MessagesDaoProvider implements Provider<MessagesDao> {
          public final FeatureChatDeps featureChatDeps;

          public MessagesDaoProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public MessagesDao get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.messagesDao());
          }
        }

        /**
         * Wraps attachmentsDao(). It is handed to the view model alongside the messages and
         * stickers DAOs.
         */
        public static final class AttachmentsDaoProvider implements Provider<AttachmentsDao> {
          public final FeatureChatDeps featureChatDeps;

          public AttachmentsDaoProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public AttachmentsDao get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.attachmentsDao());
          }
        }

        /**
         * Wraps stickersDao(). It has no caching, so each get() reaches the deps object.
         */
        public static final class StickersDaoProvider implements Provider<StickersDao> {
          public final FeatureChatDeps featureChatDeps;

          public StickersDaoProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public StickersDao get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.stickersDao());
          }
        }

        /**
         * Wraps historyLoadingEventBus(). Any null is reported when the view model factory
         * resolves it.
         */
        public static final class HistoryLoadingEventBusProvider implements Provider<HistoryLoadingEventBus> {
          public final FeatureChatDeps featureChatDeps;

          public HistoryLoadingEventBusProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public HistoryLoadingEventBus get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.historyLoadingEventBus());
          }
        }

        /**
         * Wraps messageEventBus(). It is one of four event bus wrappers passed together to the
         * view model.
         */
        public static final class MessageEventBusProvider implements Provider<MessageEventBus> {
          public final FeatureChatDeps featureChatDeps;

          public MessageEventBusProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public MessageEventBus get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.messageEventBus());
          }
        }

        /**
         * Wraps notificationsPanelEventBus() for the view model factory.
         */
        public static final class NotificationsPanelEventBusProvider implements Provider<NotificationsPanelEventBus> {
          public final FeatureChatDeps featureChatDeps;

          public NotificationsPanelEventBusProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public NotificationsPanelEventBus get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.notificationsPanelEventBus());
          }
        }

        /**
         * Wraps attachmentLoadEventBus(). It is the last of the event bus wrappers passed to the
         * view model.
         */
        public static final class AttachmentLoadEventBusProvider implements Provider<AttachmentLoadEventBus> {
          public final FeatureChatDeps featureChatDeps;

          public AttachmentLoadEventBusProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public AttachmentLoadEventBus get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.attachmentLoadEventBus());
          }
        }

        /**
         * Wraps featureToggleManager(). Nothing else in this component reads it.
         */
        public static final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {
          public final FeatureChatDeps featureChatDeps;

          public FeatureToggleManagerProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public FeatureToggleManager get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.featureToggleManager());
          }
        }

        /**
         * Named differently from the type it yields. It calls localeProvider() and fills
         * localeProviderProvider.
         */
        public static final class LocaleSourceProvider implements Provider<LocaleProvider> {
          public final FeatureChatDeps featureChatDeps;

          public LocaleSourceProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public LocaleProvider get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.localeProvider());
          }
        }

        /**
         * Wraps envelopeParser() for the view model factory.
         */
        public static final class EnvelopeParserProvider implements Provider<EnvelopeParser> {
          public final FeatureChatDeps featureChatDeps;

          public EnvelopeParserProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public EnvelopeParser get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.envelopeParser());
          }
        }

        /**
         * Wraps stackHandler(). It is uncached, like every FeatureChatDeps wrapper.
         */
        public static final class StackHandlerProvider implements Provider<StackHandler> {
          public final FeatureChatDeps featureChatDeps;

          public StackHandlerProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public StackHandler get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.stackHandler());
          }
        }

        /**
         * Wraps audioPlayer(). It is distinct from the audio player adapter wrapper, which calls a
         * different deps method.
         */
        public static final class AudioPlayerProvider implements Provider<AudioPlayer> {
          public final FeatureChatDeps featureChatDeps;

          public AudioPlayerProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public AudioPlayer get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.audioPlayer());
          }
        }

        /**
         * Wraps attachmentLoadStarter() for the view model.
         */
        public static final class AttachmentLoadStarterProvider implements Provider<AttachmentLoadStarter> {
          public final FeatureChatDeps featureChatDeps;

          public AttachmentLoadStarterProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public AttachmentLoadStarter get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.attachmentLoadStarter());
          }
        }

        /**
         * Wraps audioPlayerAdapter(). The view model receives it in addition to the audio player.
         */
        public static final class AudioPlayerAdapterProvider implements Provider<AudioPlayerAdapter> {
          public final FeatureChatDeps featureChatDeps;

          public AudioPlayerAdapterProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public AudioPlayerAdapter get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.audioPlayerAdapter());
          }
        }

        /**
         * Wraps attachmentFileSaver() for the view model factory.
         */
        public static final class AttachmentFileSaverProvider implements Provider<AttachmentFileSaver> {
          public final FeatureChatDeps featureChatDeps;

          public AttachmentFileSaverProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public AttachmentFileSaver get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.attachmentFileSaver());
          }
        }

        /**
         * Wraps eventLinkAttachmentLoader(). It is asked again on every get().
         */
        public static final class EventLinkAttachmentLoaderProvider implements Provider<EventLinkAttachmentLoader> {
          public final FeatureChatDeps featureChatDeps;

          public EventLinkAttachmentLoaderProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public EventLinkAttachmentLoader get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.eventLinkAttachmentLoader());
          }
        }

        /**
         * Wraps chatsSynchronizer(). The view model factory is its single consumer.
         */
        public static final class ChatsSynchronizerProvider implements Provider<ChatsSynchronizer> {
          public final FeatureChatDeps featureChatDeps;

          public ChatsSynchronizerProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ChatsSynchronizer get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.chatsSynchronizer());
          }
        }

        /**
         * Wraps statusMapper() for the view model.
         */
        public static final class StatusMapperProvider implements Provider<StatusMapper> {
          public final FeatureChatDeps featureChatDeps;

          public StatusMapperProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public StatusMapper get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.statusMapper());
          }
        }

        /**
         * Wraps mentionMapper(). It is separate from the mention component, which the module
         * builds.
         */
        public static final class MentionMapperProvider implements Provider<MentionMapper> {
          public final FeatureChatDeps featureChatDeps;

          public MentionMapperProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public MentionMapper get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.mentionMapper());
          }
        }

        /**
         * Wraps joinDeepLinkMapper(). It comes from the deps even though its type lives in this
         * screen's package.
         */
        public static final class JoinDeepLinkMapperProvider implements Provider<JoinDeepLinkMapper> {
          public final FeatureChatDeps featureChatDeps;

          public JoinDeepLinkMapperProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public JoinDeepLinkMapper get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.joinDeepLinkMapper());
          }
        }

        /**
         * Wraps messageStateInteractor(). As with the mapper above, the deps supply a type
         * declared in this screen's package.
         */
        public static final class MessageStateInteractorProvider implements Provider<MessageStateInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public MessageStateInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public MessageStateInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.messageStateInteractor());
          }
        }

        /**
         * Wraps unreadChatsInteractor() for the view model.
         */
        public static final class UnreadChatsInteractorProvider implements Provider<UnreadChatsInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public UnreadChatsInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public UnreadChatsInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.unreadChatsInteractor());
          }
        }

        /**
         * Wraps connectionInteractor(). Null from the deps surfaces as NullPointerException on
         * get().
         */
        public static final class ConnectionInteractorProvider implements Provider<ConnectionInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public ConnectionInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ConnectionInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.connectionInteractor());
          }
        }

        /**
         * Wraps resolveGapsInteractor() for the view model factory.
         */
        public static final class ResolveGapsInteractorProvider implements Provider<ResolveGapsInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public ResolveGapsInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ResolveGapsInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.resolveGapsInteractor());
          }
        }

        /**
         * Wraps presencesInteractor(). It has no consumer other than the view model.
         */
        public static final class PresencesInteractorProvider implements Provider<PresencesInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public PresencesInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public PresencesInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.presencesInteractor());
          }
        }

        /**
         * Wraps pinMessageInteractor(). It is distinct from the pin-changed wrapper near the end
         * of this class.
         */
        public static final class PinMessageInteractorProvider implements Provider<PinMessageInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public PinMessageInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public PinMessageInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.pinMessageInteractor());
          }
        }

        /**
         * Wraps getEventsInteractor() for the view model.
         */
        public static final class GetEventsInteractorProvider implements Provider<GetEventsInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public GetEventsInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public GetEventsInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.getEventsInteractor());
          }
        }

        /**
         * Wraps botXInteractor(). The separate BotxCommandsInteractorProvider calls a different
         * deps method.
         */
        public static final class BotXInteractorProvider implements Provider<BotXInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public BotXInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public BotXInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.botXInteractor());
          }
        }

        /**
         * Wraps sendMessageInteractor() for the view model factory.
         */
        public static final class SendMessageInteractorProvider implements Provider<SendMessageInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public SendMessageInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public SendMessageInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.sendMessageInteractor());
          }
        }

        /**
         * Wraps eventEditInteractor(). It is uncached, so each get() reaches the deps.
         */
        public static final class EventEditInteractorProvider implements Provider<EventEditInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public EventEditInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public EventEditInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.eventEditInteractor());
          }
        }

        /**
         * Wraps catalogInteractor() for the view model.
         */
        public static final class CatalogInteractorProvider implements Provider<CatalogInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public CatalogInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public CatalogInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.catalogInteractor());
          }
        }

        /**
         * Wraps messageMarkReadInteractor() for the view model factory.
         */
        public static final class MessageMarkReadInteractorProvider implements Provider<MessageMarkReadInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public MessageMarkReadInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public MessageMarkReadInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.messageMarkReadInteractor());
          }
        }

        /**
         * Wraps messagesWithStickerInteractor(). It is one of four sticker-related wrappers the
         * view model takes.
         */
        public static final class MessagesWithStickerInteractorProvider implements Provider<MessagesWithStickerInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public MessagesWithStickerInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public MessagesWithStickerInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.messagesWithStickerInteractor());
          }
        }

        /**
         * Wraps reloadEventInteractor() for the view model.
         */
        public static final class ReloadEventInteractorProvider implements Provider<ReloadEventInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public ReloadEventInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ReloadEventInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.reloadEventInteractor());
          }
        }

        /**
         * Wraps stealthModeInteractor(). It has no other consumer in this component.
         */
        public static final class StealthModeInteractorProvider implements Provider<StealthModeInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public StealthModeInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public StealthModeInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.stealthModeInteractor());
          }
        }

        /**
         * The deps method name differs from the type. It calls callChatInteractor() to obtain a
         * GetOrRequestCallChatInteractor.
         */
        public static final class GetOrRequestCallChatInteractorProvider implements Provider<GetOrRequestCallChatInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public GetOrRequestCallChatInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public GetOrRequestCallChatInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.callChatInteractor());
          }
        }

        /**
         * Wraps forwardMessageInteractor() for the view model.
         */
        public static final class ForwardMessageInteractorProvider implements Provider<ForwardMessageInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public ForwardMessageInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ForwardMessageInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.forwardMessageInteractor());
          }
        }

        /**
         * Wraps replyInteractor(). It is distinct from ClickOnReplyInteractorProvider, which calls
         * clickOnReplyInteractor().
         */
        public static final class ReplyInteractorProvider implements Provider<ReplyInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public ReplyInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ReplyInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.replyInteractor());
          }
        }

        /**
         * Wraps eventDeleteInteractor() for the view model factory.
         */
        public static final class EventDeleteInteractorProvider implements Provider<EventDeleteInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public EventDeleteInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public EventDeleteInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.eventDeleteInteractor());
          }
        }

        /**
         * Wraps messageSoundInteractor(). It asks the deps again on every get().
         */
        public static final class MessageSoundInteractorProvider implements Provider<MessageSoundInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public MessageSoundInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public MessageSoundInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.messageSoundInteractor());
          }
        }

        /**
         * Wraps positionInteractor() for the view model.
         */
        public static final class PositionInteractorProvider implements Provider<PositionInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public PositionInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public PositionInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.positionInteractor());
          }
        }

        /**
         * Wraps cleanUnreadMessagesAndBadgeInteractor() for the view model factory.
         */
        public static final class CleanUnreadMessagesAndBadgeInteractorProvider implements Provider<CleanUnreadMessagesAndBadgeInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public CleanUnreadMessagesAndBadgeInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public CleanUnreadMessagesAndBadgeInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.cleanUnreadMessagesAndBadgeInteractor());
          }
        }

        /**
         * Wraps markdownInteractor(). Its type comes from the markdown module package.
         */
        public static final class MarkdownInteractorProvider implements Provider<MarkdownInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public MarkdownInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public MarkdownInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.markdownInteractor());
          }
        }

        /**
         * Wraps chatMentionsInteractor(). It feeds the view model, not the mention component.
         */
        public static final class ChatMentionsInteractorProvider implements Provider<ChatMentionsInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public ChatMentionsInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ChatMentionsInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.chatMentionsInteractor());
          }
        }

        /**
         * Wraps chatBackgroundInteractor() for the view model.
         */
        public static final class ChatBackgroundInteractorProvider implements Provider<ChatBackgroundInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public ChatBackgroundInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ChatBackgroundInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.chatBackgroundInteractor());
          }
        }

        /**
         * Wraps chatSettingsInteractor(). It is separate from SettingsInteractorProvider, which
         * serves the attachment open helper.
         */
        public static final class ChatSettingsInteractorProvider implements Provider<ChatSettingsInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public ChatSettingsInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ChatSettingsInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.chatSettingsInteractor());
          }
        }

        /**
         * Wraps botxCommandsInteractor(), with a lower-case x in the method name.
         */
        public static final class BotxCommandsInteractorProvider implements Provider<BotxCommandsInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public BotxCommandsInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public BotxCommandsInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.botxCommandsInteractor());
          }
        }

        /**
         * Wraps previewInteractor() for the view model factory.
         */
        public static final class PreviewInteractorProvider implements Provider<PreviewInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public PreviewInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public PreviewInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.previewInteractor());
          }
        }

        /**
         * Wraps recentStickersInteractor(). It is another of the sticker-related inputs to the
         * view model.
         */
        public static final class RecentStickersInteractorProvider implements Provider<RecentStickersInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public RecentStickersInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public RecentStickersInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.recentStickersInteractor());
          }
        }

        /**
         * Wraps userStickerPacksInteractor() for the view model.
         */
        public static final class UserStickerPacksInteractorProvider implements Provider<UserStickerPacksInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public UserStickerPacksInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public UserStickerPacksInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.userStickerPacksInteractor());
          }
        }

        /**
         * Wraps userPhoneListInteractor(). Its type comes from the voex package, like the call
         * starter.
         */
        public static final class UserPhoneListInteractorProvider implements Provider<UserPhoneListInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public UserPhoneListInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public UserPhoneListInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.userPhoneListInteractor());
          }
        }

        /**
         * Wraps typingEventSender(). It is separate from the typing event bus and typing data
         * wrappers.
         */
        public static final class TypingEventSenderProvider implements Provider<TypingEventSender> {
          public final FeatureChatDeps featureChatDeps;

          public TypingEventSenderProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public TypingEventSender get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.typingEventSender());
          }
        }

        /**
         * Wraps clickOnReplyInteractor() for the view model.
         */
        public static final class ClickOnReplyInteractorProvider implements Provider<ClickOnReplyInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public ClickOnReplyInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ClickOnReplyInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.clickOnReplyInteractor());
          }
        }

        /**
         * Wraps chatSearchInteractor() for the view model factory.
         */
        public static final class ChatSearchInteractorProvider implements Provider<ChatSearchInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public ChatSearchInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ChatSearchInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.chatSearchInteractor());
          }
        }

        /**
         * Wraps contactSaveInteractor(). Its type sits beside the attachment open helper's.
         */
        public static final class ContactSaveInteractorProvider implements Provider<ContactSaveInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public ContactSaveInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ContactSaveInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.contactSaveInteractor());
          }
        }

        /**
         * Wraps joinDeepLinkInteractor(). The view model receives it together with the join deep
         * link mapper.
         */
        public static final class JoinDeepLinkInteractorProvider implements Provider<JoinDeepLinkInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public JoinDeepLinkInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public JoinDeepLinkInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.joinDeepLinkInteractor());
          }
        }

        /**
         * Wraps stickerSuggestsInteractor(). It is the last sticker-related wrapper.
         */
        public static final class StickerSuggestsInteractorProvider implements Provider<StickerSuggestsInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public StickerSuggestsInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public StickerSuggestsInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.stickerSuggestsInteractor());
          }
        }

        /**
         * Wraps roomParticipantsInteractor() for the view model. It is unrelated to the room
         * participants data wrapper used by the call plate.
         */
        public static final class RoomParticipantsInteractorProvider implements Provider<RoomParticipantsInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public RoomParticipantsInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public RoomParticipantsInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.roomParticipantsInteractor());
          }
        }

        /**
         * Calls botxStatusesDao(), with a lower-case x, to obtain a BotXStatusesDao.
         */
        public static final class BotXStatusesDaoProvider implements Provider<BotXStatusesDao> {
          public final FeatureChatDeps featureChatDeps;

          public BotXStatusesDaoProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public BotXStatusesDao get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.botxStatusesDao());
          }
        }

        /**
         * Wraps phoenixClientsManager(). It is distinct from the phoenix event sender, which only
         * the mention component uses.
         */
        public static final class PhoenixClientsManagerProvider implements Provider<PhoenixClientsManager> {
          public final FeatureChatDeps featureChatDeps;

          public PhoenixClientsManagerProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public PhoenixClientsManager get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.phoenixClientsManager());
          }
        }

        /**
         * The deps method is threadInteractor(), in the singular. It is not the same as
         * threadsInteractor(), which the next wrapper calls.
         */
        public static final class SubscribeThreadInteractorProvider implements Provider<SubscribeThreadInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public SubscribeThreadInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public SubscribeThreadInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.threadInteractor());
          }
        }

        /**
         * Wraps threadsInteractor(). Its type differs from the subscribe-thread wrapper above.
         */
        public static final class ThreadsInteractorProvider implements Provider<ThreadsInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public ThreadsInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ThreadsInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.threadsInteractor());
          }
        }

        /**
         * Wraps threadsMetaDao() for the view model.
         */
        public static final class ThreadsMetaDaoProvider implements Provider<ThreadsMetaDao> {
          public final FeatureChatDeps featureChatDeps;

          public ThreadsMetaDaoProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ThreadsMetaDao get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.threadsMetaDao());
          }
        }

        /**
         * Wraps subscribeEventMetaInteractor() for the view model factory.
         */
        public static final class SubscribeEventMetaInteractorProvider implements Provider<SubscribeEventMetaInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public SubscribeEventMetaInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public SubscribeEventMetaInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.subscribeEventMetaInteractor());
          }
        }

        /**
         * Wraps chatDbToVoMapper(). It reaches only the view model.
         */
        public static final class ChatDbToVoMapperProvider implements Provider<ChatDbToVoMapper> {
          public final FeatureChatDeps featureChatDeps;

          public ChatDbToVoMapperProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public ChatDbToVoMapper get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.chatDbToVoMapper());
          }
        }

        /**
         * Wraps typingEventBus(). It is passed to the view model next to TypingDataProvider.
         */
        public static final class TypingEventBusProvider implements Provider<TypingEventBus> {
          public final FeatureChatDeps featureChatDeps;

          public TypingEventBusProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public TypingEventBus get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.typingEventBus());
          }
        }

        /**
         * The deps method name differs from the type. It calls typingEventHandler() and returns
         * the result as TypingData.
         */
        public static final class TypingDataProvider implements Provider<TypingData> {
          public final FeatureChatDeps featureChatDeps;

          public TypingDataProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public TypingData get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.typingEventHandler());
          }
        }

        /**
         * Wraps pinMessageChangedInteractor(). It is the final argument of the view model factory.
         */
        public static final class PinMessageChangedInteractorProvider implements Provider<PinMessageChangedInteractor> {
          public final FeatureChatDeps featureChatDeps;

          public PinMessageChangedInteractorProvider(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public PinMessageChangedInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureChatDeps.pinMessageChangedInteractor());
          }
        }

        /**
         * Wraps appScreens() for the attachment open helper. The fragment's base class gets
         * appScreens() straight from the deps during injection instead of through this wrapper.
         */
        public static final class AppScreensProvider2 implements Provider<AppScreens> {
          public final FeatureChatDeps featureChatDeps;

          public AppScreensProvider2(FeatureChatDeps featureChatDeps) {
            this.featureChatDeps = featureChatDeps;
          }

          @Override
          public AppScreens get() {
            // A null from appScreens() fails here only when the attachment open helper is first
            // built.
            return Preconditions.checkNotNullFromComponent(featureChatDeps.appScreens());
          }
        }
    }
}
