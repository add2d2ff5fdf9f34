/*
 * Fills a PinCodeFragment's injected fields from four providers. The three base-fragment fields go
 * through BaseMviFragment_MembersInjector, and the fragment's own viewModel is assigned directly.
 * The static injectViewModel lets a component set that one field without building this injector.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code;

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
public final class PinCodeFragment_MembersInjector implements MembersInjector<PinCodeFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  // Fills the base fragment's BuildConfigProvider field. The fragment itself has no separate
  // config field here.
  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<PinCodeViewModel> viewModelProvider;

  public PinCodeFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<PinCodeViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PinCodeFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<PinCodeViewModel> viewModelProvider) {
    return new PinCodeFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PinCodeFragment instance) {
    // Each provider is called once per injection, base fields first and the view model last.
    // Whether repeated injections receive the same objects depends on the providers given to
    // create.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns PinCodeFragment.viewModel directly, so the field must be reachable from this package.
  // DaggerPinCodeFragmentComponent passes its memoized view model here.
  @InjectedFieldSignature("ru.fenmevio.express.feature_pin_code.presentation.pin_code.PinCodeFragment.viewModel")
  public static void injectViewModel(PinCodeFragment instance, PinCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
