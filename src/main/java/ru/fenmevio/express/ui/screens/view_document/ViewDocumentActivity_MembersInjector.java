/*
 * Fills a document-viewing activity's fields from seven providers. Five of the values go to the
 * base MVI activity's fields through that class's injector, and two go to this activity's
 * view-model and permissions-helper fields. The providers are stored when the injector is made and
 * are read only when injectMembers runs. The two static setters are also called directly by the
 * component's inject method.
 */
package ru.fenmevio.express.ui.screens.view_document;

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

/**
 * A {@link MembersInjector} for {@link ViewDocumentActivity}
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewDocumentActivity_MembersInjector implements MembersInjector<ViewDocumentActivity> {
  // One provider per injected member: the first five serve base-class fields, and the last two
  // serve this activity's own fields.
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<ThemeManager> themeManagerProvider;

  public final Provider<ViewDocumentViewModel> viewModelProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  // The providers are only stored here; no get runs until injectMembers.
  public ViewDocumentActivity_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<ViewDocumentViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
  }

  // Same as calling the constructor; each call makes a new injector over the given providers.
  public static MembersInjector<ViewDocumentActivity> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<ViewDocumentViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    return new ViewDocumentActivity_MembersInjector(viewErrorShareProvider, activityLifecycleHandlerProvider, appScreensProvider, buildConfigProviderProvider, themeManagerProvider, viewModelProvider, permissionsHelperProvider);
  }

  // Calls each provider's get once per injection, in field order, so a provider that creates new
  // objects gives every activity its own instance.
  @Override
  public void injectMembers(ViewDocumentActivity instance) {
    BaseMviActivity_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
    BaseMviActivity_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    BaseMviActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
  }

  // The annotation records which field this setter writes. The direct assignment works only while
  // that field is not private and can be reached from this package.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.view_document.ViewDocumentActivity.viewModel")
  public static void injectViewModel(ViewDocumentActivity instance, ViewDocumentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Same direct field write for the permissions helper; the component's inject method calls it
  // with its cached helper.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.view_document.ViewDocumentActivity.permissionsHelper")
  public static void injectPermissionsHelper(ViewDocumentActivity instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }
}
