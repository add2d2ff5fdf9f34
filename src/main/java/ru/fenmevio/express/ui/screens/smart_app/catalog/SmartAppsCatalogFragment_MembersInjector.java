/*
 * Sets SmartAppsCatalogFragment's injectable fields from five providers held since construction.
 * injectMembers fetches each value at call time and writes the three BaseMviFragment fields before
 * the catalog view model and cicerone holder. The two static inject methods each assign one field,
 * and the catalog component calls them directly from its own injection code.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog;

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

@QualifierMetadata
@DaggerGenerated
public final class SmartAppsCatalogFragment_MembersInjector implements MembersInjector<SmartAppsCatalogFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  /**
   * Whether successive injections share one view model depends on this provider; the factory on
   * its own returns a new one on every get().
   */
  public final Provider<SmartAppsCatalogViewModel> viewModelProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public SmartAppsCatalogFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SmartAppsCatalogViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  /**
   * Static factory that forwards to the constructor in the same argument order.
   */
  public static MembersInjector<SmartAppsCatalogFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SmartAppsCatalogViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new SmartAppsCatalogFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, globalCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(SmartAppsCatalogFragment instance) {
    // Base class fields are written first, the same order used for the smart apps fragment, so the
    // catalog view model and cicerone holder are set last.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay accessible from this package; the annotation names
   * the field this method writes.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.smart_app.catalog.SmartAppsCatalogFragment.viewModel")
  public static void injectViewModel(SmartAppsCatalogFragment instance,
      SmartAppsCatalogViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.smart_app.catalog.SmartAppsCatalogFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(SmartAppsCatalogFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
