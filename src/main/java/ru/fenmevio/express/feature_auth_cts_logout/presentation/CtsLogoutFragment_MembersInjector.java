/*
 * Fills the injectable fields of a CtsLogoutFragment from four providers. Three values that belong
 * to the base MVI fragment are set through the base injector's static helpers, and the view model
 * is written directly into the fragment's viewModel field. The providers are stored when the
 * injector is built and are only queried inside injectMembers, so nothing is resolved or cached by
 * this class itself.
 */
package ru.fenmevio.express.feature_auth_cts_logout.presentation;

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
public final class CtsLogoutFragment_MembersInjector implements MembersInjector<CtsLogoutFragment> {
  /**
   * One provider per injected value; each injectMembers call asks all four for a value again, so
   * any reuse comes from the providers.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<CtsLogoutViewModel> viewModelProvider;

  public CtsLogoutFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CtsLogoutViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point that the owning component uses instead of the constructor; it stores the
   * providers and resolves nothing yet.
   */
  public static MembersInjector<CtsLogoutFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CtsLogoutViewModel> viewModelProvider) {
    return new CtsLogoutFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CtsLogoutFragment instance) {
    // The base-class fields are filled first and the fragment's own view model last; a provider
    // that throws stops injection with the earlier fields already set.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so a component can set the field with a ready value without building this injector; the
   * field must be reachable from this package, since it is assigned directly.
   */
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutFragment.viewModel")
  public static void injectViewModel(CtsLogoutFragment instance, CtsLogoutViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
