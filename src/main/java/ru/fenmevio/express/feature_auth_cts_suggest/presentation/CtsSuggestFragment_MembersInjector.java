/*
 * Fills the injectable fields of a CtsSuggestFragment from four providers that are held from
 * construction onward. injectMembers first sets the three fields declared on the MVI base fragment
 * through BaseMviFragment_MembersInjector, then sets the fragment's own viewModel field. Each call
 * to injectMembers asks every provider for a value again, so whether fragments share instances
 * depends only on the providers passed in.
 */
package ru.fenmevio.express.feature_auth_cts_suggest.presentation;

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
public final class CtsSuggestFragment_MembersInjector implements MembersInjector<CtsSuggestFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderSource;

  public final Provider<CtsSuggestViewModel> viewModelProvider;

  // The parameter order here and in create must match, and each provider is stored as given. None
  // is queried until injectMembers runs.
  public CtsSuggestFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderSource,
      Provider<CtsSuggestViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderSource = buildConfigProviderSource;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CtsSuggestFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderSource,
      Provider<CtsSuggestViewModel> viewModelProvider) {
    return new CtsSuggestFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderSource, viewModelProvider);
  }

  @Override
  public void injectMembers(CtsSuggestFragment instance) {
    // The base-class fields are set before the fragment's own field, and one provider.get() call
    // is made per field.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderSource.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Public and static so a component can set viewModel directly with an already-resolved instance.
  // The annotation records which field this method writes.
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestFragment.viewModel")
  public static void injectViewModel(CtsSuggestFragment instance, CtsSuggestViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
