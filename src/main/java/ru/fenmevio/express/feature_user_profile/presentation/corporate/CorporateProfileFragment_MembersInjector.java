/*
 * Fills the injected fields of a CorporateProfileFragment from four providers held since
 * construction. The shared base-fragment fields go through BaseMviFragment_MembersInjector, and
 * the corporate view model goes through injectViewModel. Each injectMembers call asks every
 * provider for a fresh value, so sharing between fragments depends on how the providers were
 * built.
 */
package ru.fenmevio.express.feature_user_profile.presentation.corporate;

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
public final class CorporateProfileFragment_MembersInjector implements MembersInjector<CorporateProfileFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<CorporateProfileViewModel> viewModelProvider;

  public CorporateProfileFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CorporateProfileViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Behaves like the constructor. Nothing is validated, so a null provider is only noticed when
  // injectMembers calls get on it.
  public static MembersInjector<CorporateProfileFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CorporateProfileViewModel> viewModelProvider) {
    return new CorporateProfileFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  // Fetches and sets values in a fixed order: the base-fragment fields, then viewModel. An
  // exception from any get() leaves the fields after it unset.
  @Override
  public void injectMembers(CorporateProfileFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Writes the field directly, so CorporateProfileFragment.viewModel must not be private; the
  // annotation names the exact field this setter targets.
  @InjectedFieldSignature("ru.fenmevio.express.feature_user_profile.presentation.corporate.CorporateProfileFragment.viewModel")
  public static void injectViewModel(CorporateProfileFragment instance,
      CorporateProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
