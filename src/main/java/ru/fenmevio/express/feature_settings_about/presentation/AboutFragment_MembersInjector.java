/*
 * Injects AboutFragment's fields from five providers. injectMembers first sets the three fields
 * owned by the base MVI fragment through BaseMviFragment_MembersInjector, then the fragment's own
 * viewModel and themeManager. The static inject methods assign directly to the fields.
 * DaggerAboutFragmentComponent calls them itself, passing ready values instead of going through
 * this class's providers.
 */
package ru.fenmevio.express.feature_settings_about.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  /**
   * Whether repeated injections share instances depends on the providers handed to create, because
   * this class calls get() on each one per injection.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<AboutViewModel> viewModelProvider;

  public final Provider<ThemeManager> themeManagerProvider;

  public AboutFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<AboutViewModel> viewModelProvider, Provider<ThemeManager> themeManagerProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<AboutViewModel> viewModelProvider, Provider<ThemeManager> themeManagerProvider) {
    return new AboutFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // Base-class fields go in before the subclass fields, one get() per provider.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  /**
   * The annotation records which field this method writes.
   */
  @InjectedFieldSignature("ru.fenmevio.express.feature_settings_about.presentation.AboutFragment.viewModel")
  public static void injectViewModel(AboutFragment instance, AboutViewModel viewModel) {
    // Plain field assignment with no null check, so the value is stored exactly as passed.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.feature_settings_about.presentation.AboutFragment.themeManager")
  public static void injectThemeManager(AboutFragment instance, ThemeManager themeManager) {
    // Same direct assignment for themeManager, also unchecked.
    instance.themeManager = themeManager;
  }
}
