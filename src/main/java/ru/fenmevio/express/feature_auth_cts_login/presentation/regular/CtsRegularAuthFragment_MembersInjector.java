/*
 * Fills a CtsRegularAuthFragment's injected fields from four providers: three fields set through
 * the base MVI fragment's injector and the fragment's own viewModel field. injectMembers sets the
 * base-class fields first and the view model last, calling each provider once per fragment.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CtsRegularAuthFragment_MembersInjector implements MembersInjector<CtsRegularAuthFragment> {
  /**
   * Providers for the base-class fields; they are read only in injectMembers.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<CtsRegularAuthViewModel> viewModelProvider;

  public CtsRegularAuthFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<CtsRegularAuthViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CtsRegularAuthFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<CtsRegularAuthViewModel> viewModelProvider) {
    return new CtsRegularAuthFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  /**
   * Each call asks every provider again, so two injected fragments share a view model only if
   * viewModelProvider itself caches it.
   */
  @Override
  public void injectMembers(CtsRegularAuthFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must be reachable from this package; the component in
   * this document calls this static method rather than injectMembers.
   */
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthFragment.viewModel")
  public static void injectViewModel(CtsRegularAuthFragment instance,
      CtsRegularAuthViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
