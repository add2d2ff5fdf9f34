/*
 * Wires the module's provideThreadsSynchronizer into Dagger and supplies it with twenty
 * collaborators. These include event and chat list loaders, key handling, profile lookup, the
 * database and several of its DAOs, preferences, user state, feature toggles, a pinned-message
 * interactor and an event sender. The constructor and create only store the providers, and get()
 * resolves every one of them on each call before delegating to the static
 * provideThreadsSynchronizer, which calls the module and rejects a null. The ThreadsSynchronizer
 * produced here is the type the ThreadsInteractor factory in this package takes as its last
 * argument, so resolving a ThreadsInteractor through the graph needs this binding as well.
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
import ru.fenmevio.express.domain.interactors.chat_list.ChatListLoader;
import ru.fenmevio.express.domain.interactors.chat_list.EventsLoader;
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsSynchronizer;
import ru.fenmevio.express.domain.managers.KeyProvider;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * The Singleton scope is recorded only as metadata. Nothing in this class caches the synchronizer,
 * so repeated get() calls each reach the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideThreadsSynchronizerFactory implements Factory<ThreadsSynchronizer> {
  public final InteractorsModule module;

  /**
   * Each field below wraps one dependency in a Provider rather than holding the object itself.
   * Nothing is created when the factory is built, and each object is fetched only when get() runs.
   */
  public final Provider<EventsLoader> eventsLoaderProvider;

  /**
   * ChatsDao is also injected into the ThreadsInteractor and unread factories in this package, and
   * each of those factories holds its own Provider reference for it.
   */
  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<KeysManager> keysManagerProvider;

  public final Provider<KeyProvider> keyProviderProvider;

  public final Provider<UserProfilesDao> userProfilesDaoProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<ThreadsDao> threadsDaoProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The ExpressDatabase itself and separate DAOs are both injected. The factory treats them as
   * independent providers and does not derive one from the other.
   */
  public final Provider<ExpressDatabase> expressDatabaseProvider;

  public final Provider<SyncEventsDao> syncEventsDaoProvider;

  public final Provider<EventsHistoryHandler> eventsHistoryHandlerProvider;

  /**
   * Despite its name, this field holds a Provider of UserStateProvider, and get() must call it to
   * obtain the actual UserStateProvider.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

  public final Provider<UsersKeysDao> usersKeysDaoProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider;

  public final Provider<ChatListLoader> chatListLoaderProvider;

  /**
   * The event sender is the last dependency, so it is the last provider resolved in get().
   */
  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  /**
   * Takes twenty-one arguments: the module followed by twenty providers, in the exact order the
   * static provideThreadsSynchronizer declares its parameters. create mirrors this order, so
   * adding a dependency means updating the field list, constructor, create, get and the static
   * method together.
   */
  public InteractorsModule_ProvideThreadsSynchronizerFactory(InteractorsModule module,
      Provider<EventsLoader> eventsLoaderProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<KeysManager> keysManagerProvider, Provider<KeyProvider> keyProviderProvider,
      Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<ThreadsDao> threadsDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ExpressDatabase> expressDatabaseProvider,
      Provider<SyncEventsDao> syncEventsDaoProvider,
      Provider<EventsHistoryHandler> eventsHistoryHandlerProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<UsersKeysDao> usersKeysDaoProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider,
      Provider<ChatListLoader> chatListLoaderProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider) {
    this.module = module;
    this.eventsLoaderProvider = eventsLoaderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.keysManagerProvider = keysManagerProvider;
    this.keyProviderProvider = keyProviderProvider;
    this.userProfilesDaoProvider = userProfilesDaoProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.threadsDaoProvider = threadsDaoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.expressDatabaseProvider = expressDatabaseProvider;
    this.syncEventsDaoProvider = syncEventsDaoProvider;
    this.eventsHistoryHandlerProvider = eventsHistoryHandlerProvider;
    this.userStateProvider = userStateProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatDescriptionDaoProvider = chatDescriptionDaoProvider;
    this.usersKeysDaoProvider = usersKeysDaoProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.pinMessageChangedInteractorProvider = pinMessageChangedInteractorProvider;
    this.chatListLoaderProvider = chatListLoaderProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
  }

  @Override
  public ThreadsSynchronizer get() {
    // All twenty providers are resolved here, left to right, before the module method runs. If,
    // for example, expressDatabaseProvider throws, the ten providers after it are never asked and
    // no synchronizer is built. Providers are queried again on every call, so unscoped
    // dependencies may be new objects each time.
    return provideThreadsSynchronizer(module, eventsLoaderProvider.get(), chatsDaoProvider.get(), keysManagerProvider.get(), keyProviderProvider.get(), userProfilesDaoProvider.get(), profilesInteractorProvider.get(), messagesDaoProvider.get(), threadsDaoProvider.get(), preferencesHelperProvider.get(), expressDatabaseProvider.get(), syncEventsDaoProvider.get(), eventsHistoryHandlerProvider.get(), userStateProvider.get(), chatMembersDaoProvider.get(), chatDescriptionDaoProvider.get(), usersKeysDaoProvider.get(), featureToggleManagerProvider.get(), pinMessageChangedInteractorProvider.get(), chatListLoaderProvider.get(), phoenixEventSenderProvider.get());
  }

  /**
   * Builds the factory and adds nothing beyond calling the constructor with the same twenty-one
   * arguments.
   */
  public static InteractorsModule_ProvideThreadsSynchronizerFactory create(InteractorsModule module,
      Provider<EventsLoader> eventsLoaderProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<KeysManager> keysManagerProvider, Provider<KeyProvider> keyProviderProvider,
      Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<MessagesDao> messagesDaoProvider, Provider<ThreadsDao> threadsDaoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ExpressDatabase> expressDatabaseProvider,
      Provider<SyncEventsDao> syncEventsDaoProvider,
      Provider<EventsHistoryHandler> eventsHistoryHandlerProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<UsersKeysDao> usersKeysDaoProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<PinMessageChangedInteractor> pinMessageChangedInteractorProvider,
      Provider<ChatListLoader> chatListLoaderProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider) {
    return new InteractorsModule_ProvideThreadsSynchronizerFactory(module, eventsLoaderProvider, chatsDaoProvider, keysManagerProvider, keyProviderProvider, userProfilesDaoProvider, profilesInteractorProvider, messagesDaoProvider, threadsDaoProvider, preferencesHelperProvider, expressDatabaseProvider, syncEventsDaoProvider, eventsHistoryHandlerProvider, userStateProvider, chatMembersDaoProvider, chatDescriptionDaoProvider, usersKeysDaoProvider, featureToggleManagerProvider, pinMessageChangedInteractorProvider, chatListLoaderProvider, phoenixEventSenderProvider);
  }

  /**
   * Can be called directly with already-resolved objects, bypassing the providers, and the module
   * instance decides how the synchronizer is assembled from them.
   */
  public static ThreadsSynchronizer provideThreadsSynchronizer(InteractorsModule instance,
      EventsLoader eventsLoader, ChatsDao chatsDao, KeysManager keysManager,
      KeyProvider keyProvider, UserProfilesDao userProfilesDao,
      ProfilesInteractor profilesInteractor, MessagesDao messagesDao, ThreadsDao threadsDao,
      PreferencesHelper preferencesHelper, ExpressDatabase expressDatabase,
      SyncEventsDao syncEventsDao, EventsHistoryHandler eventsHistoryHandler,
      UserStateProvider userStateProvider, ChatMembersDao chatMembersDao,
      ChatDescriptionDao chatDescriptionDao, UsersKeysDao usersKeysDao,
      FeatureToggleManager featureToggleManager,
      PinMessageChangedInteractor pinMessageChangedInteractor, ChatListLoader chatListLoader,
      PhoenixEventSender phoenixEventSender) {
    // The arguments are passed positionally, so every parameter must stay aligned with the
    // module's signature. A null result triggers a NullPointerException from
    // checkNotNullFromProvides instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadsSynchronizer(eventsLoader, chatsDao, keysManager, keyProvider, userProfilesDao, profilesInteractor, messagesDao, threadsDao, preferencesHelper, expressDatabase, syncEventsDao, eventsHistoryHandler, userStateProvider, chatMembersDao, chatDescriptionDao, usersKeysDao, featureToggleManager, pinMessageChangedInteractor, chatListLoader, phoenixEventSender));
  }
}
