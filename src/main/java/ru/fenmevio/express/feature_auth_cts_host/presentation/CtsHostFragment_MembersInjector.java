/*
 * Fills a CtsHostFragment's injected fields. injectMembers first sets the three fields declared on
 * the base MVI fragment through BaseMviFragment_MembersInjector, then assigns the fragment's own
 * viewModel. Each of the four providers is asked for a value once per injectMembers call. Whether
 * two fragments share those objects therefore depends on how the providers were built.
 */
package ru.fenmevio.express.feature_auth_cts_host.presentation;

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
public final class CtsHostFragment_MembersInjector implements MembersInjector<CtsHostFragment> {
  /**
   * Providers are held by reference and queried lazily; nothing is resolved until injectMembers
   * runs.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<CtsHostViewModel> viewModelProvider;

  public CtsHostFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CtsHostViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Equivalent to calling the constructor; it returns the interface type so callers need not name
   * this class.
   */
  public static MembersInjector<CtsHostFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CtsHostViewModel> viewModelProvider) {
    return new CtsHostFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  /**
   * Base-class fields are set before viewModel, in the same order DaggerCtsAuthFragmentComponent
   * uses for its own fragment. No null check is made here, so a provider that returns null leaves
   * that field null.
   */
  @Override
  public void injectMembers(CtsHostFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static and public, so other injection code can set viewModel without an injector instance. It
   * writes the field directly, which must therefore be visible from this package.
   */
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostFragment.viewModel")
  public static void injectViewModel(CtsHostFragment instance, CtsHostViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
