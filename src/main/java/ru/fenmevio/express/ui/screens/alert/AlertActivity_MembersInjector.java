/*
 * Injects dependencies into an AlertActivity through Dagger's MembersInjector contract. Six
 * providers are stored at construction. injectMembers draws one value from each, writes the five
 * base-class fields through BaseMviActivity_MembersInjector, and then sets the activity's own
 * viewModel. DaggerAlertComponent reuses the static injectViewModel, but its inject path reads the
 * base-class values directly from FeatureAlertDeps rather than from these providers.
 */
package ru.fenmevio.express.ui.screens.alert;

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
public final class AlertActivity_MembersInjector implements MembersInjector<AlertActivity> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderSource;

  public final Provider<ThemeManager> themeManagerProvider;

  public final Provider<AlertViewModel> viewModelProvider;

  /**
   * Only stores the providers and calls none of them here, so a failing provider surfaces at
   * injection time rather than at construction.
   */
  public AlertActivity_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderSource,
      Provider<ThemeManager> themeManagerProvider, Provider<AlertViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderSource = buildConfigProviderSource;
    this.themeManagerProvider = themeManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AlertActivity> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderSource,
      Provider<ThemeManager> themeManagerProvider, Provider<AlertViewModel> viewModelProvider) {
    return new AlertActivity_MembersInjector(viewErrorShareProvider, activityLifecycleHandlerProvider, appScreensProvider, buildConfigProviderSource, themeManagerProvider, viewModelProvider);
  }

  /**
   * Each call invokes get() once on all six providers, in the written order. If, say,
   * appScreensProvider throws, viewErrorShare and activityLifecycleHandler are already set and the
   * rest stay untouched. Whether activities share instances depends on how the passed providers
   * are scoped.
   */
  @Override
  public void injectMembers(AlertActivity instance) {
    BaseMviActivity_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
    BaseMviActivity_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderSource.get());
    BaseMviActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.alert.AlertActivity.viewModel")
  public static void injectViewModel(AlertActivity instance, AlertViewModel viewModel) {
    // A direct field write with no null check. The viewModel field must be reachable from this
    // package, so making it private would break this line.
    instance.viewModel = viewModel;
  }
}
