/*
 * Fills a SmartAppFragment's injectable fields from six providers: three for fields of the shared
 * base fragment and three for this screen's own fields. injectMembers asks every provider again on
 * each call and sets the base-class fields before the screen's fields. Each static inject helper
 * assigns one field, and DaggerSmartAppComponent calls these helpers directly rather than going
 * through an instance of this class.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmartAppFragment_MembersInjector implements MembersInjector<SmartAppFragment> {
  // Providers are stored as given, and none is read until injectMembers runs.
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<SmartAppViewModel> viewModelProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  // Only stores the providers; no get() call happens during construction.
  public SmartAppFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<SmartAppViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  // Static equivalent of the constructor. Argument order is the three base-class providers first,
  // then the view model, permissions helper and navigation holder.
  public static MembersInjector<SmartAppFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<SmartAppViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new SmartAppFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, permissionsHelperProvider, globalCiceroneHolderProvider);
  }

  // Calls get() on every provider for every fragment. Whether two fragments share an object is
  // decided by the providers passed in, not here. An exception from any get() leaves the later
  // fields unset.
  @Override
  public void injectMembers(SmartAppFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  // Writes the field directly, so SmartAppFragment.viewModel must stay visible to this package.
  // The value is not null-checked here.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment.viewModel")
  public static void injectViewModel(SmartAppFragment instance, SmartAppViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Direct field write with no null check. The component passes its cached helper here.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment.permissionsHelper")
  public static void injectPermissionsHelper(SmartAppFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  // Same direct assignment. The component passes the holder taken from its deps after a null
  // check.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(SmartAppFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
