/*
 * Supplies ClearUserInteractor objects by resolving eighteen providers, among them the Android
 * Context, and passing the results to InteractorsModule.provideCleanAllInteractor. The constructor
 * and create only store references, and resolution happens in get, once per provider per call, in
 * declaration order. The static provideCleanAllInteractor forwards those values to the module and
 * throws NullPointerException if the module returns null. No result is kept, so the Singleton
 * scope noted on the class must be enforced outside it.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.AppOperations;
import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain.interactors.system.CleanGroupChatsInteractor;
import ru.fenmevio.express.domain.interactors.system.CleanPhonebookInteractor;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_user_auth.ActivationsManager;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phonebook.PhonebookChangesObserver;
import ru.fenmevio.express.services.push.PushTokenProvider;

/**
 * The type argument ClearUserInteractor, which is the module method's return type, is what this
 * factory supplies, while the methods carry the CleanAll name of that module method; both names
 * refer to this one binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCleanAllInteractorFactory implements Factory<ClearUserInteractor> {
  /**
   * Module instance reused for every get call; its provideCleanAllInteractor receives the eighteen
   * resolved values.
   */
  public final InteractorsModule module;

  /**
   * The Context is obtained through a provider like every other dependency, so which Context
   * arrives is decided by that provider, not here.
   */
  public final Provider<Context> contextProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Holds a Provider of UserStateProvider despite the name; get calls userStateProvider.get() to
   * obtain the object passed on.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public final Provider<PhonebookChangesObserver> phonebookChangesObserverProvider;

  public final Provider<ActivationsManager> activationsManagerProvider;

  public final Provider<CleanGroupChatsInteractor> cleanGroupChatsInteractorProvider;

  public final Provider<CleanPhonebookInteractor> cleanPhonebookInteractorProvider;

  public final Provider<KeysManager> keysManagerProvider;

  public final Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

  public final Provider<AppOperations> appOperationsProvider;

  public final Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider;

  /**
   * This field and the two that follow are Providers whose names lack the suffix; calling get() on
   * them produces the ApiProvider, UserTokenProvider and PushTokenProvider objects that the module
   * receives.
   */
  public final Provider<ApiProvider> apiProvider;

  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<PushTokenProvider> pushTokenProvider;

  /**
   * Only assigns fields; a null provider is not rejected here and surfaces as a
   * NullPointerException when get dereferences it.
   */
  public InteractorsModule_ProvideCleanAllInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<FileHelper> fileHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<PhonebookChangesObserver> phonebookChangesObserverProvider,
      Provider<ActivationsManager> activationsManagerProvider,
      Provider<CleanGroupChatsInteractor> cleanGroupChatsInteractorProvider,
      Provider<CleanPhonebookInteractor> cleanPhonebookInteractorProvider,
      Provider<KeysManager> keysManagerProvider,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<AppOperations> appOperationsProvider,
      Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider,
      Provider<ApiProvider> apiProvider, Provider<UserTokenProvider> userTokenProvider,
      Provider<PushTokenProvider> pushTokenProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
    this.phonebookChangesObserverProvider = phonebookChangesObserverProvider;
    this.activationsManagerProvider = activationsManagerProvider;
    this.cleanGroupChatsInteractorProvider = cleanGroupChatsInteractorProvider;
    this.cleanPhonebookInteractorProvider = cleanPhonebookInteractorProvider;
    this.keysManagerProvider = keysManagerProvider;
    this.phoenixClientsManagerProvider = phoenixClientsManagerProvider;
    this.appOperationsProvider = appOperationsProvider;
    this.encryptedKeyValueStorageProvider = encryptedKeyValueStorageProvider;
    this.apiProvider = apiProvider;
    this.userTokenProvider = userTokenProvider;
    this.pushTokenProvider = pushTokenProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers resolve from contextProvider to
   * pushTokenProvider; a failure in one stops the rest, and the module is then not called.
   */
  @Override
  public ClearUserInteractor get() {
    // Each call repeats all lookups, so three get calls mean fifty-four provider lookups and three
    // module calls.
    return provideCleanAllInteractor(module, contextProvider.get(), fileHelperProvider.get(), preferencesHelperProvider.get(), userStateProvider.get(), userStateManagerProvider.get(), tokensStoreProvider.get(), notificationsPanelEventBusProvider.get(), phonebookChangesObserverProvider.get(), activationsManagerProvider.get(), cleanGroupChatsInteractorProvider.get(), cleanPhonebookInteractorProvider.get(), keysManagerProvider.get(), phoenixClientsManagerProvider.get(), appOperationsProvider.get(), encryptedKeyValueStorageProvider.get(), apiProvider.get(), userTokenProvider.get(), pushTokenProvider.get());
  }

  /**
   * Static alternative to the constructor with identical arguments and order; it adds nothing
   * else.
   */
  public static InteractorsModule_ProvideCleanAllInteractorFactory create(InteractorsModule module,
      Provider<Context> contextProvider, Provider<FileHelper> fileHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<PhonebookChangesObserver> phonebookChangesObserverProvider,
      Provider<ActivationsManager> activationsManagerProvider,
      Provider<CleanGroupChatsInteractor> cleanGroupChatsInteractorProvider,
      Provider<CleanPhonebookInteractor> cleanPhonebookInteractorProvider,
      Provider<KeysManager> keysManagerProvider,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<AppOperations> appOperationsProvider,
      Provider<EncryptedKeyValueStorage> encryptedKeyValueStorageProvider,
      Provider<ApiProvider> apiProvider, Provider<UserTokenProvider> userTokenProvider,
      Provider<PushTokenProvider> pushTokenProvider) {
    return new InteractorsModule_ProvideCleanAllInteractorFactory(module, contextProvider, fileHelperProvider, preferencesHelperProvider, userStateProvider, userStateManagerProvider, tokensStoreProvider, notificationsPanelEventBusProvider, phonebookChangesObserverProvider, activationsManagerProvider, cleanGroupChatsInteractorProvider, cleanPhonebookInteractorProvider, keysManagerProvider, phoenixClientsManagerProvider, appOperationsProvider, encryptedKeyValueStorageProvider, apiProvider, userTokenProvider, pushTokenProvider);
  }

  /**
   * Takes already-resolved objects and forwards them by position, so the parameter order must keep
   * matching the module method.
   */
  public static ClearUserInteractor provideCleanAllInteractor(InteractorsModule instance,
      Context context, FileHelper fileHelper, PreferencesHelper preferencesHelper,
      UserStateProvider userStateProvider, UserStateManager userStateManager,
      TokensStore tokensStore, NotificationsPanelEventBus notificationsPanelEventBus,
      PhonebookChangesObserver phonebookChangesObserver, ActivationsManager activationsManager,
      CleanGroupChatsInteractor cleanGroupChatsInteractor,
      CleanPhonebookInteractor cleanPhonebookInteractor, KeysManager keysManager,
      PhoenixClientsManager phoenixClientsManager, AppOperations appOperations,
      EncryptedKeyValueStorage encryptedKeyValueStorage, ApiProvider apiProvider,
      UserTokenProvider userTokenProvider, PushTokenProvider pushTokenProvider) {
    // A null return from the module throws NullPointerException here; any non-null value is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideCleanAllInteractor(context, fileHelper, preferencesHelper, userStateProvider, userStateManager, tokensStore, notificationsPanelEventBus, phonebookChangesObserver, activationsManager, cleanGroupChatsInteractor, cleanPhonebookInteractor, keysManager, phoenixClientsManager, appOperations, encryptedKeyValueStorage, apiProvider, userTokenProvider, pushTokenProvider));
  }
}
