/*
 * Supplies CtsConsentViewModel instances by handing a user state provider, a locale provider and a
 * settings API provider to CtsConsentFragmentModule.viewModel. get() resolves the three providers
 * and passes the results to the static viewModel method, which rejects a null result. Nothing is
 * cached here, so any reuse depends on the caller wrapping this factory, as DoubleCheck does in
 * DaggerCtsConsentFragmentComponent.
 */
package ru.fenmevio.express.feature_auth_cts_consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentViewModel;

@DaggerGenerated
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CtsConsentFragmentModule_ViewModelFactory implements Factory<CtsConsentViewModel> {
  public final CtsConsentFragmentModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<LocaleProvider> localeProvider;

  public final Provider<SettingsApiProvider> settingsApiProvider;

  public CtsConsentFragmentModule_ViewModelFactory(CtsConsentFragmentModule module,
      Provider<UserStateProvider> userStateProvider, Provider<LocaleProvider> localeProvider,
      Provider<SettingsApiProvider> settingsApiProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.localeProvider = localeProvider;
    this.settingsApiProvider = settingsApiProvider;
  }

  @Override
  public CtsConsentViewModel get() {
    // The three provider values are fetched left to right before the module is called, so if any
    // provider throws, the module method never runs.
    return viewModel(module, userStateProvider.get(), localeProvider.get(), settingsApiProvider.get());
  }

  public static CtsConsentFragmentModule_ViewModelFactory create(CtsConsentFragmentModule module,
      Provider<UserStateProvider> userStateProvider, Provider<LocaleProvider> localeProvider,
      Provider<SettingsApiProvider> settingsApiProvider) {
    return new CtsConsentFragmentModule_ViewModelFactory(module, userStateProvider, localeProvider, settingsApiProvider);
  }

  public static CtsConsentViewModel viewModel(CtsConsentFragmentModule instance,
      UserStateProvider userStateProvider, LocaleProvider localeProvider,
      SettingsApiProvider settingsApiProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(userStateProvider, localeProvider, settingsApiProvider));
  }
}
