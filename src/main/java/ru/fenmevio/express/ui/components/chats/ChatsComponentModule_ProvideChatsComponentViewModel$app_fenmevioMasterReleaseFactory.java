/*
 * Builds a ChatsComponentViewModel by passing twenty-seven dependencies, each taken from its own
 * Provider, to a provide method on a ChatsComponentModule instance. The constructor and create()
 * only store the module and providers. get() resolves all of them in one pass and hands them to
 * the static provide method, which calls the module and rejects a null result. Nothing is cached,
 * so each get() builds afresh from whatever the providers return. RoomController, ChatsDao and
 * ActiveRoomsData are also inputs of the call plate factory in this package, and whether both
 * factories receive the same objects depends on how those providers are bound.
 */
package ru.fenmevio.express.ui.components.chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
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
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * FragmentScope appears only as metadata. This class holds no built view model, so any
 * one-per-fragment reuse has to come from a caching wrapper around the factory where it is used.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatsComponentModule_ProvideChatsComponentViewModel$app_fenmevioMasterReleaseFactory implements Factory<ChatsComponentViewModel> {
  /**
   * The module is kept as a plain reference because get() calls its provide method directly each
   * time. A null module is only noticed there, as a NullPointerException.
   */
  public final ChatsComponentModule module;

  /**
   * Every provider field is final and set once in the constructor. None is read until get(), so
   * creating the factory does not create any of the view model's dependencies.
   */
  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<ChatsSynchronizer> chatsSynchronizerProvider;

  public final Provider<TypingEventBus> typingEventBusProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  /**
   * The interactors from deleteAndLeaveChatInteractor through createChatInteractor are resolved as
   * one run, sixth to twelfth, in get().
   */
  public final Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractorProvider;

  public final Provider<PinChatInteractor> pinChatInteractorProvider;

  public final Provider<ChatMarkReadOrUnreadInteractor> chatMarkReadOrUnreadInteractorProvider;

  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

  public final Provider<CreateChatInteractor> createChatInteractorProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * RoomController is also taken by the call plate factory, so a change to how it is provided
   * affects both the view model and the call plate component.
   */
  public final Provider<RoomController> roomControllerProvider;

  /**
   * chatsDao, messagesDao and catalogDao are passed straight to the view model next to the
   * interactors, and chatsDao is likewise shared with the call plate factory.
   */
  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<CatalogDao> catalogDaoProvider;

  /**
   * Both mappers arrive as separate dependencies, so the view model receives the mapping objects
   * themselves rather than already mapped data.
   */
  public final Provider<ChatDbToVoMapper> chatDbToVoMapperProvider;

  public final Provider<EventDbToVoMapper> eventDbToVoMapperProvider;

  /**
   * chatsSearcherProvider is resolved twentieth in get() while threadsSearcherProvider comes last.
   * Their positions follow the module method's parameters, not any grouping by kind.
   */
  public final Provider<ChatsSearcher> chatsSearcherProvider;

  public final Provider<GetPhoneEntriesVoInteractor> getPhoneEntriesVoInteractorProvider;

  public final Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider;

  /**
   * subscribeThreadInteractor and threadsInteractor are separate bindings. Because Provider types
   * are invariant in Java, a provider for one cannot be passed where the other is expected.
   */
  public final Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider;

  public final Provider<ThreadsInteractor> threadsInteractorProvider;

  public final Provider<CatalogInteractor> catalogInteractorProvider;

  /**
   * ActiveRoomsData is the third input shared with the call plate factory.
   */
  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public final Provider<ThreadsSearcher> threadsSearcherProvider;

  /**
   * Stores the module and all twenty-seven providers without null checks, in the same order in
   * which create() and the static provide method take them.
   */
  public ChatsComponentModule_ProvideChatsComponentViewModel$app_fenmevioMasterReleaseFactory(
      ChatsComponentModule module, Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<ChatsSynchronizer> chatsSynchronizerProvider,
      Provider<TypingEventBus> typingEventBusProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractorProvider,
      Provider<PinChatInteractor> pinChatInteractorProvider,
      Provider<ChatMarkReadOrUnreadInteractor> chatMarkReadOrUnreadInteractorProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<RoomController> roomControllerProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<CatalogDao> catalogDaoProvider,
      Provider<ChatDbToVoMapper> chatDbToVoMapperProvider,
      Provider<EventDbToVoMapper> eventDbToVoMapperProvider,
      Provider<ChatsSearcher> chatsSearcherProvider,
      Provider<GetPhoneEntriesVoInteractor> getPhoneEntriesVoInteractorProvider,
      Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider,
      Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider,
      Provider<CatalogInteractor> catalogInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<ThreadsSearcher> threadsSearcherProvider) {
    this.module = module;
    this.userStateProviderProvider = userStateProviderProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.chatsSynchronizerProvider = chatsSynchronizerProvider;
    this.typingEventBusProvider = typingEventBusProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.deleteAndLeaveChatInteractorProvider = deleteAndLeaveChatInteractorProvider;
    this.pinChatInteractorProvider = pinChatInteractorProvider;
    this.chatMarkReadOrUnreadInteractorProvider = chatMarkReadOrUnreadInteractorProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.chatSettingsInteractorProvider = chatSettingsInteractorProvider;
    this.createChatInteractorProvider = createChatInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.catalogDaoProvider = catalogDaoProvider;
    this.chatDbToVoMapperProvider = chatDbToVoMapperProvider;
    this.eventDbToVoMapperProvider = eventDbToVoMapperProvider;
    this.chatsSearcherProvider = chatsSearcherProvider;
    this.getPhoneEntriesVoInteractorProvider = getPhoneEntriesVoInteractorProvider;
    this.searchMergedContactsInteractorProvider = searchMergedContactsInteractorProvider;
    this.subscribeThreadInteractorProvider = subscribeThreadInteractorProvider;
    this.threadsInteractorProvider = threadsInteractorProvider;
    this.catalogInteractorProvider = catalogInteractorProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
    this.threadsSearcherProvider = threadsSearcherProvider;
  }

  @Override
  public ChatsComponentViewModel get() {
    // Calls get() on the providers one at a time in declaration order, from
    // userStateProviderProvider to threadsSearcherProvider. If any throws, the providers after it
    // are never asked and no view model is made. Since nothing is cached here, calling get() twice
    // asks every provider twice.
    return provideChatsComponentViewModel$app_fenmevioMasterRelease(module, userStateProviderProvider.get(), userStateManagerProvider.get(), chatsSynchronizerProvider.get(), typingEventBusProvider.get(), profilesInteractorProvider.get(), deleteAndLeaveChatInteractorProvider.get(), pinChatInteractorProvider.get(), chatMarkReadOrUnreadInteractorProvider.get(), chatStarterProvider.get(), connectionInteractorProvider.get(), chatSettingsInteractorProvider.get(), createChatInteractorProvider.get(), settingsInteractorProvider.get(), roomControllerProvider.get(), chatsDaoProvider.get(), messagesDaoProvider.get(), catalogDaoProvider.get(), chatDbToVoMapperProvider.get(), eventDbToVoMapperProvider.get(), chatsSearcherProvider.get(), getPhoneEntriesVoInteractorProvider.get(), searchMergedContactsInteractorProvider.get(), subscribeThreadInteractorProvider.get(), threadsInteractorProvider.get(), catalogInteractorProvider.get(), activeRoomsDataProvider.get(), threadsSearcherProvider.get());
  }

  /**
   * Takes exactly the constructor's parameters in the same order. It returns the concrete factory
   * type, which is itself a Provider of the view model, so the caller can keep it as one.
   */
  public static ChatsComponentModule_ProvideChatsComponentViewModel$app_fenmevioMasterReleaseFactory create(
      ChatsComponentModule module, Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<ChatsSynchronizer> chatsSynchronizerProvider,
      Provider<TypingEventBus> typingEventBusProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractorProvider,
      Provider<PinChatInteractor> pinChatInteractorProvider,
      Provider<ChatMarkReadOrUnreadInteractor> chatMarkReadOrUnreadInteractorProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<RoomController> roomControllerProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<CatalogDao> catalogDaoProvider,
      Provider<ChatDbToVoMapper> chatDbToVoMapperProvider,
      Provider<EventDbToVoMapper> eventDbToVoMapperProvider,
      Provider<ChatsSearcher> chatsSearcherProvider,
      Provider<GetPhoneEntriesVoInteractor> getPhoneEntriesVoInteractorProvider,
      Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider,
      Provider<SubscribeThreadInteractor> subscribeThreadInteractorProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider,
      Provider<CatalogInteractor> catalogInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<ThreadsSearcher> threadsSearcherProvider) {
    // Passes the arguments straight to the constructor. Each create() call allocates a new
    // factory, so two calls give two independent factories that share only the providers passed
    // in.
    return new ChatsComponentModule_ProvideChatsComponentViewModel$app_fenmevioMasterReleaseFactory(module, userStateProviderProvider, userStateManagerProvider, chatsSynchronizerProvider, typingEventBusProvider, profilesInteractorProvider, deleteAndLeaveChatInteractorProvider, pinChatInteractorProvider, chatMarkReadOrUnreadInteractorProvider, chatStarterProvider, connectionInteractorProvider, chatSettingsInteractorProvider, createChatInteractorProvider, settingsInteractorProvider, roomControllerProvider, chatsDaoProvider, messagesDaoProvider, catalogDaoProvider, chatDbToVoMapperProvider, eventDbToVoMapperProvider, chatsSearcherProvider, getPhoneEntriesVoInteractorProvider, searchMergedContactsInteractorProvider, subscribeThreadInteractorProvider, threadsInteractorProvider, catalogInteractorProvider, activeRoomsDataProvider, threadsSearcherProvider);
  }

  /**
   * Takes already resolved values instead of providers, so code that has the twenty-seven objects
   * at hand can build the view model through the same module call and null check as get().
   */
  public static ChatsComponentViewModel provideChatsComponentViewModel$app_fenmevioMasterRelease(
      ChatsComponentModule instance, UserStateProvider userStateProvider,
      UserStateManager userStateManager, ChatsSynchronizer chatsSynchronizer,
      TypingEventBus typingEventBus, ProfilesInteractor profilesInteractor,
      DeleteAndLeaveChatInteractor deleteAndLeaveChatInteractor,
      PinChatInteractor pinChatInteractor, ChatMarkReadOrUnreadInteractor chatMarkReadOrUnreadInteractor,
      ChatStarter chatStarter, ConnectionInteractor connectionInteractor,
      ChatSettingsInteractor chatSettingsInteractor, CreateChatInteractor createChatInteractor,
      SettingsInteractor settingsInteractor, RoomController roomController, ChatsDao chatsDao,
      MessagesDao messagesDao, CatalogDao catalogDao, ChatDbToVoMapper chatDbToVoMapper,
      EventDbToVoMapper eventDbToVoMapper, ChatsSearcher chatsSearcher,
      GetPhoneEntriesVoInteractor getPhoneEntriesVoInteractor,
      SearchMergedContactsInteractor searchMergedContactsInteractor,
      SubscribeThreadInteractor subscribeThreadInteractor, ThreadsInteractor threadsInteractor,
      CatalogInteractor catalogInteractor, ActiveRoomsData activeRoomsData,
      ThreadsSearcher threadsSearcher) {
    // Arguments go to the module in the parameter order shown. All twenty-seven types differ, so a
    // misordered argument would fail to compile rather than bind the wrong object.
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatsComponentViewModel$app_fenmevioMasterRelease(userStateProvider, userStateManager, chatsSynchronizer, typingEventBus, profilesInteractor, deleteAndLeaveChatInteractor, pinChatInteractor, chatMarkReadOrUnreadInteractor, chatStarter, connectionInteractor, chatSettingsInteractor, createChatInteractor, settingsInteractor, roomController, chatsDao, messagesDao, catalogDao, chatDbToVoMapper, eventDbToVoMapper, chatsSearcher, getPhoneEntriesVoInteractor, searchMergedContactsInteractor, subscribeThreadInteractor, threadsInteractor, catalogInteractor, activeRoomsData, threadsSearcher));
  }
}
