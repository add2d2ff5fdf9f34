/*
 * Produces the login fragment's CtsAuthViewModel. It passes one UserStateProvider, taken from its
 * provider on each get(), to the module's provideViewModel and rejects a null result. Caching to
 * one view model per component is done by the DoubleCheck wrapper in
 * DaggerCtsAuthFragmentComponent, not here.
 */
package ru.fenmevio.express.feature_auth_cts_login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_auth_cts_login.presentation.CtsAuthViewModel;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CtsAuthFragmentModule_ProvideViewModelFactory implements Factory<CtsAuthViewModel> {
  public final CtsAuthFragmentModule module;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public CtsAuthFragmentModule_ProvideViewModelFactory(CtsAuthFragmentModule module,
      Provider<UserStateProvider> userStateProviderProvider) {
    this.module = module;
    this.userStateProviderProvider = userStateProviderProvider;
  }

  /**
   * The provider is resolved on every call; nothing is stored between calls.
   */
  @Override
  public CtsAuthViewModel get() {
    return provideViewModel(module, userStateProviderProvider.get());
  }

  public static CtsAuthFragmentModule_ProvideViewModelFactory create(
      CtsAuthFragmentModule module, Provider<UserStateProvider> userStateProviderProvider) {
    return new CtsAuthFragmentModule_ProvideViewModelFactory(module, userStateProviderProvider);
  }

  public static CtsAuthViewModel provideViewModel(CtsAuthFragmentModule instance,
      UserStateProvider userStateProvider) {
    // A null from provideViewModel raises NullPointerException here instead of reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(userStateProvider));
  }
}
