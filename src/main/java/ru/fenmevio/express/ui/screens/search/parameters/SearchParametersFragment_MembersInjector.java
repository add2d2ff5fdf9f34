/*
 * Fills a SearchParametersFragment's injectable fields from four Providers. injectMembers draws
 * one value from each and writes the three BaseMviFragment fields before the fragment's own
 * viewModel. The static injectViewModel assigns the field directly, so the field must be visible
 * from this package. DaggerSearchParametersComponent uses only that static helper, passing values
 * it fetched itself.
 */
package ru.fenmevio.express.ui.screens.search.parameters;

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
public final class SearchParametersFragment_MembersInjector implements MembersInjector<SearchParametersFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  // The only provider for a field declared on SearchParametersFragment itself. The other three
  // target base-class fields.
  public final Provider<SearchParametersViewModel> viewModelProvider;

  public SearchParametersFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SearchParametersViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Equivalent to the constructor. No provider runs until injectMembers is called.
  public static MembersInjector<SearchParametersFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SearchParametersViewModel> viewModelProvider) {
    return new SearchParametersFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SearchParametersFragment instance) {
    // Each provider is read once per injection, in field order, and the values are not
    // null-checked.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment.viewModel")
  public static void injectViewModel(SearchParametersFragment instance,
      SearchParametersViewModel viewModel) {
    // A direct field write. Injecting the same fragment again replaces its earlier view model.
    instance.viewModel = viewModel;
  }
}
