/*
 * Fills four injected fields of a StickersSettingsFragment. Three of them (error sharing, app
 * screens and build config) belong to the BaseMviFragment base type and go in through its
 * injector. Its own viewModel field is set last.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickersSettingsFragment_MembersInjector implements MembersInjector<StickersSettingsFragment> {
  private final Provider<ViewErrorShare> viewErrorShareProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<StickersSettingsViewModel> viewModelProvider;

  public StickersSettingsFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<StickersSettingsViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StickersSettingsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<StickersSettingsViewModel> viewModelProvider) {
    return new StickersSettingsFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  // Providers are read one at a time in field order. If one throws, the fields before it stay set
  // and the later ones stay unset, and the view model is fetched only after all base fields
  // succeed.
  @Override
  public void injectMembers(StickersSettingsFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Plain field write with no null check, usable without the injector's providers.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsFragment.viewModel")
  public static void injectViewModel(StickersSettingsFragment instance,
      StickersSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
