/*
 * Supplies the AlertViewModel binding for Dagger. get() resolves eight dependencies and hands
 * them, together with the module, to AlertModule.provideAlertPresenter. The ScopeMetadata marks
 * the binding as activity-scoped, and DaggerAlertComponent wraps this factory in DoubleCheck, so
 * within one component the eight providers are consulted only while the view model is first built.
 * get() and outside callers share the static helper, which rejects a null result from the module.
 */
package ru.fenmevio.express.ui.screens.alert;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain.interactors.system.AlertInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class AlertModule_ProvideAlertPresenterFactory implements Factory<AlertViewModel> {
  /**
   * Held as an instance rather than a provider because the view model comes from a non-static
   * module method. A null module fails in get() with NullPointerException.
   */
  public final AlertModule module;

  public final Provider<UserStateProvider> userStateProviderSource;

  public final Provider<AlertInteractor> alertInteractorSource;

  public final Provider<ClearUserInteractor> clearUserInteractorSource;

  public final Provider<PhoenixClientsManager> phoenixClientsManagerSource;

  public final Provider<PreferencesHelper> preferencesHelperSource;

  public final Provider<AdAuthenticator> adAuthenticatorSource;

  public final Provider<CtsSettingsInteractor> ctsSettingsInteractorSource;

  public final Provider<RtsSettingsInteractor> rtsSettingsInteractorSource;

  /**
   * Stores references only; no provider is called until get(). The parameter order here must match
   * create and provideAlertPresenter.
   */
  public AlertModule_ProvideAlertPresenterFactory(AlertModule module,
      Provider<UserStateProvider> userStateProviderSource,
      Provider<AlertInteractor> alertInteractorSource,
      Provider<ClearUserInteractor> clearUserInteractorSource,
      Provider<PhoenixClientsManager> phoenixClientsManagerSource,
      Provider<PreferencesHelper> preferencesHelperSource,
      Provider<AdAuthenticator> adAuthenticatorSource,
      Provider<CtsSettingsInteractor> ctsSettingsInteractorSource,
      Provider<RtsSettingsInteractor> rtsSettingsInteractorSource) {
    this.module = module;
    this.userStateProviderSource = userStateProviderSource;
    this.alertInteractorSource = alertInteractorSource;
    this.clearUserInteractorSource = clearUserInteractorSource;
    this.phoenixClientsManagerSource = phoenixClientsManagerSource;
    this.preferencesHelperSource = preferencesHelperSource;
    this.adAuthenticatorSource = adAuthenticatorSource;
    this.ctsSettingsInteractorSource = ctsSettingsInteractorSource;
    this.rtsSettingsInteractorSource = rtsSettingsInteractorSource;
  }

  /**
   * Arguments are resolved left to right. If, for example, preferencesHelperSource throws, the
   * first four providers have already been called and the module method never runs. No caching
   * happens here, so each get() resolves all eight dependencies and calls the module again.
   */
  @Override
  public AlertViewModel get() {
    return provideAlertPresenter(module, userStateProviderSource.get(), alertInteractorSource.get(), clearUserInteractorSource.get(), phoenixClientsManagerSource.get(), preferencesHelperSource.get(), adAuthenticatorSource.get(), ctsSettingsInteractorSource.get(), rtsSettingsInteractorSource.get());
  }

  /**
   * Does the same as the constructor. DaggerAlertComponent calls it and wraps the result in
   * DoubleCheck to get a single view model per component.
   */
  public static AlertModule_ProvideAlertPresenterFactory create(AlertModule module,
      Provider<UserStateProvider> userStateProviderSource,
      Provider<AlertInteractor> alertInteractorSource,
      Provider<ClearUserInteractor> clearUserInteractorSource,
      Provider<PhoenixClientsManager> phoenixClientsManagerSource,
      Provider<PreferencesHelper> preferencesHelperSource,
      Provider<AdAuthenticator> adAuthenticatorSource,
      Provider<CtsSettingsInteractor> ctsSettingsInteractorSource,
      Provider<RtsSettingsInteractor> rtsSettingsInteractorSource) {
    return new AlertModule_ProvideAlertPresenterFactory(module, userStateProviderSource, alertInteractorSource, clearUserInteractorSource, phoenixClientsManagerSource, preferencesHelperSource, adAuthenticatorSource, ctsSettingsInteractorSource, rtsSettingsInteractorSource);
  }

  public static AlertViewModel provideAlertPresenter(AlertModule instance,
      UserStateProvider userStateProviderSource, AlertInteractor alertInteractorSource,
      ClearUserInteractor clearUserInteractorSource,
      PhoenixClientsManager phoenixClientsManagerSource,
      PreferencesHelper preferencesHelperSource, AdAuthenticator adAuthenticatorSource,
      CtsSettingsInteractor ctsSettingsInteractorSource,
      RtsSettingsInteractor rtsSettingsInteractorSource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // view model never reaches the activity. The eight arguments themselves are passed on
    // unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertPresenter(userStateProviderSource, alertInteractorSource, clearUserInteractorSource, phoenixClientsManagerSource, preferencesHelperSource, adAuthenticatorSource, ctsSettingsInteractorSource, rtsSettingsInteractorSource));
  }
}
