/*
 * Fills the injectable fields of a CtsChooseHostFragment from four providers held since
 * construction. injectMembers takes one value from each provider in a fixed order. It first sets
 * the three fields declared on the BaseMviFragment side through that class's injector. Then it
 * sets the fragment's own view model field through the static injectViewModel.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.presentation;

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
public final class CtsChooseHostFragment_MembersInjector implements MembersInjector<CtsChooseHostFragment> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs, and
   * every injection call asks each provider again.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<CtsChooseHostViewModel> viewModelProvider;

  public CtsChooseHostFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CtsChooseHostViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CtsChooseHostFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CtsChooseHostViewModel> viewModelProvider) {
    return new CtsChooseHostFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CtsChooseHostFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, which works only while
   * CtsChooseHostFragment.viewModel is not private and this class stays in the same package; the
   * annotation string names that field and has to follow any rename.
   */
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostFragment.viewModel")
  public static void injectViewModel(CtsChooseHostFragment instance,
      CtsChooseHostViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
