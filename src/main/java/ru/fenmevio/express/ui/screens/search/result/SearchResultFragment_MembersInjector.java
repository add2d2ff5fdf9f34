/*
 * Fills the five injected fields of a SearchResultFragment from providers supplied at
 * construction. Three fields declared on the base MVI fragment are written through
 * BaseMviFragment_MembersInjector. The view model and the cicerone holder are written by the two
 * static helpers here, which the search result component also calls directly.
 */
package ru.fenmevio.express.ui.screens.search.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  /**
   * Providers are stored, not resolved; nothing is fetched until injectMembers runs.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<SearchResultViewModel> viewModelProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public SearchResultFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SearchResultViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SearchResultViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new SearchResultFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, globalCiceroneHolderProvider);
  }

  /**
   * Calls each provider's get() once per injection, base-class fields first. A fragment injected
   * twice receives whatever the providers return the second time; with a caching view model
   * provider, that is the same view model.
   */
  @Override
  public void injectMembers(SearchResultFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  /**
   * Assigns the field directly, so SearchResultFragment.viewModel must stay non-private and
   * visible to this package. The annotation records which field is written.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.search.result.SearchResultFragment.viewModel")
  public static void injectViewModel(SearchResultFragment instance,
      SearchResultViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct assignment for globalCiceroneHolder. A null argument is stored as is, since no
   * check is made here.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.search.result.SearchResultFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(SearchResultFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
