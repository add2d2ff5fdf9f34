/*
 * Injects an AuthActivity's fields from six providers. Five of the fields are declared on the MVI
 * base activity and are set through BaseMviActivity_MembersInjector; the sixth is the activity's
 * own viewModel field. create() binds the providers once, and injectMembers() pulls a fresh value
 * from each on every call. The component in the auth di package sets the same fields itself and
 * uses only the static injectViewModel from this class.
 */
package ru.fenmevio.express.feature_auth.presentation;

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
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<ThemeManager> themeManagerProvider;

  public final Provider<AuthViewModel> viewModelProvider;

  public AuthActivity_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<AuthViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<AuthViewModel> viewModelProvider) {
    return new AuthActivity_MembersInjector(viewErrorShareProvider, activityLifecycleHandlerProvider, appScreensProvider, buildConfigProvider, themeManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // Every provider is queried on each call, and its value is stored without a null check here,
    // so any null checking rests with the providers. Base-class fields are written first and
    // viewModel last.
    BaseMviActivity_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
    BaseMviActivity_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    BaseMviActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The signature annotation ties this method to AuthActivity.viewModel. That field must be
   * reachable from this package because it is assigned directly.
   */
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth.presentation.AuthActivity.viewModel")
  public static void injectViewModel(AuthActivity instance, AuthViewModel viewModel) {
    // Plain assignment, so calling this again overwrites the earlier view model.
    instance.viewModel = viewModel;
  }
}
