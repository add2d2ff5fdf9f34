/*
 * Fills the injected fields of a FullScreenMediaActivity from eight providers. injectMembers()
 * first sets five fields of the base MVI activity through BaseMviActivity_MembersInjector, then
 * sets the activity's own viewModel, permissionsHelper and featureToggleManager through the static
 * methods here. DaggerFullScreenImageComponent calls these static setters directly with its own
 * values instead of using an instance of this class. Providers are read at injection time, so each
 * injectMembers() call asks every provider again.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image;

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
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenMediaActivity_MembersInjector implements MembersInjector<FullScreenMediaActivity> {
  private final Provider<ViewErrorShare> viewErrorShareProvider;

  private final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  private final Provider<FullScreenMediaViewModel> viewModelProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  // Stores the eight providers without calling any of them.
  public FullScreenMediaActivity_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<FullScreenMediaViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  // Factory method with the same parameter order as the constructor.
  public static MembersInjector<FullScreenMediaActivity> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<FullScreenMediaViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new FullScreenMediaActivity_MembersInjector(viewErrorShareProvider, activityLifecycleHandlerProvider, appScreensProvider, buildConfigProvider, themeManagerProvider, viewModelProvider, permissionsHelperProvider, featureToggleManagerProvider);
  }

  // Base-class fields are set before subclass fields, in the same order the component uses. If a
  // provider throws, the fields after it stay unset.
  @Override
  public void injectMembers(FullScreenMediaActivity instance) {
    BaseMviActivity_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
    BaseMviActivity_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    BaseMviActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectFeatureToggleManager(instance, featureToggleManagerProvider.get());
  }

  // Writes straight to the activity field named in the annotation, so that field must be visible
  // from this package for the assignment to compile.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity.viewModel")
  public static void injectViewModel(FullScreenMediaActivity instance,
      FullScreenMediaViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Same direct field write as injectViewModel; the value is stored as given, with no null check
  // here.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity.permissionsHelper")
  public static void injectPermissionsHelper(FullScreenMediaActivity instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  // Direct field write like the two setters above; the component passes a value already checked
  // against null.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity.featureToggleManager")
  public static void injectFeatureToggleManager(FullScreenMediaActivity instance,
      FeatureToggleManager featureToggleManager) {
    instance.featureToggleManager = featureToggleManager;
  }
}
