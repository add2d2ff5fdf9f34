/*
 * Wires the chats screen. A builder collects a ChatsComponentModule and a
 * FeatureChatsComponentDeps, and the resulting ChatsComponentImpl fills a ChatsComponentFragment
 * with its collaborators. Thirty-two small Provider classes each forward one getter of the deps
 * and reject a null result. initialize passes those providers to two module factories, one for
 * ChatsComponentViewModel and one for CallPlateComponent, and wraps each factory so it builds once
 * per component. inject takes base MVI fragment members and two other values straight from the
 * deps, and takes the view model and call plate from the cached providers.
 */
package ru.fenmevio.express.ui.components.chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.data.repository.TypingEventBus;
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.ChatMarkReadOrUnreadInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer;
import ru.fenmevio.express.domain.interactors.chat_list.PinChatInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor;
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher;
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher;
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent;

@DaggerGenerated
public final class DaggerChatsComponent {
  /**
   * Returns a new Builder on each call, so two builds give two separate components, each with its
   * own cached view model and call plate.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build. Until then the fields stay null, and build rejects a
   * null field instead of passing it on to the component.
   */
  public static final class Builder {
    public ChatsComponentModule chatsComponentModule;

    public FeatureChatsComponentDeps featureDeps;

    public Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException right away on null, so a missing
     * module shows up at this call rather than later. Returns this for chaining, and calling it
     * again replaces the earlier module.
     */
    public Builder chatsComponentModule(ChatsComponentModule chatsComponentModule) {
      this.chatsComponentModule = Preconditions.checkNotNull(chatsComponentModule);
      return this;
    }

