/*
 * Fills the injectable fields of a CreateProfileFragment from five providers. injectMembers writes
 * the three fields inherited from the base MVI fragment through BaseMviFragment_MembersInjector,
 * then the fragment's own view model and permissions helper. The static per-field setters are also
 * called directly by the component, which skips this class's providers.
 */
package ru.fenmevio.express.feature_auth_create_profile.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateProfileFragment_MembersInjector implements MembersInjector<CreateProfileFragment> {
  // Stored as given; get() is called on each provider every time injectMembers runs, so whether
  // the fragment receives a shared or a new object depends on the provider passed in.
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<CreateProfileViewModel> viewModelProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public CreateProfileFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<CreateProfileViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
  }

  // Static wrapper around the constructor, with the same provider order: base-fragment
  // dependencies first, then the view model and the helper.
  public static MembersInjector<CreateProfileFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<CreateProfileViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    return new CreateProfileFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, permissionsHelperProvider);
  }

  @Override
  public void injectMembers(CreateProfileFragment instance) {
    // Inherited fields are set first, in the same order the component uses, so both injection
    // paths leave the fragment in the same state.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
  }

  // Assigns the field directly, which only compiles while CreateProfileFragment.viewModel is not
  // private. The annotation records which field this setter targets.
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment.viewModel")
  public static void injectViewModel(CreateProfileFragment instance, CreateProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Same direct field write for permissionsHelper. No null check is made here; the caller decides
  // what is passed.
  @InjectedFieldSignature("ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment.permissionsHelper")
  public static void injectPermissionsHelper(CreateProfileFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }
}
