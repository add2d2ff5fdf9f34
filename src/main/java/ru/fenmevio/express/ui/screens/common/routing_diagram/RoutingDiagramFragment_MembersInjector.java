/*
 * Fills the injectable fields of a RoutingDiagramFragment from four providers. Three of the fields
 * are declared on the base MVI fragment and are set through BaseMviFragment_MembersInjector; the
 * fourth is the fragment's own viewModel. create() captures the providers, and injectMembers pulls
 * one value from each and assigns it. injectViewModel is static, so other code, such as the
 * component, can set the field without building this injector.
 */
package ru.fenmevio.express.ui.screens.common.routing_diagram;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoutingDiagramFragment_MembersInjector implements MembersInjector<RoutingDiagramFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<RoutingDiagramViewModel> viewModelProvider;

  public RoutingDiagramFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<RoutingDiagramViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RoutingDiagramFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<RoutingDiagramViewModel> viewModelProvider) {
    return new RoutingDiagramFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RoutingDiagramFragment instance) {
    // The base-class fields are set before the subclass's view model, and each is taken from a
    // single get() on its provider.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common.routing_diagram.RoutingDiagramFragment.viewModel")
  public static void injectViewModel(RoutingDiagramFragment instance,
      RoutingDiagramViewModel viewModel) {
    // Writes the field directly with no null check, which requires viewModel to be non-private. It
    // stores whatever value it is given.
    instance.viewModel = viewModel;
  }
}
