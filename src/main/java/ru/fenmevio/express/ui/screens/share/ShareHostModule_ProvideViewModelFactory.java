/*
 * Produces ShareHostViewModel instances by calling ShareHostModule's provideViewModel. On each get
 * call it feeds that method a UserStateProvider drawn from a provider. The activity scope named in
 * the metadata is not enforced here, and every get calls the module again. A single instance per
 * scope only arises if the component wraps this factory in a caching provider.
 */
package ru.fenmevio.express.ui.screens.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ShareHostModule_ProvideViewModelFactory implements Factory<ShareHostViewModel> {
  public final ShareHostModule module;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public ShareHostModule_ProvideViewModelFactory(ShareHostModule module,
      Provider<UserStateProvider> userStateProviderProvider) {
    this.module = module;
    this.userStateProviderProvider = userStateProviderProvider;
  }

  @Override
  public ShareHostViewModel get() {
    return provideViewModel(module, userStateProviderProvider.get());
  }

  public static ShareHostModule_ProvideViewModelFactory create(ShareHostModule module,
      Provider<UserStateProvider> userStateProviderProvider) {
    return new ShareHostModule_ProvideViewModelFactory(module, userStateProviderProvider);
  }

  public static ShareHostViewModel provideViewModel(ShareHostModule instance,
      UserStateProvider userStateProvider) {
    // A null from the module method is rejected with a NullPointerException rather than handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(userStateProvider));
  }
}
