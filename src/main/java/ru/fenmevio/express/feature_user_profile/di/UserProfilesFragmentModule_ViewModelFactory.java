/*
 * Builds a UserProfileViewModel by passing the module's viewModel method three values pulled from
 * providers: the user state provider, the profiles interactor and the account-deleting feature
 * manager. get() resolves those providers and delegates to the static viewModel method, which
 * rejects a null result. The factory caches nothing; each get() yields a new module call. The
 * user-profile component wraps it in DoubleCheck so that one view model is kept per component.
 */
package ru.fenmevio.express.feature_user_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_user_profile.domain.AccountDeletingFeatureManager;
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor;
import ru.fenmevio.express.feature_user_profile.presentation.UserProfileViewModel;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class UserProfilesFragmentModule_ViewModelFactory implements Factory<UserProfileViewModel> {
  public final UserProfilesFragmentModule module;

  /**
   * The three provider fields are resolved only inside get(), never at construction, so the values
   * behind them are not touched until a view model is requested.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserProfilesInteractor> userProfilesInteractorProvider;

  public final Provider<AccountDeletingFeatureManager> accountDeletingFeatureManagerProvider;

  public UserProfilesFragmentModule_ViewModelFactory(UserProfilesFragmentModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserProfilesInteractor> userProfilesInteractorProvider,
      Provider<AccountDeletingFeatureManager> accountDeletingFeatureManagerProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userProfilesInteractorProvider = userProfilesInteractorProvider;
    this.accountDeletingFeatureManagerProvider = accountDeletingFeatureManagerProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Each get() calls all three providers in argument order and then the module, so two calls
    // build two view models unless the caller caches.
    return viewModel(module, userStateProvider.get(), userProfilesInteractorProvider.get(), accountDeletingFeatureManagerProvider.get());
  }

  /**
   * Same result as the constructor. The user-profile component uses it, passing the provider
   * adapters that read from FeatureUserProfileDeps.
   */
  public static UserProfilesFragmentModule_ViewModelFactory create(UserProfilesFragmentModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserProfilesInteractor> userProfilesInteractorProvider,
      Provider<AccountDeletingFeatureManager> accountDeletingFeatureManagerProvider) {
    return new UserProfilesFragmentModule_ViewModelFactory(module, userStateProvider, userProfilesInteractorProvider, accountDeletingFeatureManagerProvider);
  }

  public static UserProfileViewModel viewModel(UserProfilesFragmentModule instance,
      UserStateProvider userStateProvider, UserProfilesInteractor userProfilesInteractor,
      AccountDeletingFeatureManager accountDeletingFeatureManager) {
    // A null returned by the module's viewModel method fails here with a NullPointerException
    // instead of reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(userStateProvider, userProfilesInteractor, accountDeletingFeatureManager));
  }
}
