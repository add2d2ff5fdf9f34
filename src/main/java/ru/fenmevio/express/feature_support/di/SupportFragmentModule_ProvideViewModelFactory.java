/*
 * Supplies SupportViewModel instances to the dependency graph. Each get() pulls a
 * PreferencesHelper, UserStateProvider and AdAuthenticator from its providers and hands them to
 * the module's provideViewModel method. The static provideViewModel runs the same module call with
 * values already in hand and converts a null result into an exception.
 */
package ru.fenmevio.express.feature_support.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_support.presentation.SupportViewModel;

/**
 * The fragment scope is only recorded here. Caching comes from DaggerSupportFragmentComponent
 * wrapping this factory in DoubleCheck.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SupportFragmentModule_ProvideViewModelFactory implements Factory<SupportViewModel> {
  public final SupportFragmentModule module;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<AdAuthenticator> adAuthenticatorProvider;

  public SupportFragmentModule_ProvideViewModelFactory(SupportFragmentModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateProvider = userStateProvider;
    this.adAuthenticatorProvider = adAuthenticatorProvider;
  }

  @Override
  public SupportViewModel get() {
    // Nothing is cached here: every call fetches all three dependencies again and asks the module
    // for a new view model.
    return provideViewModel(module, preferencesHelperProvider.get(), userStateProvider.get(), adAuthenticatorProvider.get());
  }

  public static SupportFragmentModule_ProvideViewModelFactory create(SupportFragmentModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<AdAuthenticator> adAuthenticatorProvider) {
    return new SupportFragmentModule_ProvideViewModelFactory(module, preferencesHelperProvider, userStateProvider, adAuthenticatorProvider);
  }

  public static SupportViewModel provideViewModel(SupportFragmentModule instance,
      PreferencesHelper preferencesHelper, UserStateProvider userStateProvider,
      AdAuthenticator adAuthenticator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(preferencesHelper, userStateProvider, adAuthenticator));
  }
}
