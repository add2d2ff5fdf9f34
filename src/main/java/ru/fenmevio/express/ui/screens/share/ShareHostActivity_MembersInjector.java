/*
 * Fills the injectable fields of a ShareHostActivity from six providers. injectMembers first sets
 * the five fields that the MVI base activity declares, through that base injector's static
 * helpers. It then sets the activity's own view model through injectViewModel. The injector keeps
 * only providers, so each injectMembers call asks every provider for a value anew, and sharing
 * across activities rests on each provider's scope.
 */
package ru.fenmevio.express.ui.screens.share;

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
public final class ShareHostActivity_MembersInjector implements MembersInjector<ShareHostActivity> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<ThemeManager> themeManagerProvider;

  public final Provider<ShareHostViewModel> viewModelProvider;

  /**
   * The six providers must arrive in this order, and create passes them straight through in the
   * same order. None is checked for null here, so a missing provider only shows up when
   * injectMembers calls get on it.
   */
  public ShareHostActivity_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<ShareHostViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ShareHostActivity> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<ShareHostViewModel> viewModelProvider) {
    return new ShareHostActivity_MembersInjector(viewErrorShareProvider, activityLifecycleHandlerProvider, appScreensProvider, buildConfigProviderProvider, themeManagerProvider, viewModelProvider);
  }

  /**
   * The order mirrors the class hierarchy. The base activity's view error handler, lifecycle
   * handler, screens, build config and theme manager all go in before the subclass view model, so
   * the view model is written only after every base field is in place.
   */
  @Override
  public void injectMembers(ShareHostActivity instance) {
    BaseMviActivity_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
    BaseMviActivity_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    BaseMviActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must be visible from this package. Because it is
   * static, a component that already holds a ShareHostViewModel can call it without an injector
   * instance.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.share.ShareHostActivity.viewModel")
  public static void injectViewModel(ShareHostActivity instance, ShareHostViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
