/*
 * Sets MainActivity's injected fields, both the five it inherits from the base MVI activity and
 * its own four. injectMembers pulls one value from each of nine providers and writes them in a
 * fixed order, base-class fields first. The static inject methods each write a single field.
 * DaggerMainActivityNewComponent calls those static methods directly with its own values rather
 * than building this class.
 */
package ru.fenmevio.express.ui.screens.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<ThemeManager> themeManagerProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public final Provider<MainActivityViewModel> mainActivityViewModelProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<CallUXNavigator> callUxNavigatorProvider;

  public MainActivity_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<MainActivityViewModel> mainActivityViewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<CallUXNavigator> callUxNavigatorProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
    this.mainActivityViewModelProvider = mainActivityViewModelProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.callUxNavigatorProvider = callUxNavigatorProvider;
  }

  // Returns the injector typed as MembersInjector, so callers see only injectMembers and not the
  // provider fields.
  public static MembersInjector<MainActivity> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<MainActivityViewModel> mainActivityViewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<CallUXNavigator> callUxNavigatorProvider) {
    return new MainActivity_MembersInjector(viewErrorShareProvider, activityLifecycleHandlerProvider, appScreensProvider, buildConfigProviderProvider, themeManagerProvider, globalCiceroneHolderProvider, mainActivityViewModelProvider, permissionsHelperProvider, callUxNavigatorProvider);
  }

  // Every call fetches all nine values again; the activity receives fresh objects unless the
  // supplied providers cache them. A provider that throws leaves the fields set before it in
  // place.
  @Override
  public void injectMembers(MainActivity instance) {
    BaseMviActivity_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
    BaseMviActivity_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    BaseMviActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    // The MainActivity fields come after the base fields, in the same order the component uses.
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
    injectViewModel(instance, mainActivityViewModelProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectCallUXNavigator(instance, callUxNavigatorProvider.get());
  }

  // Plain field assignment, so the field must be reachable from this package; the annotation
  // records which field is written.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.MainActivity.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(MainActivity instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }

  // Overwrites any earlier view model on the instance; calling it twice with different values
  // keeps only the last one.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.MainActivity.viewModel")
  public static void injectViewModel(MainActivity instance,
      MainActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.MainActivity.permissionsHelper")
  public static void injectPermissionsHelper(MainActivity instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  // The field name uses capital UX while the provider field above uses lowercase; the annotation
  // string spells out the exact name being written.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.MainActivity.callUXNavigator")
  public static void injectCallUXNavigator(MainActivity instance, CallUXNavigator callUXNavigator) {
    instance.callUXNavigator = callUXNavigator;
  }
}
