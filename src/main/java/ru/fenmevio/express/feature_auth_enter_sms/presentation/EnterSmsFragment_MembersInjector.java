/*
 * Injects an EnterSmsFragment's dependencies: three base-fragment fields through
 * BaseMviFragment_MembersInjector, then its own viewModel field directly. The four providers are
 * fixed when the injector is built, through either the constructor or create. Each injectMembers
 * call pulls one value from every provider, so whether fragments share instances depends only on
 * those providers.
 */
package ru.fenmevio.express.feature_auth_enter_sms.presentation;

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
public final class EnterSmsFragment_MembersInjector implements MembersInjector<EnterSmsFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<EnterSmsViewModel> enterSmsViewModelProvider;

  public EnterSmsFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<EnterSmsViewModel> enterSmsViewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.enterSmsViewModelProvider = enterSmsViewModelProvider;
  }

  // Static factory taking the same four providers as the constructor; it holds no state of its
  // own, so each call returns a separate injector.
  public static MembersInjector<EnterSmsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<EnterSmsViewModel> enterSmsViewModelProvider) {
    return new EnterSmsFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, enterSmsViewModelProvider);
  }

  @Override
  public void injectMembers(EnterSmsFragment instance) {
    // Base-class fields are set before viewModel. If a provider's get() throws, injection stops
    // and the fields already written stay set.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    // Runs last, so the view model is not requested until the base fields are in place.
    injectViewModel(instance, enterSmsViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsFragment.viewModel")
  public static void injectViewModel(EnterSmsFragment instance, EnterSmsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