    /**
     * Same null check as the module setter. The deps object set here becomes the single source
     * that every provider and inject read from.
     */
    public Builder featureChatsComponentDeps(FeatureChatsComponentDeps featureDeps) {
      this.featureDeps = Preconditions.checkNotNull(featureDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class when a setter was
     * skipped. The module is checked first, so if both are missing the error names
     * ChatsComponentModule. Each call returns a new component with fresh caches.
     */
    public ChatsComponent build() {
      Preconditions.checkBuilderRequirement(chatsComponentModule, ChatsComponentModule.class);
      Preconditions.checkBuilderRequirement(featureDeps, FeatureChatsComponentDeps.class);
      return new ChatsComponentImpl(chatsComponentModule, featureDeps);
    }
  }

  /**
   * Holds one Provider per dependency. All of them are assigned in initialize during construction,
   * so every one is set before inject can be called on a finished instance.
   */
  public static final class ChatsComponentImpl implements ChatsComponent {
    /**
     * Kept for inject, which reads five values (error share, screens, build config, notifications
     * bus, cicerone holder) straight from the deps on each call, not through Provider fields.
     */
    public final FeatureChatsComponentDeps featureChatsComponentDeps;

    /**
     * Fields from here through threadsSearcherProvider feed the view model factory. The fields
     * after the view model feed the call plate, together with three shared ones.
     */
    public Provider<UserStateProvider> userStateProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<ChatsSynchronizer> chatsSynchronizerProvider;

    public Provider<TypingEventBus> typingEventBusProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractorProvider;

    public Provider<PinChatInteractor> pinChatInteractorProvider;

    public Provider<ChatMarkReadOrUnreadInteractor> chatMarkReadOrUnreadInteractorProvider;

    public Provider<ChatStarter> chatStarterProvider;

    public Provider<ConnectionInteractor> connectionInteractorProvider;

    public Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

    public Provider<CreateChatInteractor> createChatInteractorProvider;

    public Provider<SettingsInteractor> settingsInteractorProvider;

    public Provider<RoomController> roomControllerProvider;

    public Provider<ChatsDao> chatsDaoProvider;

    public Provider<MessagesDao> messagesDaoProvider;

    public Provider<CatalogDao> catalogDaoProvider;

    public Provider<ChatDbToVoMapper> chatDbToVoMapperProvider;

    public Provider<EventDbToVoMapper> eventDbToVoMapperProvider;

    public Provider<ChatsSearcher> chatsSearcherProvider;

    public Provider<GetPhoneEntriesVoInteractor> getPhoneEntriesVoInteractorProvider;

    public Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider;

    public Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider;

    public Provider<ThreadsInteractor> threadsInteractorProvider;

    public Provider<CatalogInteractor> catalogInteractorProvider;

    public Provider<ActiveRoomsData> activeRoomsDataProvider;

    public Provider<ThreadsSearcher> threadsSearcherProvider;

    /**
     * Wrapped by DoubleCheck, so the first get builds the view model through the module factory
     * and every later get on this component returns that same instance, across repeated inject
     * calls.
     */
    public Provider<ChatsComponentViewModel> provideChatsComponentViewModel$app_fenmevio_releaseProvider;

    public Provider<VoExCallStarter> voExCallStarterProvider;

    public Provider<ChatMembersDao> chatMembersDaoProvider;

    public Provider<UXCallStateInteractor> uXCallStateInteractorProvider;

    public Provider<PreferencesHelper> preferencesHelperProvider;

    public Provider<RoomParticipantsData> roomParticipantsDataProvider;

    /**
     * Cached the same way as the view model, so every fragment injected by this component receives
     * one shared CallPlateComponent.
     */
    public Provider<CallPlateComponent> provideCallPlateComponent$app_fenmevio_releaseProvider;

    /**
     * The deps are stored before initialize runs. initialize only reads its parameters, so this
     * field matters only later, to inject.
     */
    public ChatsComponentImpl(ChatsComponentModule chatsComponentModule,
        FeatureChatsComponentDeps featureChatsComponentDepsParam) {
      this.featureChatsComponentDeps = featureChatsComponentDepsParam;
      initialize(chatsComponentModule, featureChatsComponentDepsParam);
    }

    /**
     * Order matters here: each factory create call reads the provider fields at that moment. If a
     * source assignment were moved below the DoubleCheck line that uses it, the factory would
     * receive null.
     */
    private void initialize(final ChatsComponentModule chatsComponentModule,
        final FeatureChatsComponentDeps featureChatsComponentDepsParam) {
      // Each source provider keeps only the deps reference and calls its getter on every get,
      // without caching. These lines do no work beyond allocating objects.
      this.userStateProvider = new UserStateProviderSource(featureChatsComponentDepsParam);
      this.userStateManagerProvider = new UserStateManagerProvider(featureChatsComponentDepsParam);
      this.chatsSynchronizerProvider = new ChatsSynchronizerProvider(featureChatsComponentDepsParam);
      this.typingEventBusProvider = new TypingEventBusProvider(featureChatsComponentDepsParam);
      this.profilesInteractorProvider = new ProfilesInteractorProvider(featureChatsComponentDepsParam);
      this.deleteAndLeaveChatInteractorProvider = new DeleteAndLeaveChatInteractorProvider(featureChatsComponentDepsParam);
      this.pinChatInteractorProvider = new PinChatInteractorProvider(featureChatsComponentDepsParam);
      this.chatMarkReadOrUnreadInteractorProvider = new ChatMarkReadOrUnreadInteractorProvider(featureChatsComponentDepsParam);
      this.chatStarterProvider = new ChatStarterProvider(featureChatsComponentDepsParam);
      this.connectionInteractorProvider = new ConnectionInteractorProvider(featureChatsComponentDepsParam);
      this.chatSettingsInteractorProvider = new ChatSettingsInteractorProvider(featureChatsComponentDepsParam);
      this.createChatInteractorProvider = new CreateChatInteractorProvider(featureChatsComponentDepsParam);
      this.settingsInteractorProvider = new SettingsInteractorProvider(featureChatsComponentDepsParam);
      this.roomControllerProvider = new RoomControllerProvider(featureChatsComponentDepsParam);
      this.chatsDaoProvider = new ChatsDaoProvider(featureChatsComponentDepsParam);
      this.messagesDaoProvider = new MessagesDaoProvider(featureChatsComponentDepsParam);
      this.catalogDaoProvider = new CatalogDaoProvider(featureChatsComponentDepsParam);
      this.chatDbToVoMapperProvider = new ChatDbToVoMapperProvider(featureChatsComponentDepsParam);
      this.eventDbToVoMapperProvider = new EventDbToVoMapperProvider(featureChatsComponentDepsParam);
      this.chatsSearcherProvider = new ChatsSearcherProvider(featureChatsComponentDepsParam);
      this.getPhoneEntriesVoInteractorProvider = new GetPhoneEntriesVoInteractorProvider(featureChatsComponentDepsParam);
      this.searchMergedContactsInteractorProvider = new SearchMergedContactsInteractorProvider(featureChatsComponentDepsParam);
      this.subscribeThreadInteractorProvider = new SubscribeThreadInteractorProvider(featureChatsComponentDepsParam);
      this.threadsInteractorProvider = new ThreadsInteractorProvider(featureChatsComponentDepsParam);
      this.catalogInteractorProvider = new CatalogInteractorProvider(featureChatsComponentDepsParam);
      this.activeRoomsDataProvider = new ActiveRoomsDataProvider(featureChatsComponentDepsParam);
      this.threadsSearcherProvider = new ThreadsSearcherProvider(featureChatsComponentDepsParam);
      // The module and 27 source providers go into the view model factory. DoubleCheck.provider
      // delays creation until the first get and then caches the result with thread-safe
      // double-checked locking.
      this.provideChatsComponentViewModel$app_fenmevio_releaseProvider = DoubleCheck.provider(ChatsComponentModule_ProvideChatsComponentViewModel$app_fenmevioMasterReleaseFactory.create(chatsComponentModule, userStateProvider, userStateManagerProvider, chatsSynchronizerProvider, typingEventBusProvider, profilesInteractorProvider, deleteAndLeaveChatInteractorProvider, pinChatInteractorProvider, chatMarkReadOrUnreadInteractorProvider, chatStarterProvider, connectionInteractorProvider, chatSettingsInteractorProvider, createChatInteractorProvider, settingsInteractorProvider, roomControllerProvider, chatsDaoProvider, messagesDaoProvider, catalogDaoProvider, chatDbToVoMapperProvider, eventDbToVoMapperProvider, chatsSearcherProvider, getPhoneEntriesVoInteractorProvider, searchMergedContactsInteractorProvider, subscribeThreadInteractorProvider, threadsInteractorProvider, catalogInteractorProvider, activeRoomsDataProvider, threadsSearcherProvider));
      // These five sources serve only the call plate. The call plate also reuses
      // roomControllerProvider, chatsDaoProvider and activeRoomsDataProvider from above, so both
      // consumers draw on the same provider objects.
      this.voExCallStarterProvider = new VoExCallStarterProvider(featureChatsComponentDepsParam);
      this.chatMembersDaoProvider = new ChatMembersDaoProvider(featureChatsComponentDepsParam);
      this.uXCallStateInteractorProvider = new UxCallStateInteractorProvider(featureChatsComponentDepsParam);
      this.preferencesHelperProvider = new PreferencesHelperProvider(featureChatsComponentDepsParam);
      this.roomParticipantsDataProvider = new RoomParticipantsDataProvider(featureChatsComponentDepsParam);
      // The call plate factory gets the module plus eight providers. It is created lazily and
      // cached like the view model, and inject first requests it right after the view model.
      this.provideCallPlateComponent$app_fenmevio_releaseProvider = DoubleCheck.provider(ChatsComponentModule_ProvideCallPlateComponent$app_fenmevioMasterReleaseFactory.create(chatsComponentModule, voExCallStarterProvider, chatMembersDaoProvider, roomControllerProvider, uXCallStateInteractorProvider, preferencesHelperProvider, roomParticipantsDataProvider, chatsDaoProvider, activeRoomsDataProvider));
    }

    /**
     * Fills the given fragment in place. The helper's return value is dropped because the caller
     * already holds the fragment.
     */
    @Override
    public void inject(ChatsComponentFragment fragment) {
      injectChatsComponentFragment(fragment);
    }

    /**
     * Base MVI fields are injected first, then the fragment's own fields. Each deps value passes
     * through checkNotNullFromComponent, so a null getter throws NullPointerException here and
     * leaves the later fields of the fragment unset.
     */
    private ChatsComponentFragment injectChatsComponentFragment(ChatsComponentFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.buildConfigProvider()));
      // On the first inject this get creates the view model, which pulls the 27 sources. On later
      // injects it returns the cached instance.
      ChatsComponentFragment_MembersInjector.injectViewModel(instance, provideChatsComponentViewModel$app_fenmevio_releaseProvider.get());
      ChatsComponentFragment_MembersInjector.injectCallPlateComponent(instance, provideCallPlateComponent$app_fenmevio_releaseProvider.get());
      // Unlike the view model and call plate, this value and the cicerone holder are read from the
      // deps on every inject call, with no caching in this component.
      ChatsComponentFragment_MembersInjector.injectNotificationsPanelEventBus(instance, Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.notificationsPanelEventBus()));
      ChatsComponentFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.globalCiceroneHolder()));
      return instance;
    }

    /**
     * Forwards userStateProvider() on each get and throws NullPointerException if the deps return
     * null. Only the view model factory uses it. The classes below follow the same
     * forward-and-check pattern.
     */
    public static final class UserStateProviderSource implements Provider<UserStateProvider> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public UserStateProviderSource(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.userStateProvider());
      }
    }

    /**
     * Forwards userStateManager() on each get, with the same null check. Used only by the view
     * model factory.
     */
    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public UserStateManagerProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.userStateManager());
      }
    }

    /**
     * Forwards chatsSynchronizer() on every get without caching. Used only by the view model
     * factory.
     */
    public static final class ChatsSynchronizerProvider implements Provider<ChatsSynchronizer> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public ChatsSynchronizerProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public ChatsSynchronizer get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.chatsSynchronizer());
      }
    }

    /**
     * Forwards typingEventBus() and rejects null. Used only by the view model factory.
     */
    public static final class TypingEventBusProvider implements Provider<TypingEventBus> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public TypingEventBusProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public TypingEventBus get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.typingEventBus());
      }
    }

    /**
     * Forwards profilesInteractor() on each get. Used only by the view model factory.
     */
    public static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public ProfilesInteractorProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.profilesInteractor());
      }
    }

    /**
     * Forwards deleteAndLeaveChatInteractor() with the null check. Used only by the view model
     * factory.
     */
    public static final class DeleteAndLeaveChatInteractorProvider implements Provider<DeleteAndLeaveChatInteractor> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public DeleteAndLeaveChatInteractorProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public DeleteAndLeaveChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.deleteAndLeaveChatInteractor());
      }
    }

    /**
     * Forwards pinChatInteractor() on every get. Used only by the view model factory.
     */
    public static final class PinChatInteractorProvider implements Provider<PinChatInteractor> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public PinChatInteractorProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public PinChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.pinChatInteractor());
      }
    }

    /**
     * Forwards chatMarkReadOrUnreadInteractor() and rejects null. Used only by the view model
     * factory.
     */
    public static final class ChatMarkReadOrUnreadInteractorProvider implements Provider<ChatMarkReadOrUnreadInteractor> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public ChatMarkReadOrUnreadInteractorProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public ChatMarkReadOrUnreadInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.chatMarkReadOrUnreadInteractor());
      }
    }

    /**
     * Forwards chatStarter() on each get. Used only by the view model factory.
     */
    public static final class ChatStarterProvider implements Provider<ChatStarter> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public ChatStarterProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.chatStarter());
      }
    }

    /**
     * Forwards connectionInteractor() with the null check. Used only by the view model factory.
     */
    public static final class ConnectionInteractorProvider implements Provider<ConnectionInteractor> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public ConnectionInteractorProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public ConnectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.connectionInteractor());
      }
    }

    /**
     * Forwards chatSettingsInteractor() on every get. Used only by the view model factory.
     */
    public static final class ChatSettingsInteractorProvider implements Provider<ChatSettingsInteractor> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public ChatSettingsInteractorProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public ChatSettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.chatSettingsInteractor());
      }
    }

    /**
     * Forwards createChatInteractor() and rejects null. Used only by the view model factory.
     */
    public static final class CreateChatInteractorProvider implements Provider<CreateChatInteractor> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public CreateChatInteractorProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public CreateChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.createChatInteractor());
      }
    }

    /**
     * Forwards settingsInteractor() on each get. Used only by the view model factory.
     */
    public static final class SettingsInteractorProvider implements Provider<SettingsInteractor> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public SettingsInteractorProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public SettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.settingsInteractor());
      }
    }

    /**
     * Forwards roomController(). This one provider object is passed to both the view model and
     * call plate factories, so both are served from the same deps getter.
     */
    public static final class RoomControllerProvider implements Provider<RoomController> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public RoomControllerProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public RoomController get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.roomController());
      }
    }

    /**
     * Forwards chatsDao(). It is shared by the view model and call plate factories, like the room
     * controller provider.
     */
    public static final class ChatsDaoProvider implements Provider<ChatsDao> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public ChatsDaoProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.chatsDao());
      }
    }

    /**
     * Forwards messagesDao() on each get with the null check. Used only by the view model factory.
     */
    public static final class MessagesDaoProvider implements Provider<MessagesDao> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public MessagesDaoProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public MessagesDao get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.messagesDao());
      }
    }

    /**
     * Supplies CatalogDao through the deps getter botXDao(), whose name differs from the type.
     * Used only by the view model factory.
     */
    public static final class CatalogDaoProvider implements Provider<CatalogDao> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public CatalogDaoProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public CatalogDao get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.botXDao());
      }
    }

    /**
     * Forwards chatDbToVoMapper() on every get. Used only by the view model factory.
     */
    public static final class ChatDbToVoMapperProvider implements Provider<ChatDbToVoMapper> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public ChatDbToVoMapperProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public ChatDbToVoMapper get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.chatDbToVoMapper());
      }
    }

    /**
     * Forwards eventDbToVoMapper() and rejects null. Used only by the view model factory.
     */
    public static final class EventDbToVoMapperProvider implements Provider<EventDbToVoMapper> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public EventDbToVoMapperProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public EventDbToVoMapper get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.eventDbToVoMapper());
      }
    }

    /**
     * Forwards chatsSearcher() on each get. Used only by the view model factory.
     */
    public static final class ChatsSearcherProvider implements Provider<ChatsSearcher> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public ChatsSearcherProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public ChatsSearcher get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.chatsSearcher());
      }
    }

    /**
     * Forwards getPhoneEntriesVoInteractor() with the null check. Used only by the view model
     * factory.
     */
    public static final class GetPhoneEntriesVoInteractorProvider implements Provider<GetPhoneEntriesVoInteractor> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public GetPhoneEntriesVoInteractorProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public GetPhoneEntriesVoInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.getPhoneEntriesVoInteractor());
      }
    }

    /**
     * Forwards searchMergedContactsInteractor() on every get. Used only by the view model factory.
     */
    public static final class SearchMergedContactsInteractorProvider implements Provider<SearchMergedContactsInteractor> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public SearchMergedContactsInteractorProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public SearchMergedContactsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.searchMergedContactsInteractor());
      }
    }

    /**
     * Reads subscribeThreadsInteractor(), whose name differs from this provider's type. Used only
     * by the view model factory.
     */
    public static final class SubscribeThreadInteractorProvider implements Provider<SubscribeThreadInteractor> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public SubscribeThreadInteractorProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public SubscribeThreadInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.subscribeThreadsInteractor());
      }
    }

    /**
     * Forwards threadsInteractor() and rejects null. Used only by the view model factory.
     */
    public static final class ThreadsInteractorProvider implements Provider<ThreadsInteractor> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public ThreadsInteractorProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public ThreadsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.threadsInteractor());
      }
    }

    /**
     * Forwards catalogInteractor() on each get. Used only by the view model factory.
     */
    public static final class CatalogInteractorProvider implements Provider<CatalogInteractor> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public CatalogInteractorProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public CatalogInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.catalogInteractor());
      }
    }

    /**
     * Forwards activeRoomsData(). It is the third provider shared by the view model and call plate
     * factories.
     */
    public static final class ActiveRoomsDataProvider implements Provider<ActiveRoomsData> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public ActiveRoomsDataProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public ActiveRoomsData get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.activeRoomsData());
      }
    }

    /**
     * Forwards threadsSearcher(). It is the last argument to the view model factory and is used
     * nowhere else.
     */
    public static final class ThreadsSearcherProvider implements Provider<ThreadsSearcher> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public ThreadsSearcherProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public ThreadsSearcher get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.threadsSearcher());
      }
    }

    /**
     * Forwards voExCallStarter() with the null check. Used only by the call plate factory.
     */
    public static final class VoExCallStarterProvider implements Provider<VoExCallStarter> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public VoExCallStarterProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public VoExCallStarter get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.voExCallStarter());
      }
    }

    /**
     * Forwards chatMembersDao() on each get. Used only by the call plate factory.
     */
    public static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public ChatMembersDaoProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public ChatMembersDao get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.chatMembersDao());
      }
    }

    /**
     * Reads uxCallStateInteractor() to supply the UXCallStateInteractor type. Used only by the
     * call plate factory.
     */
    public static final class UxCallStateInteractorProvider implements Provider<UXCallStateInteractor> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public UxCallStateInteractorProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public UXCallStateInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.uxCallStateInteractor());
      }
    }

    /**
     * Forwards preferencesHelper() and rejects null. Used only by the call plate factory.
     */
    public static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public PreferencesHelperProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.preferencesHelper());
      }
    }

    /**
     * Supplies RoomParticipantsData through the deps getter roomParticipantData(). It is the last
     * argument to the call plate factory.
     */
    public static final class RoomParticipantsDataProvider implements Provider<RoomParticipantsData> {
      public final FeatureChatsComponentDeps featureChatsComponentDeps;

      public RoomParticipantsDataProvider(FeatureChatsComponentDeps featureChatsComponentDeps) {
        this.featureChatsComponentDeps = featureChatsComponentDeps;
      }

      @Override
      public RoomParticipantsData get() {
        return Preconditions.checkNotNullFromComponent(featureChatsComponentDeps.roomParticipantData());
      }
    }
  }
}
