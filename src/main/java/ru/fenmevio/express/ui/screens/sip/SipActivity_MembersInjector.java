/*
 * Injects a SipActivity's fields: injectMembers pulls one value from each of six providers and
 * writes them into the activity. It sets the five fields declared on the MVI base activity first,
 * through BaseMviActivity_MembersInjector, then sets the SIP view model through the static
 * injectViewModel. DaggerSipActivityComponent reaches the same result without an instance of this
 * class, by calling the base injectors and injectViewModel directly.
 */
package ru.fenmevio.express.ui.screens.sip;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SipActivity_MembersInjector implements MembersInjector<SipActivity> {
  /**
   * Each provider is read once per injectMembers call. Whether that yields a shared or a fresh
   * object is up to the provider.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<ThemeManager> themeManagerProvider;

  public final Provider<SipViewModel> viewModelProvider;

  public SipActivity_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SipViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SipActivity instance) {
    // Base-class fields go in before the view model, in the same order DaggerSipActivityComponent
    // uses.
    BaseMviActivity_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
    BaseMviActivity_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    BaseMviActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are stored as given and are not checked for
   * null.
   */
  public static MembersInjector<SipActivity> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<SipViewModel> viewModelProvider) {
    return new SipActivity_MembersInjector(viewErrorShareProvider, activityLifecycleHandlerProvider, appScreensProvider, buildConfigProvider, themeManagerProvider, viewModelProvider);
  }

  /**
   * The annotation records which field this method writes. The assignment is direct, so
   * SipActivity.viewModel must be visible from this package, and passing null stores null because
   * nothing here checks it.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.sip.SipActivity.viewModel")
  public static void injectViewModel(SipActivity instance, SipViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
