/*
 * Produces a DeviceInfoHelper from a Context, a LocaleProvider and a SettingsInteractor, each
 * obtained from its provider on every get and passed to AppModule's provideDeviceInfoHelper. The
 * factory holds no built helper, so repeated get calls invoke the module method repeatedly; the
 * singleton scope appears only as annotation metadata. A null result from the module is rejected
 * before it reaches the caller.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDeviceInfoHelperFactory implements Factory<DeviceInfoHelper> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<LocaleProvider> localeProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public AppModule_ProvideDeviceInfoHelperFactory(AppModule module,
      Provider<Context> contextProvider, Provider<LocaleProvider> localeProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public DeviceInfoHelper get() {
    // Resolution order is context, then locale, then settings interactor; later providers are not
    // called if an earlier one throws.
    return provideDeviceInfoHelper(module, contextProvider.get(), localeProvider.get(), settingsInteractorProvider.get());
  }

  public static AppModule_ProvideDeviceInfoHelperFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<LocaleProvider> localeProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new AppModule_ProvideDeviceInfoHelperFactory(module, contextProvider, localeProvider, settingsInteractorProvider);
  }

  public static DeviceInfoHelper provideDeviceInfoHelper(AppModule instance, Context context,
      LocaleProvider localeProvider, SettingsInteractor settingsInteractor) {
    // Static form for callers that already hold the three dependencies and want the same null
    // check without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoHelper(context, localeProvider, settingsInteractor));
  }
}
