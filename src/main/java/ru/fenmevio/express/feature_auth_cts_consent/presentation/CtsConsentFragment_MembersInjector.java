/*
 * Fills the injectable fields of a CtsConsentFragment from four providers supplied at
 * construction. injectMembers takes one value from each provider in turn. It sets the three
 * BaseMviFragment fields through that class's injector before the fragment's own view model.
 * DaggerCtsConsentFragmentComponent calls only the static injectViewModel from here and supplies
 * the base fields itself.
 */
package ru.fenmevio.express.feature_auth_cts_consent.presentation;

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
public final class CtsConsentFragment_MembersInjector implements MembersInjector<CtsConsentFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call queries all four again;
   * whether that yields new objects depends on the providers passed in.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<CtsConsentViewModel> viewModelProvider;

  public CtsConsentFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CtsConsentViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CtsConsentFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CtsConsentViewModel> viewModelProvider) {
    return new CtsConsentFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CtsConsentFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so CtsConsentFragment.viewModel has to stay non-private and in
   * this package; the annotation string names that field and has to follow any rename.
   */
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentFragment.viewModel")
  public static void injectViewModel(CtsConsentFragment instance, CtsConsentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
