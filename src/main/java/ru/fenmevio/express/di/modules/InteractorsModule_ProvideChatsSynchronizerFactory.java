/*
 * Builds ChatsSynchronizer objects for the dependency graph from twenty-four collaborator
 * providers plus the InteractorsModule that assembles them. The constructor and create only store
 * the module and the providers, so nothing is resolved until get is called. Each get call resolves
 * every provider once, in declaration order, and hands the results to the static
 * provideChatsSynchronizer. That method forwards them to the module's instance method and rejects
 * a null result. No instance is cached here, so the Singleton scope recorded on the class has to
 * be applied by whatever holds this factory.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.SyncEventsDao;
import ru.fenmevio.express.data.database.dao.ThreadsDao;
import ru.fenmevio.express.data.database.dao.UserProfilesDao;
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler;
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer;
import ru.fenmevio.express.domain.interactors.chat_list.EventsLoader;
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor;
import ru.fenmevio.express.domain.managers.KeyProvider;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain.mappers.ChatToDbMapper;
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.GlobalChatsInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * The scope annotation records that the binding is Singleton, and the empty qualifier annotation
 * records that ChatsSynchronizer is bound without a qualifier. Neither changes what get does:
 * every call still goes back to the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideChatsSynchronizerFactory implements Factory<ChatsSynchronizer> {
  /**
   * The module whose provideChatsSynchronizer does the actual construction; the same instance
   * serves every get call, so any state it keeps is shared between them.
   */
  public final InteractorsModule module;

  /**
   * Like every provider field below, this is stored exactly as passed and is queried only inside
   * get, once per call; whether that yields a new or a shared object is up to the provider itself.
   */
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The name lacks the Provider suffix, but the field is a Provider of UserStateProvider, so get
   * must call userStateProvider.get() to obtain the UserStateProvider it passes on.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  /**
   * Also a Provider despite the name: keyProvider.get() yields the KeyProvider object that reaches
   * the module, not the field itself.
   */
  public final Provider<KeyProvider> keyProvider;

  public final Provider<EventsHistoryHandler> eventsHistoryHandlerProvider;

  public final Provider<ChatToDbMapper> chatToDbMapperProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<EventsLoader> eventsLoaderProvider;

  /**
   * The database is requested through its own provider, separate from the DAO providers around it;
   * this class does not relate them, and each is resolved independently in get.
   */
  public final Provider<ExpressDatabase> expressDatabaseProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<UsersKeysDao> usersKeysDaoProvider;

  public final Provider<KeysManager> keysManagerProvider;

  public final Provider<UserProfilesDao> userProfilesDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

  public final Provider<SyncEventsDao> syncEventsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

  public final Provider<ResolveGapsInteractor> resolveGapsInteractorProvider;

  public final Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider;

  public final Provider<GlobalChatsInteractor> globalChatsInteractorProvider;

  public final Provider<CatalogInteractor> catalogInteractorProvider;

  public final Provider<ThreadsInteractor> threadsInteractorProvider;

  public final Provider<ThreadsDao> threadsDaoProvider;

  /**
   * No provider is checked or called here; a null provider goes unnoticed until get dereferences
   * it, which throws NullPointerException before the module method is reached.
   */
  public InteractorsModule_ProvideChatsSynchronizerFactory(InteractorsModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<KeyProvider> keyProvider, Provider<EventsHistoryHandler> eventsHistoryHandlerProvider,
      Provider<ChatToDbMapper> chatToDbMapperProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<EventsLoader> eventsLoaderProvider, Provider<ExpressDatabase> expressDatabaseProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<UsersKeysDao> usersKeysDaoProvider,
      Provider<KeysManager> keysManagerProvider, Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<SyncEventsDao> syncEventsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<ResolveGapsInteractor> resolveGapsInteractorProvider,
      Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider,
      Provider<GlobalChatsInteractor> globalChatsInteractorProvider,
      Provider<CatalogInteractor> catalogInteractorProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider, Provider<ThreadsDao> threadsDaoProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateProvider = userStateProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.keyProvider = keyProvider;
    this.eventsHistoryHandlerProvider = eventsHistoryHandlerProvider;
    this.chatToDbMapperProvider = chatToDbMapperProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.eventsLoaderProvider = eventsLoaderProvider;
    this.expressDatabaseProvider = expressDatabaseProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.usersKeysDaoProvider = usersKeysDaoProvider;
    this.keysManagerProvider = keysManagerProvider;
    this.userProfilesDaoProvider = userProfilesDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatDescriptionDaoProvider = chatDescriptionDaoProvider;
    this.syncEventsDaoProvider = syncEventsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.chatSettingsInteractorProvider = chatSettingsInteractorProvider;
    this.resolveGapsInteractorProvider = resolveGapsInteractorProvider;
    this.pinMessageChangedInteractorProvider = pinMessageChangedInteractorProvider;
    this.globalChatsInteractorProvider = globalChatsInteractorProvider;
    this.catalogInteractorProvider = catalogInteractorProvider;
    this.threadsInteractorProvider = threadsInteractorProvider;
    this.threadsDaoProvider = threadsDaoProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in field order from
   * preferencesHelperProvider to threadsDaoProvider; if any of them throws, the later ones are
   * never asked and the module method is not called.
   */
  @Override
  public ChatsSynchronizer get() {
    // Nothing is remembered between calls: two consecutive get calls make forty-eight provider
    // lookups and two calls to the module's provideChatsSynchronizer.
    return provideChatsSynchronizer(module, preferencesHelperProvider.get(), userStateProvider.get(), phoenixEventSenderProvider.get(), keyProvider.get(), eventsHistoryHandlerProvider.get(), chatToDbMapperProvider.get(), profilesInteractorProvider.get(), eventsLoaderProvider.get(), expressDatabaseProvider.get(), chatsDaoProvider.get(), usersKeysDaoProvider.get(), keysManagerProvider.get(), userProfilesDaoProvider.get(), chatMembersDaoProvider.get(), chatDescriptionDaoProvider.get(), syncEventsDaoProvider.get(), messagesDaoProvider.get(), chatSettingsInteractorProvider.get(), resolveGapsInteractorProvider.get(), pinMessageChangedInteractorProvider.get(), globalChatsInteractorProvider.get(), catalogInteractorProvider.get(), threadsInteractorProvider.get(), threadsDaoProvider.get());
  }

  /**
   * Same as calling the constructor with these arguments in this order; it adds no checks and no
   * caching.
   */
  public static InteractorsModule_ProvideChatsSynchronizerFactory create(
      InteractorsModule module, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<KeyProvider> keyProvider, Provider<EventsHistoryHandler> eventsHistoryHandlerProvider,
      Provider<ChatToDbMapper> chatToDbMapperProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<EventsLoader> eventsLoaderProvider, Provider<ExpressDatabase> expressDatabaseProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<UsersKeysDao> usersKeysDaoProvider,
      Provider<KeysManager> keysManagerProvider, Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<SyncEventsDao> syncEventsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<ResolveGapsInteractor> resolveGapsInteractorProvider,
      Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider,
      Provider<GlobalChatsInteractor> globalChatsInteractorProvider,
      Provider<CatalogInteractor> catalogInteractorProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider, Provider<ThreadsDao> threadsDaoProvider) {
    return new InteractorsModule_ProvideChatsSynchronizerFactory(module, preferencesHelperProvider, userStateProvider, phoenixEventSenderProvider, keyProvider, eventsHistoryHandlerProvider, chatToDbMapperProvider, profilesInteractorProvider, eventsLoaderProvider, expressDatabaseProvider, chatsDaoProvider, usersKeysDaoProvider, keysManagerProvider, userProfilesDaoProvider, chatMembersDaoProvider, chatDescriptionDaoProvider, syncEventsDaoProvider, messagesDaoProvider, chatSettingsInteractorProvider, resolveGapsInteractorProvider, pinMessageChangedInteractorProvider, globalChatsInteractorProvider, catalogInteractorProvider, threadsInteractorProvider, threadsDaoProvider);
  }

  /**
   * Usable without a factory instance when the twenty-four objects are already at hand. Arguments
   * are forwarded by position, so this parameter order must match the module method's parameter
   * list.
   */
  public static ChatsSynchronizer provideChatsSynchronizer(InteractorsModule instance,
      PreferencesHelper preferencesHelper, UserStateProvider userStateProvider,
      PhoenixEventSender phoenixEventSender, KeyProvider keyProvider,
      EventsHistoryHandler eventsHistoryHandler, ChatToDbMapper chatToDbMapper,
      ProfilesInteractor profilesInteractor, EventsLoader eventsLoader,
      ExpressDatabase expressDatabase, ChatsDao chatsDao, UsersKeysDao usersKeysDao,
      KeysManager keysManager, UserProfilesDao userProfilesDao, ChatMembersDao chatMembersDao,
      ChatDescriptionDao chatDescriptionDao, SyncEventsDao syncEventsDao,
      MessagesDao messagesDao, ChatSettingsInteractor chatSettingsInteractor,
      ResolveGapsInteractor resolveGapsInteractor,
      PinMessageChangedInteractor pinMessageChangedInteractor,
      GlobalChatsInteractor globalChatsInteractor, CatalogInteractor catalogInteractor,
      ThreadsInteractor threadsInteractor, ThreadsDao threadsDao) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws NullPointerException
    // for null, so a module that returns null fails here instead of passing null on to whatever
    // requested ChatsSynchronizer.
    return Preconditions.checkNotNullFromProvides(instance.provideChatsSynchronizer(preferencesHelper, userStateProvider, phoenixEventSender, keyProvider, eventsHistoryHandler, chatToDbMapper, profilesInteractor, eventsLoader, expressDatabase, chatsDao, usersKeysDao, keysManager, userProfilesDao, chatMembersDao, chatDescriptionDao, syncEventsDao, messagesDao, chatSettingsInteractor, resolveGapsInteractor, pinMessageChangedInteractor, globalChatsInteractor, catalogInteractor, threadsInteractor, threadsDao));
  }
}
