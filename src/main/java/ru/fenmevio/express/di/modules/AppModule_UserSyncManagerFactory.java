/*
 * Assembles a UserSyncManager from eleven collaborators, spanning a Context, preferences, user
 * state, keys, user-profile storage, Phoenix clients, settings interactors, push tokens and
 * phonebook observation and synchronization. The factory stores the module and one provider per
 * collaborator. On get() it resolves them in parameter order and passes them to
 * AppModule.userSyncManager. The result goes through a non-null check before it is returned.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.database.dao.UserProfilesDao;
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer;
import ru.fenmevio.express.domain.interactors.push_service.PushTokenInteractor;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain.managers.UserSyncManager;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phonebook.PhonebookChangesObserver;

/**
 * The Singleton marker is descriptive only. This class builds a new manager on each get(), so a
 * single shared manager relies on caching done around it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_UserSyncManagerFactory implements Factory<UserSyncManager> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  // This provider supplies a UserStateProvider. The "2" in its name is carried into the
  // userStateProvider2 parameter of the static helper and the module call.
  public final Provider<UserStateProvider> userStateProvider2Provider;

  public final Provider<KeysManager> keysManagerProvider;

  public final Provider<UserProfilesDao> userProfilesDaoProvider;

  public final Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

  public final Provider<RtsSettingsInteractor> rtsSettingsInteractorProvider;

  public final Provider<PushTokenInteractor> pushTokenInteractorProvider;

  public final Provider<PhonebookChangesObserver> phonebookChangesObserverProvider;

  public final Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider;

  public final Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider;

  // Only assignment happens here; no provider is invoked. Construction cannot fail because of a
  // dependency that would be unavailable later.
  public AppModule_UserSyncManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider2Provider,
      Provider<KeysManager> keysManagerProvider,
      Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<RtsSettingsInteractor> rtsSettingsInteractorProvider,
      Provider<PushTokenInteractor> pushTokenInteractorProvider,
      Provider<PhonebookChangesObserver> phonebookChangesObserverProvider,
      Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider,
      Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider) {
    // Fields are assigned in declaration order. get() reads them in the same sequence when it
    // builds the argument list.
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateProvider2Provider = userStateProvider2Provider;
    this.keysManagerProvider = keysManagerProvider;
    this.userProfilesDaoProvider = userProfilesDaoProvider;
    this.phoenixClientsManagerProvider = phoenixClientsManagerProvider;
    this.rtsSettingsInteractorProvider = rtsSettingsInteractorProvider;
    this.pushTokenInteractorProvider = pushTokenInteractorProvider;
    this.phonebookChangesObserverProvider = phonebookChangesObserverProvider;
    this.phonebookV4SynchronizerProvider = phonebookV4SynchronizerProvider;
    this.ctsSettingsInteractorProvider = ctsSettingsInteractorProvider;
  }

  @Override
  public UserSyncManager get() {
    // Providers are queried left to right, from the Context through the CTS settings interactor.
    // An exception from any of them aborts the build before the module method runs, so no
    // partially built manager escapes.
    return userSyncManager(module, contextProvider.get(), preferencesHelperProvider.get(), userStateProvider2Provider.get(), keysManagerProvider.get(), userProfilesDaoProvider.get(), phoenixClientsManagerProvider.get(), rtsSettingsInteractorProvider.get(), pushTokenInteractorProvider.get(), phonebookChangesObserverProvider.get(), phonebookV4SynchronizerProvider.get(), ctsSettingsInteractorProvider.get());
  }

  // This mirrors the constructor exactly, with twelve arguments in the same order. Because several
  // share the Provider type, keep the order consistent with the field list when editing.
  public static AppModule_UserSyncManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider2Provider,
      Provider<KeysManager> keysManagerProvider,
      Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<PhoenixClientsManager> phoenixClientsManagerProvider,
      Provider<RtsSettingsInteractor> rtsSettingsInteractorProvider,
      Provider<PushTokenInteractor> pushTokenInteractorProvider,
      Provider<PhonebookChangesObserver> phonebookChangesObserverProvider,
      Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider,
      Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider) {
    return new AppModule_UserSyncManagerFactory(module, contextProvider, preferencesHelperProvider, userStateProvider2Provider, keysManagerProvider, userProfilesDaoProvider, phoenixClientsManagerProvider, rtsSettingsInteractorProvider, pushTokenInteractorProvider, phonebookChangesObserverProvider, phonebookV4SynchronizerProvider, ctsSettingsInteractorProvider);
  }

  // Accepts already-resolved values so the construction can run without providers. Each parameter
  // lines up positionally with the module's userSyncManager signature.
  public static UserSyncManager userSyncManager(AppModule instance, Context context,
      PreferencesHelper preferencesHelper, UserStateProvider userStateProvider2,
      KeysManager keysManager, UserProfilesDao userProfilesDao,
      PhoenixClientsManager phoenixClientsManager, RtsSettingsInteractor rtsSettingsInteractor,
      PushTokenInteractor pushTokenInteractor, PhonebookChangesObserver phonebookChangesObserver,
      PhonebookV4Synchronizer phonebookV4Synchronizer,
      CtsSettingsInteractor ctsSettingsInteractor) {
    // checkNotNullFromProvides passes a non-null manager through unchanged and throws
    // NullPointerException otherwise. get() therefore never returns null.
    return Preconditions.checkNotNullFromProvides(instance.userSyncManager(context, preferencesHelper, userStateProvider2, keysManager, userProfilesDao, phoenixClientsManager, rtsSettingsInteractor, pushTokenInteractor, phonebookChangesObserver, phonebookV4Synchronizer, ctsSettingsInteractor));
  }
}
