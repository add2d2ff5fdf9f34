/*
 * Fills the injectable fields of a CreateConferenceFragment from five providers. Three of them
 * feed fields of the base MVI fragment, which are set through BaseMviFragment_MembersInjector. The
 * other two feed the view model and permissions helper, which are set here. injectMembers sets the
 * base fields first and then the fragment's own fields. The static inject methods write straight
 * into the fragment's fields, so DaggerCreateConfDialogComponent calls them without ever creating
 * an instance of this class.
 */
package ru.fenmevio.express.ui.screens.create_conf;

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
public final class CreateConferenceFragment_MembersInjector implements MembersInjector<CreateConferenceFragment> {
  // Providers are held as given. Each injectMembers call asks every provider exactly once, so
  // whether a fragment receives a shared or a new instance depends on the provider.
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<CreateConferenceViewModel> viewModelProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public CreateConferenceFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CreateConferenceViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
  }

  // Does no null checks; a null provider fails only when injectMembers calls it.
  public static MembersInjector<CreateConferenceFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CreateConferenceViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    return new CreateConferenceFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, permissionsHelperProvider);
  }

  @Override
  public void injectMembers(CreateConferenceFragment instance) {
    // Base-class fields are set before the subclass's own, the same order
    // DaggerCreateConfDialogComponent uses in its own injection method.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
  }

  // Assigns the field directly, which compiles only because CreateConferenceFragment.viewModel is
  // visible from this package. The annotation records which field is targeted.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment.viewModel")
  public static void injectViewModel(CreateConferenceFragment instance,
      CreateConferenceViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Same direct assignment for permissionsHelper. Passing null is not rejected here.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment.permissionsHelper")
  public static void injectPermissionsHelper(CreateConferenceFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }
}
