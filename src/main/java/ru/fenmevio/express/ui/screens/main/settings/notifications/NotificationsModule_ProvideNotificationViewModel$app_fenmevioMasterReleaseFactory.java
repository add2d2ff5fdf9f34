/*
 * Creates NotificationsViewModel by resolving an AppMetaInteractor and a SettingsInteractor from
 * their providers and passing them to the module's
 * provideNotificationViewModel$app_fenmevioMasterRelease method. create() only stores references,
 * while get() asks both providers and calls the module on every invocation. A null view model from
 * the module throws NullPointerException. The component in this package wraps the factory in
 * DoubleCheck, so there it runs only once.
 */
package ru.fenmevio.express.ui.screens.main.settings.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.system.AppMetaInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvideNotificationViewModel$app_fenmevioMasterReleaseFactory implements Factory<NotificationsViewModel> {
  public final NotificationsModule module;

  public final Provider<AppMetaInteractor> appMetaInteractorProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public NotificationsModule_ProvideNotificationViewModel$app_fenmevioMasterReleaseFactory(
      NotificationsModule module, Provider<AppMetaInteractor> appMetaInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.appMetaInteractorProvider = appMetaInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // AppMetaInteractor is resolved before SettingsInteractor. If the first lookup throws, the
    // second provider and the module are never called.
    return provideNotificationViewModel$app_fenmevioMasterRelease(module, appMetaInteractorProvider.get(), settingsInteractorProvider.get());
  }

  public static NotificationsModule_ProvideNotificationViewModel$app_fenmevioMasterReleaseFactory create(
      NotificationsModule module, Provider<AppMetaInteractor> appMetaInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new NotificationsModule_ProvideNotificationViewModel$app_fenmevioMasterReleaseFactory(module, appMetaInteractorProvider, settingsInteractorProvider);
  }

  /**
   * Accepts resolved interactors instead of providers. Its only work beyond the module call is the
   * null check on the returned view model.
   */
  public static NotificationsViewModel provideNotificationViewModel$app_fenmevioMasterRelease(
      NotificationsModule instance, AppMetaInteractor appMetaInteractor,
      SettingsInteractor settingsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationViewModel$app_fenmevioMasterRelease(appMetaInteractor, settingsInteractor));
  }
}
