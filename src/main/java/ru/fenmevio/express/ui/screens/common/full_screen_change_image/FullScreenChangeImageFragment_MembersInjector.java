/*
 * Writes a fragment's injected fields, both those declared by the base fragment and its own view
 * model, permissions helper and navigation holder, from six providers given at construction.
 * injectMembers pulls one value from each provider in a fixed order, base class first. The static
 * inject methods each set a single field and can be called on their own, as the component does.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_change_image;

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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenChangeImageFragment_MembersInjector implements MembersInjector<FullScreenChangeImageFragment> {
  // Providers are stored, not resolved; each injectMembers call asks them again, so whether
  // instances repeat depends on the providers passed in.
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<FullScreenChangeImageViewModel> viewModelProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public FullScreenChangeImageFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<FullScreenChangeImageViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  // Equivalent to the constructor; it lets callers obtain the injector typed as the
  // MembersInjector interface.
  public static MembersInjector<FullScreenChangeImageFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<FullScreenChangeImageViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new FullScreenChangeImageFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, permissionsHelperProvider, globalCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(FullScreenChangeImageFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  // The annotation records which field this method writes. The assignment is direct, so the field
  // must be visible from this package.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageFragment.viewModel")
  public static void injectViewModel(FullScreenChangeImageFragment instance,
      FullScreenChangeImageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Overwrites any earlier value, so if this is called twice the last helper wins.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageFragment.permissionsHelper")
  public static void injectPermissionsHelper(FullScreenChangeImageFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  // Same direct write, for the navigation holder.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(FullScreenChangeImageFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
