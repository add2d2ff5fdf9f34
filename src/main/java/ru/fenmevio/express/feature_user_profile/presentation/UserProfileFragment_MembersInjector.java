/*
 * Fills the injected fields of a UserProfileFragment from four providers held since construction.
 * The three base-fragment fields go through BaseMviFragment_MembersInjector's static setters, and
 * the view model goes through this class's own injectViewModel. Each injectMembers call asks every
 * provider for a value again, so whether two fragments share an object depends only on how each
 * provider was built.
 */
package ru.fenmevio.express.feature_user_profile.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<UserProfileViewModel> viewModelProvider;

  public UserProfileFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<UserProfileViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Does the same as the constructor. The providers are stored unchecked, so a null one fails only
  // when injectMembers calls get on it.
  public static MembersInjector<UserProfileFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<UserProfileViewModel> viewModelProvider) {
    return new UserProfileFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  // Values are fetched and set in a fixed order, with the three base-fragment fields first and
  // viewModel last.
  @Override
  public void injectMembers(UserProfileFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns the field directly, so viewModel must stay non-private and reachable from this
  // package; the annotation records the fully qualified name of the field this setter writes.
  @InjectedFieldSignature("ru.fenmevio.express.feature_user_profile.presentation.UserProfileFragment.viewModel")
  public static void injectViewModel(UserProfileFragment instance,
      UserProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
