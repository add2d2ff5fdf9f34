/*
 * Fills the dependency fields of an already built ChooseCountryFragment from four Dagger
 * providers. The constructor and create only store the providers. injectMembers pulls one value
 * from each provider per call. Three of those values go to the static helpers of
 * BaseMviFragment_MembersInjector. The view model is written here through injectViewModel. Because
 * the fields are set after construction, the fragment cannot use them until injectMembers has run.
 */
package ru.fenmevio.express.select_country.presentation;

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
public final class ChooseCountryFragment_MembersInjector implements MembersInjector<ChooseCountryFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<ChooseCountryViewModel> chooseCountryViewModelProvider;

  // Keeps the providers exactly as given, with no null checks, so a null provider only fails later
  // with a NullPointerException on the first injectMembers call.
  public ChooseCountryFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ChooseCountryViewModel> chooseCountryViewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.chooseCountryViewModelProvider = chooseCountryViewModelProvider;
  }

  // Static factory taking the same arguments in the same order as the constructor and returning
  // the result typed as the MembersInjector interface.
  public static MembersInjector<ChooseCountryFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ChooseCountryViewModel> chooseCountryViewModelProvider) {
    return new ChooseCountryFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, chooseCountryViewModelProvider);
  }

  @Override
  public void injectMembers(ChooseCountryFragment instance) {
    // Base-class fields are handed over before the subclass view model is set. Each get() runs on
    // every call, so whether two injections share an instance depends on how each provider is
    // bound.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, chooseCountryViewModelProvider.get());
  }

  // Writes the field directly, so viewModel must not be private. The annotation records which
  // field this method fills, and a null argument is stored as is.
  @InjectedFieldSignature("ru.fenmevio.express.select_country.presentation.ChooseCountryFragment.viewModel")
  public static void injectViewModel(ChooseCountryFragment instance,
      ChooseCountryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
