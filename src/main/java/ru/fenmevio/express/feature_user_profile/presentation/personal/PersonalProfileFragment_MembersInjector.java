/*
 * Fills in the injected fields of a PersonalProfileFragment from four providers. injectMembers
 * sets the three base-class fields through BaseMviFragment_MembersInjector, then sets the view
 * model through the static injectViewModel. The component in this document does not call
 * injectMembers. It calls injectViewModel directly with its cached view model, after setting the
 * base fields itself.
 */
package ru.fenmevio.express.feature_user_profile.presentation.personal;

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
public final class PersonalProfileFragment_MembersInjector implements MembersInjector<PersonalProfileFragment> {
  private final Provider<ViewErrorShare> viewErrorShareProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<PersonalProfileViewModel> viewModelProvider;

  // The providers are stored as given, with no null check; a null provider fails only when
  // injectMembers calls it.
  public PersonalProfileFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PersonalProfileViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PersonalProfileFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<PersonalProfileViewModel> viewModelProvider) {
    return new PersonalProfileFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PersonalProfileFragment instance) {
    // Base-class fields are set before the subclass's view model, and each provider's get() is
    // called exactly once per injectMembers call.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Writes the field directly, so viewModel must be visible from this package; no null check is
  // made, and any value passed, null included, is stored as is.
  @InjectedFieldSignature("ru.fenmevio.express.feature_user_profile.presentation.personal.PersonalProfileFragment.viewModel")
  public static void injectViewModel(PersonalProfileFragment instance,
      PersonalProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
