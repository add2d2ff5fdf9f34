/*
 * Produces the RtsSettingsInteractor, which the module builds from user state reading and
 * management, the settings API provider, the user token provider and the alert interactor
 * provider. get() resolves all five through their providers and hands them, with the module, to
 * the static rtsSettingsInteractor. That method delegates to the module and refuses a null result.
 * Nothing is held between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_settings.interactor.AlertInteractorProvider;
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor;
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_RtsSettingsInteractorFactory implements Factory<RtsSettingsInteractor> {
  public final InteractorsModule module;

  /**
   * A Provider that yields the UserStateProvider dependency. Calling get() on it returns that
   * collaborator, not a user state value.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<SettingsApiProvider> settingsApiProvider;

  /**
   * Like userStateProvider, this field is a Provider whose get() returns the UserTokenProvider
   * collaborator itself.
   */
  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<AlertInteractorProvider> alertInteractorProvider;

  public InteractorsModule_RtsSettingsInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<SettingsApiProvider> settingsApiProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<AlertInteractorProvider> alertInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.userTokenProvider = userTokenProvider;
    this.alertInteractorProvider = alertInteractorProvider;
  }

  @Override
  public RtsSettingsInteractor get() {
    // Providers are asked left to right: user state provider, state manager, settings API, token
    // provider, then alert provider. If one throws, the later ones are not asked.
    return rtsSettingsInteractor(module, userStateProvider.get(), userStateManagerProvider.get(), settingsApiProvider.get(), userTokenProvider.get(), alertInteractorProvider.get());
  }

  public static InteractorsModule_RtsSettingsInteractorFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<SettingsApiProvider> settingsApiProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<AlertInteractorProvider> alertInteractorProvider) {
    // Equivalent to the constructor. The providers are stored and none is called.
    return new InteractorsModule_RtsSettingsInteractorFactory(module, userStateProvider, userStateManagerProvider, settingsApiProvider, userTokenProvider, alertInteractorProvider);
  }

  public static RtsSettingsInteractor rtsSettingsInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, UserStateManager userStateManager,
      SettingsApiProvider settingsApi, UserTokenProvider userTokenProvider,
      AlertInteractorProvider alertInteractorProvider) {
    // The module receives the settings API provider as its third argument. A null from the module
    // becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.rtsSettingsInteractor(userStateProvider, userStateManager, settingsApi, userTokenProvider, alertInteractorProvider));
  }
}
