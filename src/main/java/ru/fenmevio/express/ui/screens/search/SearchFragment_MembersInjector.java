/*
 * Fills a SearchFragment's injectable fields from five Providers. It can do this all at once
 * through injectMembers or one field at a time through the static helpers. injectMembers draws one
 * value from each provider and writes the three BaseMviFragment fields before viewModel and
 * screens. The static helpers assign fields directly, so those fields must be reachable from this
 * package. DaggerSearchComponent calls these helpers with values it fetched itself instead of
 * building this injector.
 */
package ru.fenmevio.express.ui.screens.search;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<SearchViewModel> viewModelProvider;

  // Kept apart from appScreensProvider: that one feeds the base-class field, this one the
  // fragment's own screens field. Both may be backed by the same source.
  public final Provider<AppScreens> screensProvider;

  public SearchFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SearchViewModel> viewModelProvider, Provider<AppScreens> screensProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.screensProvider = screensProvider;
  }

  // Equivalent to the constructor. No provider is called until injectMembers runs.
  public static MembersInjector<SearchFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SearchViewModel> viewModelProvider, Provider<AppScreens> screensProvider) {
    return new SearchFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, screensProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Each provider's get() runs once per injection, in field order. The values are passed through
    // without a null check.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreens(instance, screensProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.search.SearchFragment.viewModel")
  public static void injectViewModel(SearchFragment instance, SearchViewModel viewModel) {
    // A plain field write. Injecting the same fragment again overwrites the earlier view model.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.search.SearchFragment.screens")
  public static void injectScreens(SearchFragment instance, AppScreens screens) {
    instance.screens = screens;
  }
}
