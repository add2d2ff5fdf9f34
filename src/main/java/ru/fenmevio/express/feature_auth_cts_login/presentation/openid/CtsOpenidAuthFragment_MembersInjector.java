/*
 * Fills the dependency fields of a CtsOpenidAuthFragment. injectMembers sets the ViewErrorShare,
 * AppScreens and BuildConfigProvider fields of the base MVI fragment, then the fragment's own
 * viewModel, taking each from its provider at the moment of the call. Only the providers are
 * stored, so repeated calls query all four again. DaggerCtsOpenidAuthFragmentComponent in this
 * document builds no instance of this class and calls only its static injectViewModel.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.openid;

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
public final class CtsOpenidAuthFragment_MembersInjector implements MembersInjector<CtsOpenidAuthFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<CtsOpenidAuthViewModel> viewModelProvider;

  public CtsOpenidAuthFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CtsOpenidAuthViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CtsOpenidAuthFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CtsOpenidAuthViewModel> viewModelProvider) {
    return new CtsOpenidAuthFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CtsOpenidAuthFragment instance) {
    // Supertype fields first, then the subclass field, matching the javax.inject order of
    // supertype before subtype.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A direct field write, so CtsOpenidAuthFragment.viewModel must stay non-private and reachable
   * from this package. The component calls this after resolving the view model through its
   * DoubleCheck-cached provider.
   */
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthFragment.viewModel")
  public static void injectViewModel(CtsOpenidAuthFragment instance,
      CtsOpenidAuthViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
