/*
 * Fills the dependency fields of a UserStickersFragment in the same way as the emoji search
 * injector. It reads four providers on each injectMembers call. The error-sharing,
 * screen-navigation and build-config values go through BaseMviFragment_MembersInjector, and the
 * UserStickersViewModel is then written into the fragment's own field. Providers are only read at
 * injection time, never in the constructor.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers;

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
public final class UserStickersFragment_MembersInjector implements MembersInjector<UserStickersFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<UserStickersViewModel> viewModelProvider;

  public UserStickersFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserStickersViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Thin static wrapper around the constructor with no null checks on the providers.
  public static MembersInjector<UserStickersFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<UserStickersViewModel> viewModelProvider) {
    return new UserStickersFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(UserStickersFragment instance) {
    // The order is base fields first, then the view model. Each injection calls all four get()
    // methods again, so a provider that is not scoped yields a new view model per call.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersFragment.viewModel")
  public static void injectViewModel(UserStickersFragment instance,
      UserStickersViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
